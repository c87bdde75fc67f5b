/*
 * Tints the status bar by drawing views into the window's decor view rather than relying only on
 * the system colour. On Lollipop and later the system bar is made transparent; on KitKat
 * translucent status is requested. Then a coloured view of status bar height is added, and a black
 * overlay is added after it whose alpha darkens the colour. Both views are looked up by id first,
 * so repeated calls reuse them rather than stack new ones. Below KitKat nothing is changed.
 */
package com.webank.faceaction.ui.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.FloatRange;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.webank.faceaction.R;

public class StatusBarUtil {
    /**
     * The overlay alpha used by setStatusBarColor: 0.2 on Lollipop and later, 0.3 on KitKat.
     */
    private static float defaultAlpha = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 0.2f : 0.3f;

    /**
     * Returns 0 when the reflection fails, and views added with that height are then invisible.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = 0;
        int statusBarHeight = 0;

        // Reads the hidden status_bar_height dimension id via reflection.
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            // The field value is turned into text and parsed back to get the int resource id.
            resourceId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e1) {
            e1.printStackTrace();
        }


        return statusBarHeight;
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int statusBarColor) {
        setStatusBarColorWithAlpha(activity, statusBarColor, defaultAlpha);
    }

    public static void setStatusBarColorWithAlpha(Activity activity, @ColorInt int statusBarColor, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        Window window = activity.getWindow();
        setWindowStatusBarColor(window, statusBarColor, alpha);
    }

    private static void setTranslucentAlpha(ViewGroup parent, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // An existing overlay keeps the height it was created with; only its colour changes.
            View translucentView = parent.findViewById(R.id.wbcf_translucent_view);
            if (translucentView == null) {
                //如果不存在状态透明的view,就按照默认的statusBarHeight添加一个。
                translucentView = new View(parent.getContext());
                translucentView.setId(R.id.wbcf_translucent_view);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        getStatusBarHeight(parent.getContext()));

                parent.addView(translucentView, layoutParams);
            }
            // Only the alpha channel varies: alpha 0.2 gives argb(51, 0, 0, 0), and 0.3 gives 76
            // because the cast truncates 76.5.
            translucentView.setBackgroundColor(Color.argb((int) (255 * alpha), 0, 0, 0));
        }
    }

    private static void applyStatusBarColor(ViewGroup parent, @ColorInt int statusColor, boolean topMargin) {
        addStatusBarView(parent, statusColor, topMargin, false);
    }

    /**
     * topView true inserts the view as the first child so it sits beneath the others;
     * applyStatusBarColor always passes false and appends it.
     */
    private static void addStatusBarView(ViewGroup parent, @ColorInt int statusColor, boolean topMargin, boolean topView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View statusBarView = parent.findViewById(R.id.wbcf_statusbar_view);
            if (statusBarView == null) {
                statusBarView = new View(parent.getContext());
                statusBarView.setId(R.id.wbcf_statusbar_view);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        getStatusBarHeight(parent.getContext()));

                if (topView) {
                    parent.addView(statusBarView, 0, layoutParams);
                } else {
                    parent.addView(statusBarView, layoutParams);
                }
            }

            statusBarView.setBackgroundColor(statusColor);

            // topMargin false hides the view but keeps it attached for reuse on a later call.
            statusBarView.setVisibility(topMargin ? View.VISIBLE : View.GONE);
        }
    }

    public static void setWindowStatusBarColor(Window window, @ColorInt int statusBarColor, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The translucent flag is cleared and the system bar background is made
                // transparent, so the views added below show through.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            ViewGroup decorView = (ViewGroup) window.getDecorView();
            ViewGroup contentView = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
            View rootView = contentView.getChildAt(0);
            if (rootView != null) {
                //调整根布局内容view为fitSystemWindows=true,避免被statusBar遮住内容。
                ViewCompat.setFitsSystemWindows(rootView, true);
            }
            // The coloured view is added before the overlay, so the overlay comes later among the
            // decor view's children and is drawn over it.
            applyStatusBarColor(decorView, statusBarColor, true);
            setTranslucentAlpha(decorView, alpha);
        }
    }
}
