/*
 * Shows a web page in a WebView and connects it to native code. When
 * ConditionJudgmentUtil.cJUtilTokenAndMerReal returns true, initView builds a page URL from the
 * device id and the stored tokenId, gives it to the HTMLJavaS bridge and calls loadView. loadView
 * configures the WebView, exposes the bridge to page scripts as "app" and sends certain links to
 * other apps. The fragment stays on EventBus from initView until onDestroy, and a "登录成功" string
 * event repeats the same setup with fresh objects.
 */
package cn.jalvetra.hnz.fragment;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.base.BaseFragment;
import cn.jalvetra.hnz.utils.ConditionJudgmentUtil;
import cn.jalvetra.hnz.utils.HTMLJavaS;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.Utils;

import com.lzy.okgo.db.CacheManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Bill_Fragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;
    private String url;
    private String title_String;
    //添加对象设置
    private HTMLJavaS mHTMLJavaS;
    /**
     * Result of cJUtilTokenAndMerReal; the page URL is built and loaded only when it is true.
     */
    boolean tag;
    private ConditionJudgmentUtil CjUtil;
    /*拼接铜牌和商户号*/
    private String tokenId;
    /**
     * Copy of the last built page URL, loaded again when navigation reaches a "?cardbk=1" link; it
     * stays null until initView or the event handler passes the check.
     */
    private String mNewUrl;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so "登录成功" events reach onEventMainThread
        // only between those two calls.
        EventBus.getDefault().register(this);
        this.mHTMLJavaS = new HTMLJavaS(getActivity());
        CjUtil = new ConditionJudgmentUtil(getActivity());
        tokenId = BaseApplications.mSpUtils.getString("tokenId");
        tag = CjUtil.cJUtilTokenAndMerReal();
        if (tag) {
            // tokenId must stay the last parameter: withoutToken cuts from "&tokenId=" to the end,
            // so any parameter after it would also vanish from the log.
            url = "https://203.0.113.10//page/fastcash/fastCash.html?appType=0&appId=1&appSign=" +
                    Utils.getDeviceId() + "&plaId=1&tokenId=" + tokenId;
            mNewUrl = url;
            LogTools.LogDebug(LogTools.sTAG, withoutToken(url));
            //添加对象设置
            this.mHTMLJavaS.setUrl(url);
            loadView(url);
        }
    }

    // Strips the tokenId parameter so the session token never reaches the log
    private static String withoutToken(String link) {
        // Example: "page.html?appId=1&tokenId=ab" becomes "page.html?appId=1"; a link without
        // "&tokenId=" is returned whole.
        int index = link.indexOf("&tokenId=");
        return index < 0 ? link : link.substring(0, index);
    }

    @Override
    public int getResourceId() {
        return R.layout.bill_fragment;
    }

    @Override
    public void doOnClickListener(View v) {

    }

    private void loadView(String urlStr) {
        // The mixed-content setting exists only from API 21, so older versions keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        }
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        String userAgent = webView.getSettings().getUserAgentString();
        // Appends "Android" directly to the stock user agent, with no space before it.
        webView.getSettings().setUserAgentString(userAgent + "Android");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(urlStr);
        // Exposes mHTMLJavaS to scripts as window.app; the login event builds a new mHTMLJavaS and
        // calls loadView again, which registers it under the same name.
        webView.addJavascriptInterface(mHTMLJavaS, "app");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogTools.LogDebug(LogTools.sTAG, "shouldOverrideUrlLoading银联认证包含?=====" + url);
                // Plain substring test: "pay.html?cardbk=1" matches, but "pay.html?a=2&cardbk=1"
                // does not, because "?" must come right before cardbk.
                boolean contains = url.contains("?cardbk=1");
                if (contains) {
                    LogTools.LogDebug(LogTools.sTAG, "银联认证包含?cardbk=1");
                    // On a match the bridge opens its "cs" native page and the saved URL is loaded
                    // again; the checks below still run afterwards.
                    mHTMLJavaS.NativePage("cs", "");
                    LogTools.LogDebug(LogTools.sTAG, "银联认证重新加载的url===" + withoutToken(mNewUrl));
                    webView.loadUrl(mNewUrl);

                }
                // The second test also catches URLs where the two words are apart, such as
                // "x/platformapi/y/startapp"; either way the link goes to startAlipayActivity, and
                // the return value below depends only on the "weixin:" prefix.
                if (url.contains("platformapi/startapp")) {
                    startAlipayActivity(url);
                } else if (url.contains("platformapi") && url.contains("startapp")) {
                    startAlipayActivity(url);
                }
                // Any URL without the "weixin:" prefix gets the default result, so the WebView
                // loads it; "weixin:" links go to the system as ACTION_VIEW and are consumed by
                // returning true, even if no app could open them.
                if (!url.startsWith("weixin:")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        webView.setWebChromeClient(wvcc);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only on key-down while the page has history; otherwise
                // returning false lets the host handle it.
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

    private void startAlipayActivity(String url) {
        try {
            // Adding BROWSABLE and clearing the component stop the URI from naming a specific
            // component, so the system resolves it like a link; parse errors and a missing handler
            // are printed and ignored.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Any failure while clearing caches or history is printed instead of leaving onDestroy.
        try {
            com.mob.tools.utils.R.clearCache(getActivity());
            webView.clearHistory();
            CacheManager.getInstance().clear();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Subscribe
    public void onEventMainThread(String msg) {
        // Only the exact string "登录成功" acts; every other String posted on the bus is ignored.
        switch (msg) {
            case "登录成功":
                this.mHTMLJavaS = new HTMLJavaS(getActivity());
                CjUtil = new ConditionJudgmentUtil(getActivity());
                tokenId = BaseApplications.mSpUtils.getString("tokenId");
                tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    url = "https://203.0.113.10//page/fastcash/fastCash.html?appType=0&appId=1&appSign=" +
                            Utils.getDeviceId() + "&plaId=1&tokenId=" + tokenId;
                    mNewUrl = url;
                    LogTools.LogDebug(LogTools.sTAG, withoutToken(url));
                    //添加对象设置
                    this.mHTMLJavaS.setUrl(url);
                    loadView(url);
                } else {
                    // When the check fails after login, loadView still runs with an empty URL, so
                    // settings and clients are applied anyway.
                    loadView("");
                }
                break;
            default:
                break;
        }
    }
}
