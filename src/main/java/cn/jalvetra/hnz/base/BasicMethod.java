/*
 * Callbacks BaseFragment relies on: layout id, view setup, click handling.
 */
package cn.jalvetra.hnz.base;

import android.view.View;

public interface BasicMethod {

    void initView();              // 界面初始化

    void doOnClickListener(View v);        // 监听

    int getResourceId();
}
