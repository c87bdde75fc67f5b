/*
 * Robolectric tests that start the app against the StubServer that AppTestSupport.setUp returns
 * for each test, then drive its screens through the shadows of their WebViews. Each test opens a
 * screen from a tab of MainActivity (home 0, cashier 1, share 2, mine 3). It reads the URL the
 * WebView last loaded, then calls the WebViewClient, the WebChromeClient or the "app" JavaScript
 * interface directly, as a page would. followsTheUrlRules holds the link checks shared by the
 * cashier, H5 and X5 screens. Intents the screens start are read with next, and drain is called
 * first wherever next must see only what follows.
 */
package cn.jalvetra.hnz;

import static cn.jalvetra.hnz.AppTestSupport.await;
import static cn.jalvetra.hnz.AppTestSupport.awaitToast;
import static cn.jalvetra.hnz.AppTestSupport.click;
import static cn.jalvetra.hnz.AppTestSupport.drain;
import static cn.jalvetra.hnz.AppTestSupport.inDialog;
import static cn.jalvetra.hnz.AppTestSupport.next;
import static cn.jalvetra.hnz.AppTestSupport.opens;
import static cn.jalvetra.hnz.AppTestSupport.start;
import static cn.jalvetra.hnz.AppTestSupport.startMain;
import static cn.jalvetra.hnz.AppTestSupport.tab;
import static cn.jalvetra.hnz.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jalvetra.hnz.activity.LoginActivity;
import cn.jalvetra.hnz.activity.MainActivity;
import cn.jalvetra.hnz.activity.MyX5WebView;
import cn.jalvetra.hnz.activity.ShareActivity;
import cn.jalvetra.hnz.activity.WebViewActivity;
import cn.jalvetra.hnz.activity.WebviewH5Activity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.server.StubServer;
import cn.jalvetra.hnz.utils.HTMLJavaS;
import cn.jalvetra.hnz.utils.Utils;
import cn.jalvetra.hnz.widgets.shareCustomView.WGallery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

/** Cashier tab and the web screens (URL, JS bridge "app", URL rules), share tab and share page. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Set fresh for each test by setUp; tests read and change its appDetails and check tokens
     * against it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }

    /**
     * Returns the view itself when the id names a WebView, otherwise the first child of that
     * container, as with the X5 screen's fl_x5_webView frame; the cast fails if that child is not
     * a WebView.
     */
    private static WebView web(Activity a, int id) {
        View v = a.findViewById(id);
        return (WebView) (v instanceof WebView ? v : ((ViewGroup) v).getChildAt(0));
    }

    /**
     * The page's links as the screen's WebViewClient takes them: a bank card check's return
     * (?cardbk=1) reloads the page as it was, https kept; Alipay and WeChat links open their apps,
     * others load. Plain http parts of an https page are refused.
     */
    private static void followsTheUrlRules(Activity host, WebView web, String page) {
        // Checked before any link is tried: an https page may not pull in http parts.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Run before the links so the next calls below see only intents these calls start, and so
        // the final assertNull holds.
        drain(host);
        // false leaves loading to the WebView; the last loaded URL still equal to page shows the
        // page was loaded again as first built, not the ?cardbk=1 link.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://203.0.113.10//page/bank/ok.html?cardbk=1"));
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        String alipay = "alipays://platformapi/startapp?appId=20000067&url=x";
        // Only the started intent is checked for this link, not the return value.
        client.shouldOverrideUrlLoading(web, alipay);
        Intent i = next(host);
        assertEquals(alipay, i.getDataString());
        assertTrue(i.hasCategory(Intent.CATEGORY_BROWSABLE));

        // true means the client handles the link itself by starting a VIEW intent instead of
        // loading it.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1"));
        i = next(host);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("weixin://wap/pay?prepayid=1", i.getDataString());

        // An ordinary link returns false, so the WebView loads it, and no intent is started.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://203.0.113.10//page/other.html"));
        assertNull(next(host));
    }

    @Test
    public void cashierTabLoadsFastCashWithTheTokenAndTheBridge() throws Exception {
        MainActivity main = startMain("13800000001");
        WebView web = (WebView) tab(main, 1).findViewById(R.id.web_view);
        // The device id goes in as appSign and the tokenId saved in the app's preferences is
        // appended, so the URL differs per device and per session.
        String page = "https://203.0.113.10//page/fastcash/fastCash.html?appType=0&appId=1&appSign=" + Utils.getDeviceId()
                + "&plaId=1&tokenId=" + BaseApplications.mSpUtils.getString("tokenId");
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // The token the app stored is one the server issued and still accepts.
        assertTrue(server.tokenValid(BaseApplications.mSpUtils.getString("tokenId")));
        assertTrue(shadowOf(web).getJavascriptInterface("app") instanceof HTMLJavaS);
        followsTheUrlRules(main, web, page);
    }

    @Test
    public void cashierAsksAUserWithoutRealNameToVerifyFirst() throws Exception {
        MainActivity main = startMain("13800000002");
        WebView web = (WebView) tab(main, 1).findViewById(R.id.web_view);
        // A user without real-name verification gets this dialog, and the cashier never loads its
        // page, as the null last URL shows.
        inDialog("请先进行实名认证");
        assertNull(shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webScreensLoadTheLinkTheirCallerBuiltAndFollowTheUrlRules() throws Exception {
        MainActivity main = startMain("13800000001");
        // A home page link opens WebviewH5Activity; the page's title becomes the screen's.
        WebviewH5Activity h5 = start(opens(main, tab(main, 0).findViewById(R.id.iv_yys), WebviewH5Activity.class));
        WebView web = web(h5, R.id.web_view);
        // The link the home tab's iv_yys entry put in the intent, loaded unchanged.
        assertEquals("http://pages.example/k/Z4MC486N", shadowOf(web).getLastLoadedUrl());
        // Called as the WebView would when the page title arrives.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "运营商");
        assertEquals("运营商", text(h5, R.id.tv_title));
        // The same rules apply to this http page; the cardbk return must load this URL again.
        followsTheUrlRules(h5, web, "http://pages.example/k/Z4MC486N");

        // The manual from the mine tab opens MyX5WebView, with its progress bar.
        String manual = server.appDetails().get("appmanual").getAsString();
        MyX5WebView x5 = start(opens(main, tab(main, 3).findViewById(R.id.mine_tv_zhangdan), MyX5WebView.class));
        // fl_x5_webView is a container, so web() takes its first child.
        web = web(x5, R.id.fl_x5_webView);
        assertEquals(manual, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("app") instanceof HTMLJavaS);
        // Below 100 the bar shows; at 100 it is hidden, as the next steps check.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, x5.findViewById(R.id.myProgressBar).getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, x5.findViewById(R.id.myProgressBar).getVisibility());
        followsTheUrlRules(x5, web, manual);
    }

    @Test
    public void pageBridgeOpensLoginUnlessTheCardCheckPassed() throws Exception {
        MainActivity main = startMain("13800000001");
        View home = tab(main, 0);
        // Captured once so the same intent can start the page twice below.
        Intent link = opens(main, home.findViewById(R.id.iv_tj), WebviewH5Activity.class);

        // The page calls window.app.NativePage("userLogin", ""): login opens, the page closes.
        WebviewH5Activity page = start(link);
        HTMLJavaS app = (HTMLJavaS) shadowOf(web(page, R.id.web_view)).getJavascriptInterface("app");
        // Clears what starting the page left, so next(page) returns the LoginActivity intent.
        drain(page);
        app.NativePage("userLogin", "");
        assertEquals(LoginActivity.class.getName(), next(page).getComponent().getClassName());
        assertTrue(page.isFinishing());

        // After the card check came back (?cardbk=1 calls "cs"), the page's calls still work.
        page = start(link);
        WebView web = web(page, R.id.web_view);
        app = (HTMLJavaS) shadowOf(web).getJavascriptInterface("app");
        // Sent through the client as the bank check's return would be, before the bridge is used
        // again.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://pages.example/k/back?cardbk=1");
        drain(page);
        // A name the bridge does not know starts nothing.
        app.NativePage("unknown", "");
        assertNull(next(page));
        app.NativePage("userLogin", "");
        assertEquals(LoginActivity.class.getName(), next(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void agreementPageLoadsTheLinkOrSaysThereIsNone() throws Exception {
        // Kept so it can be put back later; the blank value makes the server report no link.
        String agreement = server.appDetails().get("appagree").getAsString();
        server.appDetails().addProperty("appagree", "");
        MainActivity main = startMain("13800000001");
        WebViewActivity a = start(opens(main, tab(main, 3).findViewById(R.id.mine_lin_xieyi), WebViewActivity.class));
        // With an empty link the screen shows this toast, keeps the image iv_bk and hides the
        // WebView.
        awaitToast("暂未获取链接，请稍后重试！");
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_bk).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.web_view).getVisibility());

        // The app launched again once the server has the link.
        server.appDetails().addProperty("appagree", agreement);
        // Launched again, without a phone number, after the link is restored on the server.
        main = startMain(null);
        a = start(opens(main, tab(main, 3).findViewById(R.id.mine_lin_xieyi), WebViewActivity.class));
        assertEquals(agreement, shadowOf(web(a, R.id.web_view)).getLastLoadedUrl());
        assertEquals("用户协议", text(a, R.id.tv_title));
    }

    @Test
    public void shareTabShowsThePostersAndSharesThePosterShown() throws Exception {
        MainActivity main = startMain("13800000001");
        View share = tab(main, 2);
        final WGallery gallery = (WGallery) share.findViewById(R.id.wgallery);
        // The posters arrive from the server later, so the test waits until the adapter holds all
        // three.
        await("posters", () -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 3);
        // Of the three posters, the middle one starts selected.
        assertEquals(1, gallery.getSelectedItemPosition());
        String link = "http://203.0.113.10//page/share/shareRegistration.html?appType=1&appId=1&appSign="
                + Utils.getDeviceId() + "sdsdsjkkluiui&plaId=49&tokenId=" + BaseApplications.mSpUtils.getString("tokenId");
        // share is the selected position plus one: position 1 gives share=2, and after the click
        // on position 0 below, share=1.
        assertEquals(link + "&share=2", opens(main, share.findViewById(R.id.tv_right_title), ShareActivity.class)
                .getStringExtra("url"));

        // Selects position 0 as a tap would.
        gallery.performItemClick(null, 0, 0);
        ShareActivity page = start(opens(main, share.findViewById(R.id.tv_right_title), ShareActivity.class));
        assertEquals(link + "&share=1", shadowOf(web(page, R.id.share_webview)).getLastLoadedUrl());
        // Drained so that next(page) after the click returns the chooser.
        drain(page);
        click(page.findViewById(R.id.iv_right_icon));
        Intent chooser = next(page);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // the picture of the screen, from the app's cache through its file provider
        assertEquals("image/*", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading bytes through the content resolver shows the shared URI opens to a non-empty
        // file.
        try (InputStream in = page.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertTrue(in.read(new byte[16]) > 0);
        }
    }
}
