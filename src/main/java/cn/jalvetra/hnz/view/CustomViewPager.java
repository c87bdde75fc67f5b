package cn.jalvetra.hnz.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager used by the upgrade screen's card carousel.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Only the XML constructor exists. It adds no behaviour to ViewPager.
     */
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
