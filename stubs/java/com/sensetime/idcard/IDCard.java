/**
 * Stand-in for SenseTime's IDCard result: the side read, the name, the ID number, the issuing
 * authority and where the name lies on the card picture.
 */
package com.sensetime.idcard;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class IDCard implements Parcelable {

    public enum Side {
        FRONT, BACK
    }

    private final Side side;
    private final String strName;
    private final String strID;
    private final String strAuthority;
    private final Rect imgName;

    IDCard(Side side, String strName, String strID, String strAuthority, Rect imgName) {
        this.side = side;
        this.strName = strName;
        this.strID = strID;
        this.strAuthority = strAuthority;
        this.imgName = imgName;
    }

    public Side getSide() {
        return side;
    }

    public String getStrName() {
        return strName;
    }

    public String getStrID() {
        return strID;
    }

    public String getStrAuthority() {
        return strAuthority;
    }

    public Rect getImgName() {
        return imgName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(side.name());
        dest.writeString(strName);
        dest.writeString(strID);
        dest.writeString(strAuthority);
        dest.writeParcelable(imgName, flags);
    }

    public static final Creator<IDCard> CREATOR = new Creator<IDCard>() {
        @Override
        public IDCard createFromParcel(Parcel in) {
            return new IDCard(Side.valueOf(in.readString()), in.readString(), in.readString(), in.readString(),
                    (Rect) in.readParcelable(Rect.class.getClassLoader()));
        }

        @Override
        public IDCard[] newArray(int size) {
            return new IDCard[size];
        }
    };
}
