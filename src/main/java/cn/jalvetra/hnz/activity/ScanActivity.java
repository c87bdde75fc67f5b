/*
 * Reads a QR code's content typed by the user: tapping tessxt_ceihis sends the trimmed text as the
 * "result" extra to ScanResultActivity and closes this screen, while empty input only shows a
 * toast.
 */
package cn.jalvetra.hnz.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;

/**
 * 扫码：相机的替身，用户输入相机本应读到的内容
 */
public class ScanActivity extends BaseActivity {

    private EditText etScanCode;

    @Override
    public void initView() {
        // Found by id in initView, so it is set before any click can arrive.
        etScanCode = (EditText) findViewById(R.id.et_scan_code);
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_scan;
    }

    @OnClick({R.id.tessxt_ceihis})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.tessxt_ceihis:
                String result = etScanCode.getText().toString().trim();
                // Text is trimmed first, so spaces alone count as empty; break leaves the screen
                // open for another try.
                if (TextUtils.isEmpty(result)) {
                    showToast("请输入二维码内容");
                    break;
                }
                Intent intent = new Intent(this, ScanResultActivity.class);
                intent.putExtra("result", result);
                startActivity(intent);
                finish();
                break;
        }
    }
}
