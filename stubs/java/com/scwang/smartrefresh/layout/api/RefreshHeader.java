/**
 * Stand-in for SmartRefreshLayout 1.0.x's RefreshHeader: a view shown above the content while a
 * refresh runs, told when the refresh starts and ends, and tinted by the layout's primary colours.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    void setPrimaryColors(int... colors);

    void onRefreshStateChanged(boolean refreshing);
}
