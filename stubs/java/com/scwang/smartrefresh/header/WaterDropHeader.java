/**
 * Stand-in for SmartRefreshLayout 1.0.x's WaterDropHeader (header add-on): a header that shows the refresh
 * state as a line of text.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.internal.StateTextHeader;

public class WaterDropHeader extends StateTextHeader {

    public WaterDropHeader(Context context) {
        super(context);
    }
}
