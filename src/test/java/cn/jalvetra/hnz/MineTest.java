/*
 * Robolectric tests cover the Mine tab and the screens it opens, each run against a fresh
 * StubServer from setUp. Most tests log a seeded user in through startMain or loginAs and open the
 * Mine tab from MainActivity. They drive it through clicks and dialog texts, checking which
 * activity each control starts with opens and next. Other tests build the settings and
 * shared-users activities directly and poll with await until server responses have filled icons,
 * texts or RecyclerView rows. Server request logs and stored user fields confirm what was sent and
 * saved. Private helpers wait for switch icons and list rows and build the shared-users intent.
 */
package cn.jalvetra.hnz;

import static cn.jalvetra.hnz.AppTestSupport.await;
import static cn.jalvetra.hnz.AppTestSupport.awaitToast;
import static cn.jalvetra.hnz.AppTestSupport.click;
import static cn.jalvetra.hnz.AppTestSupport.imageRes;
import static cn.jalvetra.hnz.AppTestSupport.inDialog;
import static cn.jalvetra.hnz.AppTestSupport.next;
import static cn.jalvetra.hnz.AppTestSupport.opens;
import static cn.jalvetra.hnz.AppTestSupport.start;
import static cn.jalvetra.hnz.AppTestSupport.startMain;
import static cn.jalvetra.hnz.AppTestSupport.tab;
import static cn.jalvetra.hnz.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.jalvetra.hnz.activity.AcctInfoActivity;
import cn.jalvetra.hnz.activity.AcctManageActivity;
import cn.jalvetra.hnz.activity.AuthenticationOneActivity;
import cn.jalvetra.hnz.activity.DepositCardManagerActivity;
import cn.jalvetra.hnz.activity.ForgetLoginPswActivity;
import cn.jalvetra.hnz.activity.MainActivity;
import cn.jalvetra.hnz.activity.MyX5WebView;
import cn.jalvetra.hnz.activity.RepaymentActivity;
import cn.jalvetra.hnz.activity.SettingActivity;
import cn.jalvetra.hnz.activity.ShareUser__List_Activity;
import cn.jalvetra.hnz.activity.UpgradeActivity;
import cn.jalvetra.hnz.activity.WebViewActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.server.StubServer;
import cn.jalvetra.hnz.utils.Utils;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.request.GenericRequest;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

/** Mine tab, profile and account screens, avatar, customer service, version check, settings, shared users. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Only the stub is set up here; each test picks its own user, since the seeded users
        // differ in real-name status, agency and referrals.
        server = AppTestSupport.setUp();
    }

    // ------------------------------------------------------------ mine tab

    @Test
    public void mineTabShowsTheUserAndOpensTheMenuScreens() throws Exception {
        MainActivity main = startMain("13800000001");
        // Index 3 of MainActivity's tabs is the Mine page; its views are looked up through the
        // returned root.
        View mine = tab(main, 3);
        assertEquals("13800000001", text(mine, R.id.mine_tv_tel));
        assertEquals("金卡会员", text(mine, R.id.mine_tv_dengji));
        // The real-name icon shows the verified drawable for this user.
        assertEquals(R.drawable.mine_yishiming, imageRes(mine, R.id.mine_tv_shiming));

        // Each pair is a menu view id and the activity class its click must start; opens clicks
        // the view, checks the started class and returns the intent.
        Object[][] menu = {{R.id.mine_tv_shengji, UpgradeActivity.class}, {R.id.mine_tv_jiesuanka, DepositCardManagerActivity.class},
                {R.id.mine_lin_huankuanjin, RepaymentActivity.class}, {R.id.mine_tv_shezhi, SettingActivity.class},
                {R.id.mine_lin_xieyi, WebViewActivity.class}, {R.id.mine_tv_ziliao, AcctInfoActivity.class},
                {R.id.mine_lin_guanli, AcctManageActivity.class}};
        for (Object[] m : menu) {
            opens(main, mine.findViewById((Integer) m[0]), (Class<?>) m[1]);
        }
        // The user's manual and, for an agent, the agent page with the user's token.
        assertEquals(server.appDetails().get("appmanual").getAsString(),
                opens(main, mine.findViewById(R.id.mine_tv_zhangdan), MyX5WebView.class).getStringExtra("url"));
        // The expected agent URL repeats the app's construction, with the device id and the stored
        // tokenId placed inside fixed query text.
        assertEquals("https://203.0.113.10//page/agent/agent.html?appType=1&appId=1&appSign=" + Utils.getDeviceId()
                        + "sdsdsjkkluiui&plaId=49&tokenId=" + BaseApplications.mSpUtils.getString("tokenId"),
                opens(main, mine.findViewById(R.id.mine_tv_dailishang), MyX5WebView.class).getStringExtra("url"));
    }

    @Test
    public void mineMenuStopsAUserWithoutRealNameOrAgency() throws Exception {
        // This seeded user is neither real-name verified nor an agent, so menu entries refuse with
        // toasts or a dialog.
        MainActivity main = startMain("13800000002");
        View mine = tab(main, 3);
        assertEquals(R.drawable.mine_shiming, imageRes(mine, R.id.mine_tv_shiming));
        click(mine.findViewById(R.id.mine_tv_shengji));
        awaitToast("请先实名");
        click(mine.findViewById(R.id.mine_tv_dailishang));
        awaitToast("对不起,您不是代理商");
        // Neither refused entry started a screen.
        assertNull(next(main));

        click(mine.findViewById(R.id.mine_tv_jiesuanka));
        // The settlement-card entry asks for verification in a dialog; its confirm button opens
        // the first authentication step, as the real-name icon does.
        inDialog("请先进行实名认证");
        opens(main, inDialog("确定"), AuthenticationOneActivity.class);
        opens(main, mine.findViewById(R.id.mine_tv_shiming), AuthenticationOneActivity.class);
    }

    @Test
    public void profileAndAccountScreensShowTheStoredProfile() throws Exception {
        MainActivity main = startMain("13800000004");
        View mine = tab(main, 3);
        // The profile screen is started from the intent the menu produced.
        AcctInfoActivity info = start(opens(main, mine.findViewById(R.id.mine_tv_ziliao), AcctInfoActivity.class));
        View v = info.getWindow().getDecorView();
        assertEquals("赵六", text(v, R.id.acct_info_tv_name));
        assertEquals("13800000004", text(v, R.id.acct_info_tel));
        assertEquals("88010004", text(v, R.id.acct_info_shanghunum));
        // Registration and verification times are compared with the stored user's own fields
        // rather than fixed strings.
        assertEquals(server.user("13800000004").merTime, text(v, R.id.acct_info_zhuce_date));
        assertEquals(server.user("13800000004").merRealTime, text(v, R.id.acct_info_shiming_date));
        assertEquals("已实名", text(v, R.id.acct_info_shiming_zhuangtai));
        // The fee lines show a per-transaction repayment fee and two percentage rates.
        assertEquals("2元/笔", text(v, R.id.acct_info_huankuan));
        assertEquals("0.60%", text(v, R.id.acct_info_kuaisu_huankuan));
        assertEquals("0.55%", text(v, R.id.acct_info_yuyue_huankuan));

        AcctManageActivity manage = start(opens(main, mine.findViewById(R.id.mine_lin_guanli), AcctManageActivity.class));
        assertEquals("客服电话:400-800-1234", text(manage, R.id.acct_manage_tv_tel));
        click(manage.findViewById(R.id.acct_manage_tv_tel));
        Intent dial = next(manage);
        // Tapping the hotline line starts a dial intent with a tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        Intent pwd = opens(manage, manage.findViewById(R.id.acct_manage_set_jiaoyi_pwd), ForgetLoginPswActivity.class);
        assertEquals("accManage", pwd.getStringExtra("act"));
        // Opening the transaction password screen passes act=accManage and finishes the account
        // screen.
        assertTrue(manage.isFinishing());
    }

    @Test
    public void avatarIsPickedCompressedUploadedAndShown() throws Exception {
        MainActivity main = startMain("13800000001");
        View mine = tab(main, 3);
        // The avatar opens a picture-source dialog; choosing the camera starts the image picker
        // for a result with TAKE set.
        click(mine.findViewById(R.id.mine_iv_touxiang));
        click(inDialog("拍照"));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertTrue(pick.getBooleanExtra("TAKE", false));
        // The picker is started from that intent; its stub take button sets a result, which is
        // then handed back to MainActivity as its activity result.
        ImageGridActivity camera = start(pick);
        click(camera.findViewById(R.id.stub_image_take));
        shadowOf(main).receiveResult(pick, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        // After the upload the profile is refreshed, and a non-empty merImg in shared preferences
        // marks that this has happened.
        await("profile refreshed with the new avatar", () -> !BaseApplications.mSpUtils.getString("merImg").isEmpty());
        final String url = BaseApplications.mSpUtils.getString("merImg");
        assertEquals(url, server.user("13800000001").merImg);
        // The same URL is stored on the server user and was the bare data of the user/userlogo
        // call, after an upload named touxiang.jpg.
        assertEquals(url, server.lastBareData("user/userlogo"));
        assertEquals("touxiang.jpg", server.requests("upload/file").get(0).get("fileName").getAsString());
        final ImageView avatar = (ImageView) mine.findViewById(R.id.mine_iv_touxiang);
        // Glide keeps its request in the view's tag: the picture shown now comes from the uploaded URL.
        final Field model = GenericRequest.class.getDeclaredField("model");
        // model is private in GenericRequest, so reflection reads which URL Glide was asked to
        // load.
        model.setAccessible(true);
        // Waits until the tag's request points at the uploaded URL and a Glide bitmap drawable has
        // been set on the view.
        await("avatar shown from " + url, () -> url.equals(model.get(avatar.getTag()))
                && avatar.getDrawable() instanceof GlideBitmapDrawable);
    }

    @Test
    public void customerServiceDialsTheHotlineOrOpensTheChat() throws Exception {
        MainActivity main = startMain("13800000001");
        View mine = tab(main, 3);
        click(mine.findViewById(R.id.mine_tv_kefu));
        // The dialog must show the service hours before the hotline line is tapped.
        inDialog("服务时间:工作日 9:00-18:00");
        click(inDialog("热线电话:400-800-1234"));
        Intent dial = next(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        click(mine.findViewById(R.id.mine_tv_kefu));
        // The dialog is opened again for the chat; the stub chat screen's title joins the service
        // label with the user's name and phone.
        MQConversationActivity chat = start(opens(main, inDialog("在线客服"), MQConversationActivity.class));
        assertEquals("在线客服 张三 13800000001", text(chat, R.id.stub_chat_title));
    }

    @Test
    public void versionCheckOffersOnlyANewerVersion() throws Exception {
        MainActivity main = startMain("13800000001");
        View mine = tab(main, 3);
        click(mine.findViewById(R.id.mine_lin_banben));
        // The server still publishes the installed version, so the check reports it is current.
        awaitToast("当前已是最新版本");

        // A newer version published; the app is launched again and reads it.
        server.setAppVersion("1.1");
        // startMain(null) relaunches MainActivity without passing a phone, and the new launch
        // reads the newer version.
        main = startMain(null);
        mine = tab(main, 3);
        click(mine.findViewById(R.id.mine_lin_banben));
        inDialog("1.1");
        inDialog("发现新版本");
        // Accepting shows the background-download toast; the test then waits until update.apk in
        // the cache directory has content.
        click(inDialog("立即更新"));
        awaitToast("新版本正在后台下载，下载完毕将会提示您安装！");
        final File apk = new File(main.getCacheDir(), "update.apk");
        await("update downloaded", () -> apk.length() > 0);
    }

    // ------------------------------------------------------------ settings

    private static void awaitIcons(final SettingActivity a, final int... res) throws Exception {
        // The five switch views, in the order the expected resources are passed in res.
        final int[] ids = {R.id.img_setting_huankuan_date_switch, R.id.img_setting_jihua_shibai_switch,
                R.id.img_setting_jiaoyi_switch, R.id.img_setting_tixian_switch, R.id.img_setting_huankuan_switch};
        await("switch icons", () -> {
            for (int i = 0; i < ids.length; i++) {
                // A null drawable means the icon is not set yet; otherwise its resource must equal
                // the expected one at the same index.
                if (((ImageView) a.findViewById(ids[i])).getDrawable() == null
                        || imageRes(a.getWindow().getDecorView(), ids[i]) != res[i]) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void settingsSwitchesShowAndSaveTheServerState() throws Exception {
        AppTestSupport.loginAs("13800000001");
        // Seeded 42: repayment date, transaction and repayment notices on; plan failure and withdrawals off.
        int on = R.drawable.set_dakai, off = R.drawable.set_guanbi;
        // setup() takes the activity through create, start and resume, where it asks the server
        // for the switch state.
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Expected order follows ids: repayment date, plan failure, transaction, withdrawal,
        // repayment.
        awaitIcons(a, on, off, on, off, on);
        assertEquals("当前版本号: 1.0", text(a, R.id.tv_mdtversion));
        assertEquals("推送已开启", text(a, R.id.tv_right_title));

        click(a.findViewById(R.id.img_setting_jihua_shibai_switch));
        awaitToast("设置成功");
        click(a.findViewById(R.id.img_setting_huankuan_date_switch));
        // Each toggle sends one user/functionset request; the wait counts both.
        await("both saved", () -> server.requests("user/functionset").size() == 2);
        // Idling lets the second response be handled before the stored value is checked.
        AppTestSupport.idleFor(200);
        // The seeded 42 gains 4 and loses 2, giving 44 once one switch is turned on and one off.
        assertEquals(42 + 4 - 2, server.user("13800000001").functions);
        awaitIcons(a, off, on, on, off, on);

        // Opened again, the screen shows what the server kept.
        a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        awaitIcons(a, off, on, on, off, on);
    }

    @Test
    public void settingsSendsTheUserToTheSystemPageWhenPushIsOff() throws Exception {
        AppTestSupport.loginAs("13800000001");
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are turned off in the shadow NotificationManager before the screen is
        // built, so its title reads push off.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity a = c.get();
        assertEquals("推送未开启", text(a, R.id.tv_right_title));
        click(a.findViewById(R.id.tv_right_title));
        // With push off, the title opens the system app-details page for this package.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", i.getAction());
        assertEquals("package:" + app.getPackageName(), i.getDataString());

        // Back from the system page with push turned on: the screen says so and stays.
        c.pause();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        // The title reads push on after resume, so the state is read again when the screen
        // returns.
        c.resume();
        assertEquals("推送已开启", text(a, R.id.tv_right_title));
        click(a.findViewById(R.id.tv_right_title));
        assertEquals("推送消息已开启", ShadowToast.getTextOfLatestToast());
        // With push on, the title shows a toast and starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ------------------------------------------------------------ shared users

    private static RecyclerView awaitRows(Activity a, final int rows) throws Exception {
        // Waits for an adapter with exactly the given count, then measures and lays out at 1080 by
        // 1920 so row view holders can be fetched.
        final RecyclerView rv = (RecyclerView) a.findViewById(R.id.re_share_user);
        await(rows + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static Intent sharedUsers(String type, String title) {
        // As the incentive screen opens it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShareUser__List_Activity.class);
        i.putExtra("flag", true);
        // Type "2" is used below for all users and "1" for verified users.
        i.putExtra("type", type);
        i.putExtra("title", title);
        return i;
    }

    @Test
    public void sharedUsersListsTheReferralsAndARowOpensTheirOwn() throws Exception {
        AppTestSupport.loginAs("13800000001");
        ShareUser__List_Activity all = start(sharedUsers("2", "全部用户"));
        RecyclerView rv = awaitRows(all, 3);
        assertEquals("全部用户", text(all, R.id.tv_title));
        // Rows keep the server's order; row 2 is a verified user and row 1 is still under review.
        View row = rv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("赵六", text(row, R.id.share_user_name));
        assertEquals("已实名", text(row, R.id.share_user_real));
        assertEquals("审核中", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.share_user_real));
        // The first shared-users request asks for page 1.
        assertEquals(1, server.requests("merchant/getMerchantByMerReal").get(0).get("page").getAsInt());

        // Clicking a row opens the same activity for that user's own referrals, titled with their
        // name.
        ShareUser__List_Activity his = start(opens(all, row, ShareUser__List_Activity.class));
        row = awaitRows(his, 1).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("赵六的分享用户", text(his, R.id.tv_title));
        assertEquals("钱七", text(row, R.id.share_user_name));
        // That request carries the clicked user's merchant id as merParentId.
        assertEquals("M10004", server.requests("merchant/getMerchantByMerId").get(0).get("merParentId").getAsString());

        // Past the last page: told so, the rows stay.
        ((SmartRefreshLayout) his.findViewById(R.id.sm_share_user)).autoLoadmore();
        awaitToast("暂无更多数据");
        // awaitRows is reused to confirm the single row is still there after the empty page.
        assertEquals(1, awaitRows(his, 1).getAdapter().getItemCount());
    }

    @Test
    public void sharedUsersTellsAUserWhoReferredNobody() throws Exception {
        AppTestSupport.loginAs("13800000002");
        ShareUser__List_Activity a = start(sharedUsers("1", "已实名用户"));
        // With no referrals the screen shows the no-more-data toast and leaves the list without an
        // adapter.
        awaitToast("暂无更多数据");
        assertNull(((RecyclerView) a.findViewById(R.id.re_share_user)).getAdapter());
    }
}
