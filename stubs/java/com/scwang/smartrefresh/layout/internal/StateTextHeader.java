/**
 * Stand-in helper for the SmartRefreshLayout header classes: a centred text line that tells the
 * refresh state ("pull to refresh" / "refreshing"), tinted with the primary colours
 * (background, then text).
 */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class StateTextHeader extends TextView implements RefreshHeader {

    public StateTextHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setText("下拉刷新");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            setTextColor(colors[1]);
        }
    }

    @Override
    public void onRefreshStateChanged(boolean refreshing) {
        setText(refreshing ? "正在刷新..." : "下拉刷新");
    }
}
