/*
 * Tests the paid upgrade, the scan screen, push routing and the post feed by starting screens,
 * tapping them, and checking both the views and the requests and user data the server recorded.
 * nextScreen taps a button and starts the activity its intent names. openPush sends the JPush
 * notification-opened broadcast and starts the PageDrActivity the receiver opens. setUp runs
 * AppTestSupport.setUp before each test. The push and online payment tests run appStarted first so
 * GuideActivity has stored the app details. AppTestSupport.failing makes one endpoint fail while
 * it is set, and each test clears it again.
 */
package cn.jalvetra.hnz;

import static cn.jalvetra.hnz.AppTestSupport.awaitToast;
import static cn.jalvetra.hnz.AppTestSupport.click;
import static cn.jalvetra.hnz.AppTestSupport.signIn;
import static cn.jalvetra.hnz.AppTestSupport.start;
import static cn.jalvetra.hnz.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import cn.jalvetra.hnz.activity.BillingListActivity;
import cn.jalvetra.hnz.activity.GuideActivity;
import cn.jalvetra.hnz.activity.LoginActivity;
import cn.jalvetra.hnz.activity.MyIncomeActivity;
import cn.jalvetra.hnz.activity.MyX5WebView;
import cn.jalvetra.hnz.activity.RepaymentActivity;
import cn.jalvetra.hnz.activity.ScanActivity;
import cn.jalvetra.hnz.activity.ScanResultActivity;
import cn.jalvetra.hnz.activity.ShowContentActivity;
import cn.jalvetra.hnz.activity.UpgradeActivity;
import cn.jalvetra.hnz.activity.UpgradeMoneyActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.friendcircl.FriendCircleActivity;
import cn.jalvetra.hnz.friendcircl.VideoViewActivity;
import cn.jalvetra.hnz.http.API;
import cn.jalvetra.hnz.push.PageDrActivity;
import cn.jalvetra.hnz.server.StubServer;
import cn.jalvetra.hnz.utils.HTMLJavaS;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paid upgrade, scan, push messages and the post feed, driven from their screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeScanPushFeedTest {

    /**
     * Accounts already known to the server. SILVER starts at typeId 1, which the upgrade tests
     * expect to stay put until a granted code is used.
     */
    private static final String GOLD = "13800000001";   // real name done, 金卡会员, agent
    private static final String SILVER = "13800000004"; // real name done, 银卡会员, no commission

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    // ------------------------------------------------------------ upgrade

    @Test
    public void upgradeShowsTheLevelsAndOnlyAGrantedCodeRaisesTheLevel() throws Exception {
        signIn(SILVER);
        final UpgradeActivity up = start(UpgradeActivity.class);
        final ViewPager pager = (ViewPager) up.findViewById(R.id.vp);
        // The pager's adapter is only set once the level list has loaded.
        AppTestSupport.await("levels", () -> pager.getAdapter() != null);
        // Four levels, opened at index 1, which shows SILVER's level name and remark.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("银卡会员", text(up, R.id.tv_type_name));
        assertTrue(text(up, R.id.tv_typeremark).contains("开通快速还款"));

        final UpgradeMoneyActivity pay = nextScreen(up, R.id.btn_upgrade_next, UpgradeMoneyActivity.class);
        final RadioButton gold = (RadioButton) pay.findViewById(R.id.rb_goup_tow);
        // Prices load asynchronously; the wait ends when the second level's radio shows 299.00.
        AppTestSupport.await("prices", () -> gold.getText().toString().contains("299.00"));
        gold.setChecked(true);
        ((EditText) pay.findViewById(R.id.et_ext_code)).setText("UPG-7788");
        click(pay, R.id.btn_ext_use);
        awaitToast("激活码无效");
        assertEquals(1, server.user(SILVER).typeId);
        assertFalse(pay.isFinishing());

        server.grantExtensionCode("UPG-7788");
        click(pay, R.id.btn_ext_use);
        AppTestSupport.await("both screens closed", () -> pay.isFinishing() && up.isFinishing());
        assertEquals(2, server.user(SILVER).typeId);
        // After the upgrade the app refreshes the stored profile, so typeName and commission in
        // mSpUtils change.
        AppTestSupport.await("profile refreshed", () -> "金卡会员".equals(BaseApplications.mSpUtils.getString("typeName"))
                && BaseApplications.mSpUtils.getInt("commission") == 1);
    }

    @Test
    public void upgradeCodeMistakesAreRefused() throws Exception {
        AppTestSupport.loginAs(SILVER);
        final UpgradeMoneyActivity pay = start(UpgradeMoneyActivity.class);
        AppTestSupport.await("prices", () -> ((TextView) pay.findViewById(R.id.rb_goup_one)).getText().toString().contains("99.00"));
        // An empty code is caught in the app, so no extension/useext request goes out.
        click(pay, R.id.btn_ext_use);
        assertEquals("请输入升级码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("extension/useext").isEmpty());

        // a granted code for the level the user already holds (一级 = 银卡会员) buys nothing
        server.grantExtensionCode("UPG-1");
        ((EditText) pay.findViewById(R.id.et_ext_code)).setText("UPG-1");
        click(pay, R.id.btn_ext_use);
        awaitToast("升级等级有误");
        // The request carries exttypeid 1, the level SILVER already holds, and the server answers
        // with the wrong-level message.
        assertEquals("1", server.requests("extension/useext").get(0).get("exttypeid").getAsString());
        assertEquals(1, server.user(SILVER).typeId);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void onlinePaymentPageClosesBothScreensWhenItReportsSuccess() throws Exception {
        // appStarted runs first so the payment page URL can be built from the stored app details.
        appStarted();
        String token = AppTestSupport.loginAs(SILVER);
        final UpgradeActivity up = start(UpgradeActivity.class);
        AppTestSupport.await("levels", () -> ((ViewPager) up.findViewById(R.id.vp)).getAdapter() != null);
        UpgradeMoneyActivity pay = nextScreen(up, R.id.btn_upgrade_next, UpgradeMoneyActivity.class);
        MyX5WebView page = nextScreen(pay, R.id.btn_upgrade_pay, MyX5WebView.class);
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.fl_x5_webView)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL is API.UPGRADEMONEY followed by appType and appId, and it ends with plaId and
        // the login token.
        assertTrue(url, url.startsWith(API.UPGRADEMONEY + "appType=0&appId=1&") && url.endsWith("&plaId=49&tokenId=" + token));

        // the H5 page, once paid, calls its bridge as window.app.NativePage("upGradeSuccess", "")
        ((HTMLJavaS) shadowOf(web).getJavascriptInterface("app")).NativePage("upGradeSuccess", "");
        // One upGradeSuccess call toasts and finishes the page, the pay screen and the level
        // screen together.
        assertEquals("升级成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing() && pay.isFinishing() && up.isFinishing());
    }

    // ------------------------------------------------------------ scan

    @Test
    public void scanShowsTheCodeRead() throws Exception {
        ScanActivity scan = start(ScanActivity.class);
        // Empty input only toasts and starts nothing.
        click(scan, R.id.tessxt_ceihis);
        assertEquals("请输入二维码内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scan).getNextStartedActivity());

        ((EditText) scan.findViewById(R.id.et_scan_code)).setText("https://pay.example/qr/8801");
        // With text entered, the same tap opens ScanResultActivity showing that text and finishes
        // the scan screen.
        ScanResultActivity result = nextScreen(scan, R.id.tessxt_ceihis, ScanResultActivity.class);
        assertEquals("https://pay.example/qr/8801", text(result, R.id.tv_sm_jg));
        assertTrue(scan.isFinishing());
    }

    // ------------------------------------------------------------ push

    @Test
    public void pushRulesOpenTheirScreens() throws Exception {
        appStarted();
        // appStarted plus the GOLD sign-in pass every gate; the token is what the repayment rule's
        // URL must carry.
        String token = signIn(GOLD);
        // Each row holds the rule sent as targeturl, the expected screen class, and a piece the
        // started intent's url extra must contain, or null to skip that check. A full https link
        // is passed on unchanged, while named rules build page URLs.
        String[][] rules = {
                {"upgrade", UpgradeActivity.class.getName(), null},
                {"commission", MyIncomeActivity.class.getName(), null},
                {"bill", BillingListActivity.class.getName(), null},
                {"balance", RepaymentActivity.class.getName(), null},
                {"https://203.0.113.10//page/news/n1.html", MyX5WebView.class.getName(), "https://203.0.113.10//page/news/n1.html"},
                {"loan", MyX5WebView.class.getName(), "/page/loans/goloans.html?"},
                {"repayment", MyX5WebView.class.getName(), "&tokenId=" + token + "&planExeType=1"},
                {"agent", MyX5WebView.class.getName(), "/page/agent/agent.html?appType=1&appId="},
                {"instructions", MyX5WebView.class.getName(), "/page/manual/manual.html"},
        };
        for (String[] rule : rules) {
            // openPush also checks that PageDrActivity received the targeturl as its rule extra.
            PageDrActivity dr = openPush("{\"targeturl\":\"" + rule[0] + "\"}", rule[0]);
            Intent next = shadowOf(dr).getNextStartedActivity();
            assertEquals(rule[0], rule[1], next.getComponent().getClassName());
            if (rule[2] != null) {
                assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains(rule[2]));
            }
            // PageDrActivity finishes after routing every rule.
            assertTrue(rule[0], dr.isFinishing());
        }
    }

    @Test
    public void pushRulesStopAtTheirGates() throws Exception {
        // no login: the login screen
        PageDrActivity dr = openPush("{\"targeturl\":\"bill\"}", "bill");
        // With no login, the rule is not followed and the login screen opens.
        assertEquals(LoginActivity.class.getName(), shadowOf(dr).getNextStartedActivity().getComponent().getClassName());

        // real name missing: a dialog leads to it
        signIn("13800000002");
        dr = openPush("{\"targeturl\":\"balance\"}", "balance");
        // A user without real name gets a dialog and no screen is started.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请先进行实名认证", ((TextView) dialog.findViewById(R.id.custom_dialog_message)).getText().toString());
        assertNull(shadowOf(dr).getNextStartedActivity());

        // real name under review
        signIn("13800000003");
        // For a user whose real name is under review, the screen toasts and finishes without
        // starting anything.
        dr = openPush("{\"targeturl\":\"upgrade\"}", "upgrade");
        assertEquals("正在实名中", ShadowToast.getTextOfLatestToast());
        assertTrue(dr.isFinishing());
        assertNull(shadowOf(dr).getNextStartedActivity());

        // a level without incentive money
        signIn(SILVER);
        // SILVER's level has no commission, so the income rule is refused.
        dr = openPush("{\"targeturl\":\"commission\"}", "commission");
        assertEquals("您没有权限使用此功能，请去我的--点击升级", ShadowToast.getTextOfLatestToast());
        assertTrue(dr.isFinishing());
        assertNull(shadowOf(dr).getNextStartedActivity());
    }

    @Test
    public void pushWithoutRuleShowsItsAlert() throws Exception {
        // An extra with no targeturl falls back to ShowContentActivity, which shows the ALERT text
        // under the push title.
        Intent opened = pushIntent("{}");
        opened.putExtra("cn.jpush.android.ALERT", "您本月的账单已出，请及时还款");
        app.sendBroadcast(opened);
        AppTestSupport.idleFor(50);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowContentActivity.class.getName(), next.getComponent().getClassName());
        ShowContentActivity show = start(next);
        assertEquals("您本月的账单已出，请及时还款", text(show, R.id.tv));
        assertEquals("极光推送", text(show, R.id.tv_title));
    }

    // ------------------------------------------------------------ post feed

    @Test
    public void feedPagesPostsAndPlaysAVideoPost() throws Exception {
        // These extras give the feed screen its cache path, title and colours.
        Intent intent = new Intent(app, FriendCircleActivity.class);
        intent.putExtra("file_path", "lemao_cache");
        intent.putExtra("title", "酷友圈");
        intent.putExtra("ALLCOlOR", R.color.colorhome);
        intent.putExtra("title_color", R.color.whilte);
        intent.putExtra("iv_back", R.drawable.fanhui);
        FriendCircleActivity feed = start(intent);
        final ListView list = (ListView) feed.findViewById(R.id.lv_listdate);
        // The first page holds 10 posts.
        AppTestSupport.await("first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        assertEquals("酷友圈", text(feed, R.id.tv_title));

        View row = list.getAdapter().getView(0, null, list);
        assertEquals("今天的还款计划已完成", ((TextView) row.findViewById(R.id.nine_grid_content)).getText().toString());
        // The first post's grid shows two images.
        assertEquals(2, ((GridView) row.findViewById(R.id.nine_grid_images)).getAdapter().getCount());

        View video = list.getAdapter().getView(2, null, list);
        assertEquals("操作视频：如何添加储蓄卡", ((TextView) video.findViewById(R.id.nine_grid_content)).getText().toString());
        GridView grid = (GridView) video.findViewById(R.id.nine_grid_images);
        // Tapping the video post's first grid item starts the player with the media URL built from
        // the server base.
        grid.performItemClick(grid, 0, 0);
        Intent play = shadowOf(feed).getNextStartedActivity();
        assertEquals(server.baseUrl() + "/media/post03.mp4", play.getStringExtra("url"));
        VideoViewActivity player = start(play);
        assertEquals(server.baseUrl() + "/media/post03.mp4",
                shadowOf((VideoView) player.findViewById(R.id.video)).getVideoURIString());

        final SmartRefreshLayout refresh = (SmartRefreshLayout) feed.findViewById(R.id.refreshLayout);
        // Loading more adds 2 posts, making 12.
        refresh.autoLoadmore();
        AppTestSupport.await("second page", () -> list.getAdapter().getCount() == 12);
        // A further page that times out (an error with no message): the posts stay.
        AppTestSupport.failing = "circleFriends/list";
        refresh.autoLoadmore();
        AppTestSupport.idleFor(300);
        assertEquals(12, list.getAdapter().getCount());
        AppTestSupport.failing = null;
        // With failing cleared, a refresh reloads page one. Three circleFriends/list requests are
        // counted (first page, second page, refresh), with the failed load adding none, and the
        // list goes back to 10.
        refresh.autoRefresh();
        AppTestSupport.await("refreshed", () -> server.requests("circleFriends/list").size() == 3
                && list.getAdapter().getCount() == 10);
    }

    // ------------------------------------------------------------ helpers

    /** The app's start: GuideActivity stores the app details (ids, page links) and moves on. */
    private void appStarted() throws Exception {
        final GuideActivity guide = start(GuideActivity.class);
        // GuideActivity finishes once it has stored the app details and moved on.
        AppTestSupport.await("app details", guide::isFinishing);
    }

    private Intent pushIntent(String extra) {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // The category is the app's package and the EXTRA carries the JSON the receiver reads the
        // rule from.
        opened.addCategory(app.getPackageName());
        opened.putExtra("cn.jpush.android.EXTRA", extra);
        opened.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        return opened;
    }

    /** The JPush stand-in's notification-opened broadcast; returns the PageDrActivity it opens, started. */
    private PageDrActivity openPush(String extra, String rule) throws Exception {
        app.sendBroadcast(pushIntent(extra));
        // The idle lets the receiver start its screen, which shows up as started on the
        // application.
        AppTestSupport.idleFor(50);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PageDrActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(rule, next.getStringExtra("rule"));
        return start(next);
    }

    /**
     * Taps the button and asserts the next started activity is cls before starting it.
     */
    private static <T extends Activity> T nextScreen(Activity from, int button, Class<T> cls) throws Exception {
        click(from, button);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(next);
    }
}
