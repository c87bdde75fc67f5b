package cn.jalvetra.hnz.utils;

import android.widget.Toast;

import cn.jalvetra.hnz.base.BaseApplications;

/**
 * Toasts shown with the application context, for callers that hold no screen.
 */
public class ToastUtils {

    public static void showShortToast(String msg) {
        // The application context outlives screens, so a toast can still show after the caller has
        // closed.
        Toast.makeText(BaseApplications.getIns(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(BaseApplications.getIns(), msg, Toast.LENGTH_LONG).show();
    }
}
