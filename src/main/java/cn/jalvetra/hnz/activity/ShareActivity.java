/*
 * Shows a web page whose address comes from the "url" intent extra, inside a WebView set up with
 * JavaScript, zoom and no caching, under a title bar whose right slot shows a share icon.
 * ButterKnife fills the view fields, and clicks on the back button and on the icon both reach
 * doOnClickListener. That method either closes the screen or calls Utils.shareImg. initView
 * initialises ShareSDK, and onDestroy clears the cache through com.mob.tools.utils.R and the OkGo
 * CacheManager.
 */
package cn.jalvetra.hnz.activity;

import android.app.Activity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.utils.Utils;
import cn.sharesdk.framework.ShareSDK;

import com.lzy.okgo.db.CacheManager;

/**
 * 分享
 */
public class ShareActivity extends BaseActivity {
    @BindView(R.id.share_webview)
    WebView webView_share;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right_icon)
    ImageView iv_right_icon;
    @BindView(R.id.btn_back)
    Button btn_back;
    private String url;
    private Activity thisActivity;

    @Override
    public void initView() {
        tv_right_title.setVisibility(View.GONE);
        iv_right_icon.setVisibility(View.VISIBLE);
        iv_right_icon.setImageResource(R.mipmap.shareicon);
        tv_title.setText("分享");
        WebSettings webSettings = webView_share.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // LOAD_NO_CACHE makes each load go to the network instead of the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        // This replaces the whole user agent string with "Android" rather than adding to it.
        webSettings.setUserAgentString("Android");
        url = getIntent().getStringExtra("url");
        // When the extra is missing, a single-space string is loaded instead, so loadUrl never
        // receives null.
        if (url==null){
            url=" ";
        }
        thisActivity=this;
        ShareSDK.initSDK(this);
    webView_share.loadUrl(url);
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_share_layout;
    }

    @OnClick({R.id.btn_back, R.id.iv_right_icon})
    @Override
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_right_icon:
                // thisActivity is the same object as this; it is stored in a field during
                // initView.
                Utils.shareImg(thisActivity,"");
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Throwable is caught so that a failure in either cache clear cannot escape onDestroy
        // after super has already run. If the first clear throws, the second is skipped.
        try {
            //清理缓存主方法
            com.mob.tools.utils.R.clearCache(this);
            //清理缓存主方法
            CacheManager.getInstance().clear();

        }catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
