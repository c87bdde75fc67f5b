/*
 * Shows a web page inside the app. initView reads the "url" extra, hands it to the HTMLJavaS
 * bridge and calls loadView, which configures the WebView, starts loading and exposes the bridge
 * to page scripts as "app". A WebViewClient checks each navigation: a URL with ?cardbk=1 reloads
 * the starting URL, and platformapi/startapp and weixin: links are passed to other apps. A
 * WebChromeClient copies page titles into the header. The hardware back key steps back through
 * page history before the activity handles it, and onDestroy runs the cleanup calls.
 */
package cn.jalvetra.hnz.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.utils.HTMLJavaS;
import cn.jalvetra.hnz.utils.LogTools;

import com.lzy.okgo.db.CacheManager;

/**
 *  网页加载
 */

public class WebviewH5Activity extends BaseActivity {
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

    /**
     * Holds the starting URL so the ?cardbk=1 branch can reload it; within this class it is
     * assigned only in initView.
     */
    private String mNewUrl;
    private String title_String;
    private String url;

    private HTMLJavaS mHTMLJavaS;

    @Override
    public int getResourceId() {
        return R.layout.activity_webview;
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
        mHTMLJavaS = new HTMLJavaS(this);
        tvTitle.setText(" ");
        tvRightTitle.setVisibility(View.GONE);

        url = getIntent().getStringExtra("url");
        mNewUrl = url;
        LogTools.LogDebug(LogTools.sTAG, url);
        mHTMLJavaS.setUrl(url);

        /**加载网页*/
        loadView(url);
    }

    private void loadView(String urlStr) {
        // Mixed-content mode exists only from API 21 on, hence the version check; on older
        // versions the platform default applies.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Together with the disabled app cache, LOAD_NO_CACHE makes each visit fetch pages from
        // the network rather than from stored copies.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);

        String userAgent = webView.getSettings().getUserAgentString();
        // The result is the default agent string followed directly by Android, with no space
        // between them.
        webView.getSettings().setUserAgentString(userAgent + "Android");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(urlStr);
        // 注册供网页调用的 JS 接口 "app"
        webView.addJavascriptInterface(mHTMLJavaS, "app");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                /**
                  * shouldOverrideUrlLoading的返回参数决定是否用当前的webview去加载新的url
                  * 为false表示由当前的webview去加载新的url
                  */
                LogTools.LogDebug(LogTools.sTAG,"shouldOverrideUrlLoading" + "银联认证包含?====="+url);
                // A URL containing ?cardbk=1 triggers NativePage("cs", "") on the bridge and a
                // reload of the starting URL. Control then falls through to the checks below and,
                // unless the weixin: branch returns, to super's result.
                if (url.contains("?cardbk=1")){
                    LogTools.LogDebug(LogTools.sTAG,"银联认证包含?cardbk=1");
                    mHTMLJavaS.NativePage("cs", "");
                    LogTools.LogDebug(LogTools.sTAG,"银联认证重新加载的url===" + mNewUrl);
                    try{
                        webView.loadUrl(mNewUrl);
                    }catch (Exception e){
                        e.printStackTrace();
                        LogTools.LogDebug(LogTools.sTAG, "Html5===" + e.getMessage());
                    }
                }

                // The first test matches the exact path. The second catches URLs that contain both
                // words apart, such as .../platformapi/x/startapp. Neither branch returns, so the
                // result still comes from super below.
                if (url.contains("platformapi/startapp")) {
                    //跳转支付宝
                    startAlipayActivity(url);//唤起支付宝APP
                } else if (url.contains("platformapi") && url.contains("startapp")) {
                    startAlipayActivity(url);
                }

                // weixin: URLs go to whichever app handles ACTION_VIEW for that scheme. Returning
                // true keeps the web view from loading them, and a missing handler only prints a
                // stack trace.
                if (url.startsWith("weixin:")) {
                    try {
                        WebviewH5Activity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // 证书校验失败时中止加载
                handler.cancel();
            }

        });
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // tvTitle is checked because the binding's unbind sets it to null, and a title can
                // still arrive after that. Empty titles keep the current text.
                if (!TextUtils.isEmpty(title) && tvTitle != null)
                    tvTitle.setText(title);
            }
        };
        webView.setWebChromeClient(wvcc);

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only an ACTION_DOWN of the back key is handled, and only while the web view has
                // history. Returning false in every other case passes the key on to the activity's
                // default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     *  调起支付宝APP
     */

    private void startAlipayActivity(String url) {
        // Parse errors and a missing target app are caught and only printed, and the web view
        // stays on its current page.
        try {
            // URI_INTENT_SCHEME turns intent: style URIs into a full Intent, extras included.
            // Other URLs become plain ACTION_VIEW intents that carry the URL as data.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component drops any explicit target written into the URI, so the system
            // resolves the intent by its action, data and the BROWSABLE category.
            intent.setComponent(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The cleanup calls share one try block. A Throwable from any of them is printed and the
        // calls after it are skipped, so this block never lets onDestroy fail.
        try {
            //webView的清理
            com.mob.tools.utils.R.clearCache(this);
            webView.clearHistory();
            CacheManager.getInstance().clear();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
