package cn.jalvetra.hnz.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.jalvetra.hnz.utils.SpUtils;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the preference store, the context the static utils use, and the stack of
 * open screens (BaseActivity and BasicFragmentActivity add and remove themselves).
 */
public class BaseApplications extends Application {

    public static SpUtils mSpUtils;
    private static BaseApplications ins;
    /**
     * Open screens, oldest first; the last one is the current screen.
     */
    private List<Activity> activityStack = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // getIns() returns null until this runs.
        ins = this;
        mSpUtils = new SpUtils(this);
        OkGo.getInstance().init(this);
    }

    public static BaseApplications getIns() {
        return ins;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes the current (last opened) screen.
     */
    public void finishActivity() {
        // With no open screen this does nothing.
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.get(activityStack.size() - 1));
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed before finishing, so the later removeActivity from onDestroy finds nothing.
            // A screen that is already finishing is not finished again.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open screen of the given class.
     */
    public void finishActivity(Class<?> cls) {
        // The loop walks a copy because finishActivity removes from the stack, which would break
        // iteration of the list itself. The classes must be equal, so subclasses are not finished.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Leaves the app: finishes every open screen.
     */
    public void exitApp(Context context) {
        // The loop walks a copy because finishActivity removes entries as it goes.
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
    }
}
