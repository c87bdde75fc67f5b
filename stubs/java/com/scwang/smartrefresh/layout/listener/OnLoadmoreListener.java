/**
 * Stand-in for SmartRefreshLayout 1.0.x's load-more listener, called when a pull-up at the end of
 * the content starts loading the next page.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
