/**
 * Stand-in for SmartRefreshLayout 1.0.x's BezierRadarHeader: a header that shows the refresh state as a line
 * of text.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.internal.StateTextHeader;

public class BezierRadarHeader extends StateTextHeader {

    public BezierRadarHeader(Context context) {
        super(context);
    }
}
