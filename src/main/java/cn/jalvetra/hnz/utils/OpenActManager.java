package cn.jalvetra.hnz.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import cn.jalvetra.hnz.base.BaseApplications;

/**
 * Opens screens. The "Kill" variants finish the calling screen afterwards; one Parcelable can be
 * handed over and read back with getParcelableExtra.
 */
public class OpenActManager {
    private static final String PARCELABLE_EXTRA = "open_act_parcelable";
    private static OpenActManager instance;

    public static OpenActManager get() {
        // No state is kept; the shared instance only spares allocations.
        if (instance == null) {
            instance = new OpenActManager();
        }
        return instance;
    }

    public void goActivity(Context context, Class<?> cls) {
        startActivity(context, new Intent(), cls);
    }

    public void goActivityKill(Context context, Class<?> cls) {
        goActivity(context, cls);
        // The next screen is started before this one closes.
        finish(context);
    }

    public void goActivityKill(Context context, Class<?> cls, Parcelable parcelable) {
        Intent intent = new Intent();
        // The key is fixed, so each Intent carries at most one handed-over object.
        intent.putExtra(PARCELABLE_EXTRA, parcelable);
        startActivity(context, intent, cls);
        finish(context);
    }

    public <T extends Parcelable> T getParcelableExtra(Activity activity) {
        // The cast to T is unchecked: asking for the wrong type fails where the result is used.
        // Returns null when nothing was sent.
        return activity.getIntent().getParcelableExtra(PARCELABLE_EXTRA);
    }

    private void startActivity(Context context, Intent intent, Class<?> cls) {
        // Without a screen to start from (a null or application context) the app context starts it
        // in a new task.
        if (context == null) {
            context = BaseApplications.getIns();
        }
        intent.setClass(context, cls);
        if (!(context instanceof Activity)) {
            // Android requires this flag when starting from a non-Activity context; without it
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void finish(Context context) {
        // A non-Activity context has no screen to close, so nothing happens.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
