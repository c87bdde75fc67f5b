package cn.jalvetra.hnz.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseApplications;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

/**
 * General helpers: device id, screen size, click throttling, network state, input, sharing and
 * date strings.
 */
public class Utils {
    /**
     * Clicks closer together than this many milliseconds are refused.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by all callers, so a click on one button can block a click on another within a
     * second.
     */
    private static long lastClickTime;

    /**
     * The device's ANDROID_ID; without one, an id made from the build's fixed fields.
     */
    public static String getDeviceId() {
        String id = null;
        if (BaseApplications.getIns() != null) {
            // Skipped when the application object is not yet set, which leads to the fallback
            // below.
            id = Settings.Secure.getString(BaseApplications.getIns().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(id)) {
            // Built only from build fields, so every device of one model gets the same id.
            // nameUUIDFromBytes always maps it to the same UUID.
            String build = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MODEL + Build.PRODUCT;
            id = UUID.nameUUIDFromBytes(build.getBytes()).toString();
        }
        return id;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * True when at least a second has passed since the last call, i.e. the click may go ahead.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // Updated on every call, even a refused one, so steady tapping keeps being refused. E.g.
        // with taps at 0, 600 and 1200 ms only the first passes.
        lastClickTime = curClickTime;
        return flag;
    }

    public static boolean isNetWork() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplications.getIns().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Connected only means a network link is up, not that the server answers.
        return info != null && info.isConnected();
    }

    /**
     * Stops spaces from being typed into the field.
     */
    public static void setEditTextInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only input that is exactly one space is dropped; pasted text containing spaces
                // passes.
                if (source.equals(" ")) {
                    return "";
                }
                // Returning null keeps the input unchanged.
                return null;
            }
        };
        // Replaces any filters already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Offers the system share sheet a picture: the image at imgPath, or with no path what the screen
     * shows, drawn into a PNG in the app's cache and handed on through the app's file provider.
     */
    public static void shareImg(Activity activity, String imgPath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        Uri uri;
        if (TextUtils.isEmpty(imgPath)) {
            View content = activity.findViewById(android.R.id.content);
            // The view must be laid out; a width or height of 0 makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
            content.draw(new Canvas(bitmap));
            // The name is fixed, so each share overwrites the previous picture.
            File file = new File(activity.getCacheDir(), "share.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // The authority must match a provider declared for the app, or getUriForFile throws.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            // Lets the receiving app read the file through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // imgPath is used as a URI string as given, and no read permission is granted for it.
            uri = Uri.parse(imgPath);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * Rewrites a date string from one pattern to another, e.g. "2018-05" "yyyy-MM" to "yyyy年MM月";
     * a string that does not fit the first pattern comes back as it is.
     */
    public static String dateStringToString(String date, String inFormat, String outFormat) {
        try {
            // Uses the default locale. parse reads from the start, so trailing text after a match
            // is ignored.
            Date d = new SimpleDateFormat(inFormat).parse(date);
            return new SimpleDateFormat(outFormat).format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * The time one month before date, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getMonthAgo(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar clamps the day, so 31 March becomes 28 or 29 February.
        calendar.add(Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }
}
