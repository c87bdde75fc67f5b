/*
 * Shows the user agreement page whose address GuideActivity saved in SpAppDetailsModel, titled by
 * the "title" extra or by "用户协议" when that is empty. Without a stored address the WebView is
 * hidden and the iv_bk image and a toast are shown instead.
 */
package cn.jalvetra.hnz.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.model.SpAppDetailsModel;

/**
 * 用户协议
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.iv_bk)
    ImageView mIvBk;

    @Override
    public int getResourceId() {
        return R.layout.activity_web_view;
    }

    @Override
    @OnClick({R.id.btn_back})
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        tvRightTitle.setVisibility(View.GONE);
        ivRightIcon.setVisibility(View.GONE);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(TextUtils.isEmpty(title) ? "用户协议" : title);

        // 协议地址来自启动时获取的app详细信息
        String appagree = SpAppDetailsModel.getInsatance(this).getAppagree();
        // Read on each open; nothing here retries when the address is still empty.
        if (TextUtils.isEmpty(appagree)) {
            webView.setVisibility(View.GONE);
            mIvBk.setVisibility(View.VISIBLE);
            showToast("暂未获取链接，请稍后重试！");
        } else {
            mIvBk.setVisibility(View.GONE);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(appagree);
        }
    }
}
