/*
 * Placeholder screen that only shows the activity_set_login_pwd layout; initView and the click
 * handler do nothing.
 */
package cn.jalvetra.hnz.activity;

import android.view.View;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;

public class SetLoginPwdActivity extends BaseActivity {
    @Override
    public void initView() {

    }

    @Override
    public int getResourceId() {

        return R.layout.activity_set_login_pwd;
    }

    @Override
    public void doOnClickListener(View v) {
    }
}
