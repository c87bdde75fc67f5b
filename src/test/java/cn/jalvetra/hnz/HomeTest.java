/*
 * Drives the app from launch through the main screen in Robolectric and checks which screens,
 * dialogs and toasts follow each tap. Started activities are read from the Application's shadow
 * queue. awaitStarted drains that queue until a match appears and drops the others, and started()
 * empties it to report what else opened. Screens are built by hand from the Intents found that
 * way. Sign-in state and the request-failure switch live in AppTestSupport's static state, so
 * tests change them between taps to exercise the login, real-name and feature gates. The test
 * server supplies the icons, balances, versions and messages the assertions compare against.
 */
package cn.jalvetra.hnz;

import static cn.jalvetra.hnz.AppTestSupport.awaitRows;
import static cn.jalvetra.hnz.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.jalvetra.hnz.activity.AdvertisingPageActivity;
import cn.jalvetra.hnz.activity.AuthenticationOneActivity;
import cn.jalvetra.hnz.activity.BillingListActivity;
import cn.jalvetra.hnz.activity.GuideActivity;
import cn.jalvetra.hnz.activity.HomeMoreIcon;
import cn.jalvetra.hnz.activity.LoginActivity;
import cn.jalvetra.hnz.activity.MainActivity;
import cn.jalvetra.hnz.activity.MessageInfoActivity;
import cn.jalvetra.hnz.activity.MyIncomeActivity;
import cn.jalvetra.hnz.activity.ScanActivity;
import cn.jalvetra.hnz.activity.WebviewH5Activity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.base.BaseFragment;
import cn.jalvetra.hnz.fragment.Bill_Fragment;
import cn.jalvetra.hnz.fragment.Mine_Fragment;
import cn.jalvetra.hnz.fragment.Share_Fragment;
import cn.jalvetra.hnz.fragment.StyleHome_Fragment;
import cn.jalvetra.hnz.model.HomeItmeIcon;
import cn.jalvetra.hnz.model.SpAppDetailsModel;
import cn.jalvetra.hnz.server.Store;
import cn.jalvetra.hnz.server.StubServer;
import cn.jalvetra.hnz.utils.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

/** Start, the main tabs, advert, app update, home, more services and messages. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * A one-method interface so awaitStarted can take a lambda test on each started Intent.
     */
    private interface Match {
        boolean of(Intent i);
    }

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    /** The launcher's GuideActivity, then the MainActivity it opens. */
    private MainActivity startMain() throws Exception {
        // Starts from the package's launch Intent. GuideActivity then opens MainActivity, whose
        // Intent is taken from the started queue.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(GuideActivity.class, launch).setup();
        Intent main = awaitStarted(MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    private Intent awaitStarted(final Class<?> cls) throws Exception {
        return awaitStarted(cls.getSimpleName(), i -> i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName()));
    }

    /** Waits until an activity matching m is started (the ones started meanwhile are passed over). */
    private Intent awaitStarted(String what, final Match m) throws Exception {
        // A one-slot array lets the polling lambda hand the found Intent back out.
        final Intent[] hit = new Intent[1];
        AppTestSupport.await(what + " started", () -> {
            // Each poll drains the queue until a match or until it is empty. A non-matching Intent
            // is consumed and lost, so an awaited activity must not be started before the one
            // looked for.
            for (Intent i; hit[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                hit[0] = m.of(i) ? i : null;
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    /** What was started since the last look, by class name. */
    private String started() throws Exception {
        // Waits 300 ms so pending starts land, then drains the whole queue. Component-less Intents
        // are listed by their action instead.
        AppTestSupport.idleFor(300);
        StringBuilder out = new StringBuilder();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            out.append(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName()).append(' ');
        }
        return out.toString();
    }

    private static void assertShown(MainActivity main, Class<? extends Fragment> cls) {
        // Runs pending main-looper work so fragment show and hide transactions are committed
        // before checking.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment) {
                // Every BaseFragment must be visible exactly when it is of the given class, so two
                // visible tabs also fail.
                assertEquals(f.getClass().getSimpleName() + " shown", f.getClass() == cls, f.isAdded() && !f.isHidden());
            }
        }
    }

    private static void awaitIcons(final AdapterView<?> grid) throws Exception {
        AppTestSupport.await("icons", () -> grid.getAdapter() != null);
    }

    /** Taps the icon with this label. */
    private static void tap(AdapterView<?> grid, String label) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (label.equals(((HomeItmeIcon) grid.getAdapter().getItem(i)).getPagecontent())) {
                // Builds a fresh item view for the click and passes position i as the id as well.
                // An unknown label fails below.
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        throw new AssertionError("no icon " + label);
    }

    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when there is no latest dialog or it has been dismissed; otherwise the text of its
        // custom message view.
        return d != null && d.isShowing() ? ((TextView) d.findViewById(R.id.custom_dialog_message)).getText().toString() : null;
    }

    @Test
    public void startStoresAppDetailsAndTabsNeedLogin() throws Exception {
        MainActivity main = startMain();
        // App details fetched at start are stored and read back through SpAppDetailsModel.
        assertEquals("400-800-1234", SpAppDetailsModel.getInsatance(app).getApptelephone());
        assertShown(main, StyleHome_Fragment.class);
        BottomNavigationBar bar = (BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar);
        // While signed out, tabs 1 to 3 each start the login screen and the home tab stays shown.
        for (int tab = 1; tab <= 3; tab++) {
            bar.selectTab(tab);
            awaitStarted(LoginActivity.class);
            assertShown(main, StyleHome_Fragment.class);
        }
        AppTestSupport.loginAs("13800000001");
        bar.selectTab(1);
        assertShown(main, Bill_Fragment.class);
        bar.selectTab(2);
        assertShown(main, Share_Fragment.class);
        bar.selectTab(3);
        assertShown(main, Mine_Fragment.class);
        bar.selectTab(0);
        assertShown(main, StyleHome_Fragment.class);
        // Back asks for a second press; other keys, such as volume, are left to the system.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序!", ShadowToast.getTextOfLatestToast());
        assertFalse(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void advertImageOpensAdvertPage() throws Exception {
        startMain();
        Intent ad = awaitStarted(AdvertisingPageActivity.class);
        // The advert Intent carries the image URL built on the server's base URL.
        assertEquals(server.baseUrl() + "/img/advert.png", ad.getStringExtra("imgurl"));
        AdvertisingPageActivity page = Robolectric.buildActivity(AdvertisingPageActivity.class, ad).setup().get();
        page.findViewById(R.id.ll_te).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void updateDialogDownloadsTheFileAndOpensTheInstaller() throws Exception {
        // The server reports a newer version before launch, so the update dialog is the latest
        // dialog at start.
        server.setAppVersion("1.1");
        startMain();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("1.1", ((TextView) d.findViewById(R.id.bt_banben)).getText().toString());
        d.findViewById(R.id.bt_update_now_new).performClick();
        assertFalse(d.isShowing());
        // The download ends in an ACTION_VIEW Intent typed as an Android package.
        Intent install = awaitStarted("installer", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer reads the downloaded file through the URI it is given.
        try (InputStream in = app.getContentResolver().openInputStream(install.getData())) {
            // The downloaded file is read as a zip whose first entry, version.txt, names the
            // package for the version offered.
            ZipInputStream zip = new ZipInputStream(in);
            assertEquals("version.txt", zip.getNextEntry().getName());
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int c; (c = zip.read()) != -1; ) {
                b.write(c);
            }
            assertEquals("hnz-1.1.apk", b.toString("UTF-8"));
        }
    }

    @Test
    public void shareAndCreditIconsSwitchTabs() throws Exception {
        signIn("13800000001");
        MainActivity main = startMain();
        AdapterView<?> lower = (AdapterView<?>) main.findViewById(R.id.my_list_one);
        awaitIcons(lower);
        BottomNavigationBar bar = (BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar);
        // Tapping these icons switches tabs, and the bottom bar follows: share selects position 2,
        // credit query position 1.
        tap(lower, "分享");
        assertShown(main, Share_Fragment.class);
        assertEquals(2, bar.getCurrentSelectedPosition());
        tap(lower, "信用查询");
        assertShown(main, Bill_Fragment.class);
        assertEquals(1, bar.getCurrentSelectedPosition());
    }

    @Test
    public void homeShowsIconsNoticeAndTheUsersIncentiveAmount() throws Exception {
        final MainActivity main = AppTestSupport.startMain("13800000001");
        AdapterView<?> upper = (AdapterView<?>) main.findViewById(R.id.lv_title_one);
        AdapterView<?> lower = (AdapterView<?>) main.findViewById(R.id.my_list_one);
        awaitIcons(lower);
        assertEquals(4, upper.getAdapter().getCount());
        assertEquals("我的激励金", ((HomeItmeIcon) upper.getAdapter().getItem(0)).getPagecontent());
        assertEquals(6, lower.getAdapter().getCount());
        assertEquals("快速还款", ((HomeItmeIcon) lower.getAdapter().getItem(0)).getPagecontent());
        // The expected amount is what the server holds for this user at index 0. The label is
        // polled because the balance arrives after the icons.
        final String balance = server.balance("13800000001", 0);
        AppTestSupport.await("amount", () -> balance.equals(((TextView) main.findViewById(R.id.tv_rebate_amount)).getText().toString()));
        AppTestSupport.await("notice", () -> "系统将于今晚23:00-24:00维护升级".equals(((TextView) main.findViewById(R.id.tv_textad)).getText().toString()));
    }

    @Test
    public void homeShowsTheIconsItGetsAndNoneWhenTheirRequestTimesOut() throws Exception {
        signIn("13800000001");
        // With the page-image request made to fail, neither the home row nor the more-services
        // grid gets an adapter.
        AppTestSupport.failing = "app/pageimg";
        MainActivity main = startMain();
        main.findViewById(R.id.iv_more).performClick();
        HomeMoreIcon more = Robolectric.buildActivity(HomeMoreIcon.class, awaitStarted(HomeMoreIcon.class)).setup().get();
        AppTestSupport.idleFor(300);
        assertNull(((AdapterView<?>) main.findViewById(R.id.lv_title_one)).getAdapter());
        assertNull(((AdapterView<?>) more.findViewById(R.id.gv_home_more_icon)).getAdapter());

        // Three icons: the upper row shows the three.
        AppTestSupport.failing = null;
        // Dropping index icons sorted after 3 leaves the upper row with just three.
        server.pageImages().removeIf(p -> "index".equals(p.pagecode) && p.pagesort > 3);
        AdapterView<?> upper = (AdapterView<?>) startMain().findViewById(R.id.lv_title_one);
        awaitIcons(upper);
        assertEquals(3, upper.getAdapter().getCount());
    }

    @Test
    public void iconLinksGiveTheSessionOnlyToTheAppsOwnPages() throws Exception {
        signIn("13800000001");
        // Points one icon at the app's own host and another at a foreign host.
        for (Store.PageImg p : server.pageImages()) {
            if ("贷款".equals(p.pagecontent)) {
                p.pagejump = "https://203.0.113.10//page/loans/goloans.html";
            } else if ("信用查询".equals(p.pagecontent)) {
                p.pagejump = "http://other.example/page";
            }
        }
        MainActivity main = startMain();
        AdapterView<?> lower = (AdapterView<?>) main.findViewById(R.id.my_list_one);
        awaitIcons(lower);
        tap(lower, "信用查询");
        // The foreign link is opened unchanged.
        assertEquals("http://other.example/page", awaitStarted(WebviewH5Activity.class).getStringExtra("url"));
        tap(lower, "贷款");
        String url = awaitStarted(WebviewH5Activity.class).getStringExtra("url");
        // The own-host link gains app parameters and the session tokenId. Home puts appType before
        // appId, while the more-services grid below puts appId first.
        assertTrue(url, url.startsWith("https://203.0.113.10//page/loans/goloans.html?appType=0&appId=1&appSign=")
                && url.contains("&tokenId=" + BaseApplications.mSpUtils.getString("tokenId")));

        main.findViewById(R.id.iv_more).performClick();
        HomeMoreIcon more = Robolectric.buildActivity(HomeMoreIcon.class, awaitStarted(HomeMoreIcon.class)).setup().get();
        AdapterView<?> grid = (AdapterView<?>) more.findViewById(R.id.gv_home_more_icon);
        awaitIcons(grid);
        tap(grid, "信用查询");
        assertEquals("http://other.example/page", awaitStarted(WebviewH5Activity.class).getStringExtra("url"));
        tap(grid, "贷款");
        url = awaitStarted(WebviewH5Activity.class).getStringExtra("url");
        assertTrue(url, url.startsWith("https://203.0.113.10//page/loans/goloans.html?appId=1&appType=0&appSign=")
                && url.contains("&tokenId=" + BaseApplications.mSpUtils.getString("tokenId")));
    }

    @Test
    public void homeIconsPassTheLoginRealNameAndFeatureGates() throws Exception {
        MainActivity main = startMain();
        AdapterView<?> upper = (AdapterView<?>) main.findViewById(R.id.lv_title_one);
        awaitIcons(upper);
        // Signed out, the gated icon leads to the login screen.
        tap(upper, "账单");
        awaitStarted(LoginActivity.class);

        signIn("13800000002");  // not verified
        tap(upper, "账单");
        // An unverified user gets a dialog and no bill screen. Its positive button leads to
        // real-name verification.
        assertEquals("请先进行实名认证", dialogMessage());
        assertFalse(started().contains("BillingListActivity"));
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive).performClick();
        awaitStarted(AuthenticationOneActivity.class);

        signIn("13800000003");  // verification pending
        tap(upper, "账单");
        // A pending verification only shows a toast.
        assertEquals("正在实名中", ShadowToast.getTextOfLatestToast());

        signIn("13800000004");  // verified, level without incentive money
        tap(upper, "我的激励金");
        // A verified user whose level lacks the incentive feature is refused that icon but may
        // open bills.
        assertEquals("您没有权限使用此功能，请去我的--点击升级", ShadowToast.getTextOfLatestToast());
        tap(upper, "账单");
        awaitStarted(BillingListActivity.class);

        signIn("13800000001");
        tap(upper, "我的激励金");
        awaitStarted(MyIncomeActivity.class);
    }

    @Test
    public void moreServicesOpenTheirScreensBehindTheGates() throws Exception {
        signIn("13800000001");
        MainActivity main = startMain();
        main.findViewById(R.id.iv_more).performClick();
        HomeMoreIcon more = Robolectric.buildActivity(HomeMoreIcon.class, awaitStarted(HomeMoreIcon.class)).setup().get();
        AdapterView<?> grid = (AdapterView<?>) more.findViewById(R.id.gv_home_more_icon);
        awaitIcons(grid);
        // The more-services grid shows six icons.
        assertEquals(6, grid.getAdapter().getCount());
        tap(grid, "扫一扫");
        awaitStarted(ScanActivity.class);
        tap(grid, "快速还款");
        String url = awaitStarted(WebviewH5Activity.class).getStringExtra("url");
        // The quick-repay URL carries the device id as appSign and ends with planExeType=0.
        assertTrue(url, url.startsWith("https://203.0.113.10//page/speedrepay/creditCardList.html?") && url.endsWith("planExeType=0")
                && url.contains("&appSign=" + Utils.getDeviceId() + "&plaId="));
        tap(grid, "贷款");
        url = awaitStarted(WebviewH5Activity.class).getStringExtra("url");
        // The loans link from this grid starts its query with from=home before the session
        // parameters.
        assertTrue(url, url.startsWith("https://203.0.113.10//page/loans/goloans.html?from=home&")
                && url.contains("&tokenId=" + BaseApplications.mSpUtils.getString("tokenId")));

        signIn("13800000002");
        tap(grid, "快速还款");
        // An unverified user is stopped by the real-name dialog here as on home.
        assertEquals("请先进行实名认证", dialogMessage());
        // An empty tokenId counts as signed out, so the scan icon leads to login.
        BaseApplications.mSpUtils.putString("tokenId", "");
        tap(grid, "扫一扫");
        awaitStarted(LoginActivity.class);
    }

    @Test
    public void messagesPageWithRefreshAndLoadMore() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.ll_xx_onc).performClick();
        MessageInfoActivity a = Robolectric.buildActivity(MessageInfoActivity.class, awaitStarted(MessageInfoActivity.class)).setup().get();
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.re_message);
        SmartRefreshLayout srl = (SmartRefreshLayout) a.findViewById(R.id.sm_message);
        // The first load shows 13 rows; one load-more adds 2, and the next finds none.
        awaitRows(list, 13);
        srl.autoLoadmore();
        awaitRows(list, 15);
        srl.autoLoadmore();
        AppTestSupport.awaitToast("暂无更多消息");
        assertEquals(15, list.getAdapter().getItemCount());
        // After a refresh, loading more brings the second page again, not the first.
        srl.autoRefresh();
        awaitRows(list, 13);
        srl.autoLoadmore();
        awaitRows(list, 15);
        AppTestSupport.idleFor(300);
        assertEquals(15, list.getAdapter().getItemCount());
    }
}
