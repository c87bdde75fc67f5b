/**
 * Stand-in for SmartRefreshLayout 1.0.x's CircleHeader (header add-on): a header that shows the refresh
 * state as a line of text.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.internal.StateTextHeader;

public class CircleHeader extends StateTextHeader {

    public CircleHeader(Context context) {
        super(context);
    }
}
