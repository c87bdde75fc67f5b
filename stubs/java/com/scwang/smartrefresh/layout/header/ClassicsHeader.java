/**
 * Stand-in for SmartRefreshLayout 1.0.x's ClassicsHeader: a header that shows the refresh state as a line
 * of text.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.internal.StateTextHeader;

public class ClassicsHeader extends StateTextHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
