/*
 * Shows the activity_idcard_both layout and nothing else: it keeps no state and reads no extras.
 */
package cn.jalvetra.hnz.bkid;

import android.app.Activity;
import android.os.Bundle;

import cn.jalvetra.hnz.R;

/**
 * 身份证双面扫描页。AuthenticationOneActivity 只构造它的 Intent，随即换成 IDCardActivity，
 * 所以这里只是一个空页面。
 */
public class IDCardBothActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard_both);
    }
}
