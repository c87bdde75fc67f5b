/*
 * Shows the scan text passed in the intent's "result" extra under a fixed title, and hides the
 * header's right icon and text; the back button closes the screen.
 */
package cn.jalvetra.hnz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;

/**
 * 扫码结果页面
 */
public class ScanResultActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.tv_sm_jg)
    TextView tvSmJg;

    @Override
    public void initView() {
        // If the extra is absent, getStringExtra returns null and the result text view shows
        // empty.
        String result = getIntent().getStringExtra("result");
        tvRightTitle.setVisibility(View.GONE);
        ivRightIcon.setVisibility(View.GONE);
        tvTitle.setText("扫描结果");
        tvSmJg.setText(result);
    }

    @Override
    public int getResourceId() {
        return R.layout.scan_result_activity;
    }

    @OnClick({R.id.btn_back})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
