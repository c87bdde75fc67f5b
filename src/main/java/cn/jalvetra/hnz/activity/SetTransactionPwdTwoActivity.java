/*
 * Like the first step, it returns only activity_set_transaction_pwd_two as its layout and leaves
 * initView and doOnClickListener empty.
 */
package cn.jalvetra.hnz.activity;

import android.view.View;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;

/**
 * 设置交易密码 二
 */
public class SetTransactionPwdTwoActivity extends BaseActivity {

    @Override
    public void initView() {
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_set_transaction_pwd_two;
    }

    @Override
    public void doOnClickListener(View v) {

    }
}
