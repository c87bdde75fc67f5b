package cn.jalvetra.hnz.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker (pvTime, shown by the caller). A picked date is posted on EventBus as an eBusTime:
 * "yyyy-MM-dd" (or "yyyy-MM" when showDay is false), with the caller's mSt telling which field it
 * is for.
 */
public class TimeSelectUtils {
    public DatePickerDialog pvTime;

    public TimeSelectUtils(Activity activity, final boolean showDay, final int mSt) {
        Calendar c = Calendar.getInstance();
        // The dialog opens on today. With showDay false, a day is still picked but left out of the
        // string.
        pvTime = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // month is 0-based, hence +1; e.g. 2018, 4, 9 gives "2018-05-09", or "2018-05"
                // without the day.
                String time = showDay
                        ? String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
                        : String.format(Locale.CHINA, "%04d-%02d", year, month + 1);
                // tag mirrors showDay so subscribers can tell the formats apart without parsing.
                // mSt lets them skip pickers meant for other fields.
                EventBus.getDefault().post(new eBusTime(time, mSt, showDay ? 1 : 0));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The picked date, which field it is for (mSt) and whether it has a day (tag 1) or not (0).
     */
    public static class eBusTime {
        private String eBTime;
        private int mSt;
        private int tag;

        public eBusTime(String eBTime, int mSt, int tag) {
            this.eBTime = eBTime;
            this.mSt = mSt;
            this.tag = tag;
        }

        public String geteBTime() {
            return eBTime;
        }

        public int getmSt() {
            return mSt;
        }

        public int getTag() {
            return tag;
        }
    }
}
