package cn.jalvetra.hnz.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Locale;

/**
 * Month picker (pvTime, shown by the caller). The picked month is posted on EventBus as an
 * eBusTime "yyyy-MM". The int argument is not used.
 */
public class MonthSelectUtils {
    public DatePickerDialog pvTime;

    public MonthSelectUtils(Activity activity, int tag) {
        Calendar c = Calendar.getInstance();
        // The dialog opens on today's date. The day can be picked but is dropped.
        pvTime = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, hence +1; e.g. 2018 and 4 give "2018-05".
                String time = String.format(Locale.CHINA, "%04d-%02d", year, month + 1);
                // Every eBusTime subscriber receives this, so two listening screens both get the
                // month.
                EventBus.getDefault().post(new eBusTime(time));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The picked month "yyyy-MM".
     */
    public static class eBusTime {
        private String eBTime;

        public eBusTime(String eBTime) {
            this.eBTime = eBTime;
        }

        public String geteBTime() {
            return eBTime;
        }
    }
}
