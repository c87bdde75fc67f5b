/*
 * Shows the page passed in the "url" extra in a WebView that initView builds and adds to
 * flX5WebView, with a progress bar and the page's own title in the header. loadView configures the
 * WebView (JavaScript, DOM storage, no cache, mixed content blocked from API 21, "Android" added
 * to the user agent), exposes the HTMLJavaS object to page scripts as "app", and installs clients
 * for special links: a "?cardbk=1" return reloads the launch URL, and Alipay and weixin: links are
 * handed to other apps. Both the title's back button and the Back key step through page history
 * before closing. onDestroy detaches and destroys the WebView.
 */
package cn.jalvetra.hnz.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.utils.HTMLJavaS;
import cn.jalvetra.hnz.utils.LogTools;

/**
 * 网页加载（带进度条），WebView 动态添加到 fl_x5_webView
 */
public class MyX5WebView extends BaseActivity {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.fl_x5_webView)
    FrameLayout flX5WebView;
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;

    /**
     * Built in code rather than bound from the layout; onDestroy removes, destroys and nulls it.
     */
    private WebView webView;
    private String url;
    /**
     * Copy of the launch URL that a "?cardbk=1" link reloads; assigned only in initView.
     */
    private String mNewUrl;
    private HTMLJavaS mHTMLJavaS;

    @Override
    public int getResourceId() {
        return R.layout.activity_my_x5_webview;
    }

    @Override
    @OnClick({R.id.btn_back})
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Goes back in page history first; the screen closes only when no earlier page
                // remains.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void initView() {
        mHTMLJavaS = new HTMLJavaS(this);
        tvTitle.setText(" ");
        tvRightTitle.setVisibility(View.GONE);
        ivRightIcon.setVisibility(View.GONE);

        // Added to fl_x5_webView filling it, so onDestroy can remove it from the layout before
        // destroying it.
        webView = new WebView(this);
        flX5WebView.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        url = getIntent().getStringExtra("url");
        mNewUrl = url;
        // Logs the URL cut off at its tokenId parameter.
        LogTools.LogDebug(LogTools.sTAG, withoutToken(url));
        mHTMLJavaS.setUrl(url);

        /**加载网页*/
        loadView(url);
    }

    // Strips the tokenId parameter so the session token never reaches the log
    private static String withoutToken(String link) {
        if (link == null) {
            return null;
        }
        int index = link.indexOf("&tokenId=");
        return index < 0 ? link : link.substring(0, index);
    }

    private void loadView(String urlStr) {
        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            // MIXED_CONTENT_NEVER_ALLOW refuses http resources on https pages; the setting only
            // exists from API 21.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes every load go to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        // "Android" is appended to the default user agent with no separating space.
        settings.setUserAgentString(settings.getUserAgentString() + "Android");

        // 注册供网页调用的 JS 接口 "app"
        webView.addJavascriptInterface(mHTMLJavaS, "app");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 银联认证返回：通知 JS 接口，再重新加载原页面
                if (url.contains("?cardbk=1")) {
                    // No return follows this branch, so the checks below still run and the method
                    // ends with the super result for this URL.
                    mHTMLJavaS.NativePage("cs", "");
                    LogTools.LogDebug(LogTools.sTAG, "银联认证重新加载的url===" + withoutToken(mNewUrl));
                    webView.loadUrl(mNewUrl);
                }
                // Links holding both "platformapi" and "startapp" are passed to
                // startAlipayActivity; this branch does not return either.
                if (url.contains("platformapi") && url.contains("startapp")) {
                    startAlipayActivity(url);//唤起支付宝APP
                }
                // weixin: links go to whatever app handles the scheme; returning true keeps the
                // WebView from loading them, and a missing handler only prints the stack trace.
                if (url.startsWith("weixin:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时中止加载
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                myProgressBar.setProgress(newProgress);
                // Example: progress 40 shows the bar at 40; from 100 on it is hidden.
                myProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so the blank " " set in initView stays until the page
                // reports a title.
                if (!TextUtils.isEmpty(title) && tvTitle != null)
                    tvTitle.setText(title);
            }
        });
        webView.loadUrl(urlStr);
    }

    /**
     *  调起支付宝APP
     */
    private void startAlipayActivity(String url) {
        try {
            // URI_INTENT_SCHEME turns an intent-style link into a full Intent; the browsable
            // category and the cleared component leave the system to resolve the target app from
            // the intent's other fields. Parse errors and missing apps are caught and only
            // printed.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back only while page history remains; otherwise the default handling closes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Taken out of its parent before destroy(), and the field nulled afterwards.
            flX5WebView.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
