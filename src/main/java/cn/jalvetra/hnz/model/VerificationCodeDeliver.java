/*
 * Carries the data of one SMS verification step (phone number, two keys, the code entered and a
 * tag for the flow) between Android components as a Parcelable. writeToParcel flattens the five
 * strings in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * is the hook Android calls to rebuild the object on the receiving side.
 */
package cn.jalvetra.hnz.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述：短信数据
 *
 */
public class VerificationCodeDeliver implements Parcelable {
    /**
     * 手机号
     */
    private String phoneNumber;
    /**
     * 图形验证码key
     */
    private String imgKey;

    /**
     * 短信验证码key
     */
    private String verfKey;

    /**
     * 验证码
     */
    private String verifyCode;

    /**
     * 判断进行哪个Act
     * <p>
     * 1->注册
     * 2->忘记密码
     */
    private String actTag;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getVerfKey() {
        return verfKey;
    }

    public void setVerfKey(String verfKey) {
        this.verfKey = verfKey;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getActTag() {
        return actTag;
    }

    /**
     * Accepts any string; only "1" and "2" have a meaning in the field note.
     */
    public void setActTag(String actTag) {
        this.actTag = actTag;
    }

    public VerificationCodeDeliver() {
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; since all five
        // values are strings, a mismatch would not fail but would silently swap values.
        dest.writeString(this.phoneNumber);
        dest.writeString(this.imgKey);
        dest.writeString(this.verfKey);
        dest.writeString(this.verifyCode);
        dest.writeString(this.actTag);
    }

    /**
     * Reads each string back in the order writeToParcel wrote it; a field written as null comes
     * back null.
     */
    protected VerificationCodeDeliver(Parcel in) {
        this.phoneNumber = in.readString();
        this.imgKey = in.readString();
        this.verfKey = in.readString();
        this.verifyCode = in.readString();
        this.actTag = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR, so it must stay public, static and final.
     */
    public static final Parcelable.Creator<VerificationCodeDeliver> CREATOR = new Parcelable.Creator<VerificationCodeDeliver>() {
        @Override
        public VerificationCodeDeliver createFromParcel(Parcel source) {
            return new VerificationCodeDeliver(source);
        }

        @Override
        public VerificationCodeDeliver[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new VerificationCodeDeliver[size];
        }
    };
}
