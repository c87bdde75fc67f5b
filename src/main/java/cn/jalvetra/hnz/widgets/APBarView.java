package cn.jalvetra.hnz.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bar shown over the home header when it collapses. alpha1s holds the bar's current opacity,
 * 0 with the header fully open and 1 fully collapsed; {@link APHeaderView.Behavior} keeps it up
 * to date and Home_Fragment reads it to enable its bar buttons.
 */
public class APBarView extends LinearLayout {

    public static float alpha1s;

    public APBarView(Context context) {
        super(context);
    }

    public APBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
