/*
 * Drives the app's account flows under Robolectric against the shared StubServer. Each test builds
 * the real screens, types into their fields and taps their buttons. It then runs the main looper
 * until a toast, a finished screen or a stored preference shows the outcome, and checks both the
 * server's records and the values kept in BaseApplications.mSpUtils. setUp resets the server and
 * EventBus through AppTestSupport before it registers Events, so each test sees only the String
 * events posted during itself. The private helpers cover the steps several tests repeat: following
 * a started screen, filling a field, a full login, and the captcha-then-SMS request.
 */
package cn.jalvetra.hnz;

import static cn.jalvetra.hnz.AppTestSupport.await;
import static cn.jalvetra.hnz.AppTestSupport.awaitToast;
import static cn.jalvetra.hnz.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.hnz.activity.AcctManageActivity;
import cn.jalvetra.hnz.activity.ForgetLoginPswActivity;
import cn.jalvetra.hnz.activity.LoginActivity;
import cn.jalvetra.hnz.activity.MainActivity;
import cn.jalvetra.hnz.activity.RegisteActivity;
import cn.jalvetra.hnz.activity.RegisteTwoActivity;
import cn.jalvetra.hnz.activity.SetLoginPwdActivity;
import cn.jalvetra.hnz.activity.SetLoginPwdTwoActivity;
import cn.jalvetra.hnz.activity.SetTransactionPwdActivity;
import cn.jalvetra.hnz.activity.SetTransactionPwdTwoActivity;
import cn.jalvetra.hnz.activity.SettingActivity;
import cn.jalvetra.hnz.activity.StartLogin;
import cn.jalvetra.hnz.appservice.StorageService;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.server.StubServer;
import cn.jalvetra.hnz.utils.MD5Hash;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Register, log in, reset passwords, session and logout, driven from their screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * A phone the server's seed already holds: registration refuses it as taken, and it logs in
     * with the password abc123.
     */
    private static final String USER = "13800000002";
    private StubServer server;
    /**
     * One collector per test instance; setUp registers it on a fresh default bus.
     */
    private final Events events = new Events();

    /** The String events the app posts. */
    public static class Events {
        /**
         * Every String event in the order it was posted. Tests only ask contains, so repeated
         * events do not matter.
         */
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(String e) {
            got.add(e);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
        // AppTestSupport.setUp nulls EventBus's default instance, so registering must come after
        // it; otherwise the subscriber would sit on a bus the app no longer posts to.
        EventBus.getDefault().register(events);
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Each call takes one intent off the started-activity queue, so a second call reads the
        // screen started after it.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // Builds the screen from that very intent so its extras reach it; setup() runs it through
        // to resumed, so its views can be found and tapped.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /**
     * Sets the text directly with no key events or focus. The id must name an EditText or the cast
     * fails.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The login screen, as a user fills it in and taps login, once the answer has shown. */
    private static LoginActivity login(String phone, String password) throws Exception {
        // Clearing the latest toast keeps a toast from an earlier step from ending the wait below
        // at once.
        ShadowToast.reset();
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.bill_login_et_tel, phone);
        type(login, R.id.bill_login_et_pwd, password);
        click(login, R.id.bill_login_tv_login);
        // Success finishes the screen and failure shows a toast; either ends the wait, and callers
        // tell them apart by isFinishing.
        await("login answer", () -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login;
    }

    /** Once the captcha shows: types the phone (if phoneId) and the captcha, asks for the SMS, waits for the countdown. */
    private void askSms(final Activity a, int imageId, int phoneId, String phone, int captchaId, final int smsButton)
            throws Exception {
        final ImageView image = (ImageView) a.findViewById(imageId);
        // The captcha code is read only after the image shows, so it belongs to the captcha now on
        // screen.
        await("captcha image", () -> image.getDrawable() != null);
        // A phoneId of 0 means the screen already shows the phone, as when a session exists, so
        // nothing is typed.
        if (phoneId != 0) {
            type(a, phoneId, phone);
        }
        type(a, captchaId, server.lastCaptchaCode());
        click(a, smsButton);
        // The SMS button turns into a countdown ending in 秒 only once the send is accepted; a
        // refused or failed send leaves its label, and the wait times out.
        await("SMS sent", () -> ((TextView) a.findViewById(smsButton)).getText().toString().endsWith("秒"));
    }

    @Test
    public void registerFromLoginScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.bill_login_tv_registe);
        RegisteActivity reg = next(login, RegisteActivity.class);
        String phone = "13900000009";
        askSms(reg, R.id.img_verify, R.id.bill_registe_et_tel, phone, R.id.bill_registe_et_img_yanzhengma,
                R.id.bill_registe_tv_yanzhengma);
        type(reg, R.id.bill_registe_et_yanzhengma, server.lastSmsCode(phone));
        click(reg, R.id.bill_registe_tv_next);
        // A valid SMS code closes step one instead of showing a toast, so the wait is on
        // finishing.
        await("step two", reg::isFinishing);
        RegisteTwoActivity two = next(reg, RegisteTwoActivity.class);
        type(two, R.id.bill_reg2_et_name, "张三");
        type(two, R.id.bill_reg2_et_denglu_pwd, "secret1");
        type(two, R.id.bill_reg2_et_tuijiantel, "13800000001");
        click(two, R.id.bill_reg2_tv_registe);
        awaitToast("注册成功");
        // After the success toast, step two hands over to the login screen.
        next(two, LoginActivity.class);
        assertEquals("张三", server.user(phone).merName);
        assertEquals("13800000001", server.user(phone).referrer);
        // The new account logs in with the password typed in step two.
        assertTrue(login(phone, "secret1").isFinishing());
        // An empty list means every request of the flow went over https, since the interceptor
        // records each non-https URL.
        assertTrue(AppTestSupport.plainHttp.toString(), AppTestSupport.plainHttp.isEmpty());
    }

    @Test
    public void registerRefusesTakenPhoneWrongCodeAndEmptyName() throws Exception {
        final RegisteActivity reg = Robolectric.buildActivity(RegisteActivity.class).setup().get();
        // The captcha must have loaded before its code is read from the server.
        await("captcha", () -> ((ImageView) reg.findViewById(R.id.img_verify)).getDrawable() != null);
        type(reg, R.id.bill_registe_et_tel, USER);
        type(reg, R.id.bill_registe_et_img_yanzhengma, server.lastCaptchaCode());
        click(reg, R.id.bill_registe_tv_yanzhengma);
        awaitToast("该手机号已注册");
        // The taken phone is refused before any SMS goes out, so the server holds no code for it.
        assertNull(server.lastSmsCode(USER));

        String phone = "13900000008";
        askSms(reg, R.id.img_verify, R.id.bill_registe_et_tel, phone, R.id.bill_registe_et_img_yanzhengma,
                R.id.bill_registe_tv_yanzhengma);
        // Picks a six-digit code that surely differs from the real one: 111111 if the server sent
        // 000000, otherwise 000000.
        type(reg, R.id.bill_registe_et_yanzhengma, "000000".equals(server.lastSmsCode(phone)) ? "111111" : "000000");
        ((CheckBox) reg.findViewById(R.id.bill_registe_cb_cbox)).setChecked(false);
        click(reg, R.id.bill_registe_tv_next);
        // The agreement check is read right after the tap, with no wait for an answer.
        assertEquals("请同意服务协议！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) reg.findViewById(R.id.bill_registe_cb_cbox)).setChecked(true);
        click(reg, R.id.bill_registe_tv_next);
        awaitToast("短信验证码错误");
        // A wrong SMS code keeps the user on step one.
        assertFalse(reg.isFinishing());

        type(reg, R.id.bill_registe_et_yanzhengma, server.lastSmsCode(phone));
        click(reg, R.id.bill_registe_tv_next);
        await("step two", reg::isFinishing);
        RegisteTwoActivity two = next(reg, RegisteTwoActivity.class);
        type(two, R.id.bill_reg2_et_denglu_pwd, "secret1");
        click(two, R.id.bill_reg2_tv_registe);
        awaitToast("请输入姓名！");
        // With the name left empty, step two is refused and the server creates no user.
        assertNull(server.user(phone));
    }

    @Test
    public void loginStoresSessionAndPostsLoggedIn() throws Exception {
        LoginActivity login = login(USER, "abc123");
        assertTrue(login.isFinishing());
        // The login screen posts this event on success; the Events collector records it.
        assertTrue(events.got.contains("登录成功"));
        String token = BaseApplications.mSpUtils.getString("tokenId");
        // The stored token is the one the server issued and still accepts.
        assertTrue(server.tokenValid(token));
        // The stored ids are checked against fixed values.
        assertEquals(1, BaseApplications.mSpUtils.getInt("appid"));
        assertEquals(49, BaseApplications.mSpUtils.getInt("plaid"));
        assertEquals(server.user(USER).merName, BaseApplications.mSpUtils.getString("merName"));
        // "记住手机号": the next login screen shows the phone only when the box was checked.
        LoginActivity remember = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) remember.findViewById(R.id.bill_login_cb_checkBox)).setChecked(true);
        type(remember, R.id.bill_login_et_tel, USER);
        type(remember, R.id.bill_login_et_pwd, "abc123");
        // This login runs with the remember box checked, unlike the login helper, which leaves it
        // as the screen opens it.
        click(remember, R.id.bill_login_tv_login);
        await("remembered login", remember::isFinishing);
        // A fresh login screen now shows the remembered phone.
        assertEquals(USER, AppTestSupport.text(Robolectric.buildActivity(LoginActivity.class).setup().get(),
                R.id.bill_login_et_tel));
        // A login without the box checked clears the remembered phone, so the next screen's field
        // is empty.
        login(USER, "abc123");
        assertEquals("", AppTestSupport.text(Robolectric.buildActivity(LoginActivity.class).setup().get(),
                R.id.bill_login_et_tel));
    }

    @Test
    public void resetLoginPasswordFromLoginScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.bill_login_tv_forget_pwd);
        ForgetLoginPswActivity forget = next(login, ForgetLoginPswActivity.class);
        askSms(forget, R.id.et_import_img_verify, R.id.et_import_phone_number, USER, R.id.et_import_verification_code,
                R.id.tv_import_mgs_code);
        type(forget, R.id.et_import_mgs_code, server.lastSmsCode(USER));
        click(forget, R.id.bill_registe_tv_next);
        await("step two", forget::isFinishing);
        // The forgotten-password screen leads to the same second step as the transaction-password
        // path, here with its login-password rules.
        SetLoginPwdTwoActivity two = next(forget, SetLoginPwdTwoActivity.class);
        type(two, R.id.et_import_tow_psw, "newpass1");
        type(two, R.id.et_import_tow_determine_psw, "newpass2");
        click(two, R.id.set_tv_determine);
        // Mismatched entries are refused at once, before anything is sent.
        assertEquals("输入密码不一致", ShadowToast.getTextOfLatestToast());
        type(two, R.id.et_import_tow_determine_psw, "newpass1");
        click(two, R.id.set_tv_determine);
        await("login screen", two::isFinishing);
        next(two, LoginActivity.class);
        // The old password now fails: the screen stays, shows the error, and no token is stored.
        assertFalse(login(USER, "abc123").isFinishing());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", BaseApplications.mSpUtils.getString("tokenId"));
        assertTrue(login(USER, "newpass1").isFinishing());
    }

    @Test
    public void forgetScreenRefusesWrongCaptchaAndWrongSmsCode() throws Exception {
        // act=login opens the screen for the login-password reset, with the phone typed by the
        // user.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ForgetLoginPswActivity.class).putExtra("act", "login");
        final ForgetLoginPswActivity forget = Robolectric.buildActivity(ForgetLoginPswActivity.class, i).setup().get();
        final ImageView image = (ImageView) forget.findViewById(R.id.et_import_img_verify);
        await("captcha", () -> image.getDrawable() != null);
        type(forget, R.id.et_import_phone_number, USER);
        // A captcha typed without reading the server's code, answered with the wrong-captcha toast
        // and no SMS.
        type(forget, R.id.et_import_verification_code, "0000");
        click(forget, R.id.tv_import_mgs_code);
        awaitToast("图形验证码错误");
        assertNull(server.lastSmsCode(USER));
        // Clearing the image lets the wait below see the new captcha that a tap on the image
        // fetches.
        image.setImageDrawable(null);
        click(forget, R.id.et_import_img_verify);
        await("new captcha", () -> image.getDrawable() != null);
        // The SMS request times out (an error with no message): the screen stays, no countdown.
        AppTestSupport.failing = "smscode/send";
        type(forget, R.id.et_import_verification_code, server.lastCaptchaCode());
        click(forget, R.id.tv_import_mgs_code);
        // A fixed idle rather than an await, since the expected result is that nothing changes.
        AppTestSupport.idleFor(300);
        // The label is unchanged, so no countdown started.
        assertEquals("获取验证码", ((TextView) forget.findViewById(R.id.tv_import_mgs_code)).getText().toString());
        assertNull(server.lastSmsCode(USER));
        AppTestSupport.failing = null;
        // The phone stays typed from before, hence phoneId 0.
        askSms(forget, R.id.et_import_img_verify, 0, null, R.id.et_import_verification_code, R.id.tv_import_mgs_code);
        // Same trick as in the register test: a code that surely differs from the one sent.
        type(forget, R.id.et_import_mgs_code, "000000".equals(server.lastSmsCode(USER)) ? "111111" : "000000");
        click(forget, R.id.bill_registe_tv_next);
        awaitToast("短信验证码错误");
        assertFalse(forget.isFinishing());
    }

    @Test
    public void transactionPasswordWithoutSessionTakesTheTypedPhone() throws Exception {
        // As account management opens it, here with no login stored: the user types the phone.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ForgetLoginPswActivity.class).putExtra("act", "accManage");
        ForgetLoginPswActivity forget = Robolectric.buildActivity(ForgetLoginPswActivity.class, i).setup().get();
        askSms(forget, R.id.et_import_img_verify, R.id.et_import_phone_number, USER, R.id.et_import_verification_code,
                R.id.tv_import_mgs_code);
        // The SMS went to the typed phone, proving that the input was used.
        assertNotNull(server.lastSmsCode(USER));
    }

    @Test
    public void setTransactionPasswordFromAccountManagement() throws Exception {
        // signIn also fetches the profile, whose hasPayPass starts at 0 for this user.
        AppTestSupport.signIn(USER);
        assertEquals("0", BaseApplications.mSpUtils.getString("hasPayPass"));
        AcctManageActivity manage = Robolectric.buildActivity(AcctManageActivity.class).setup().get();
        click(manage, R.id.acct_manage_set_jiaoyi_pwd);
        ForgetLoginPswActivity forget = next(manage, ForgetLoginPswActivity.class);
        // With a session, the phone shows as text from the profile, so askSms types none.
        assertEquals(USER, ((TextView) forget.findViewById(R.id.tv_import_phone_number)).getText().toString());
        askSms(forget, R.id.et_import_img_verify, 0, null, R.id.et_import_verification_code, R.id.tv_import_mgs_code);
        type(forget, R.id.et_import_mgs_code, server.lastSmsCode(USER));
        click(forget, R.id.bill_registe_tv_next);
        await("step two", forget::isFinishing);
        final SetLoginPwdTwoActivity two = next(forget, SetLoginPwdTwoActivity.class);
        type(two, R.id.et_import_tow_psw, "12345");
        type(two, R.id.et_import_tow_determine_psw, "12345");
        click(two, R.id.set_tv_determine);
        // Five digits are refused with the six-digit rule before anything is sent.
        assertEquals("交易密码由6位数字组成", ShadowToast.getTextOfLatestToast());
        type(two, R.id.et_import_tow_psw, "246810");
        type(two, R.id.et_import_tow_determine_psw, "246810");
        click(two, R.id.set_tv_determine);
        await("finished", two::isFinishing);
        assertTrue(events.got.contains("交易密码修改成功"));
        // The server keeps the password's MD5 hex; case is ignored because the two sides may spell
        // hex digits differently.
        assertTrue(new MD5Hash().getMD5ofStr("246810").equalsIgnoreCase(server.user(USER).payPass));
        // hasPayPass changes only after a later profile refresh, so it is awaited rather than read
        // at once.
        await("profile refreshed", () -> "1".equals(BaseApplications.mSpUtils.getString("hasPayPass")));
    }

    @Test
    public void storageServiceRefreshesProfileAfterLogin() throws Exception {
        // The service starts before login so that it is already subscribed when login succeeds and
        // can fetch the profile.
        ServiceController<StorageService> service = Robolectric.buildService(StorageService.class).create().startCommand(0, 1);
        login(USER, "abc123");
        // The profile fetch follows login asynchronously; merMobile appears only when it is done.
        await("profile", () -> USER.equals(BaseApplications.mSpUtils.getString("merMobile")));
        assertEquals(server.user(USER).merId, BaseApplications.mSpUtils.getString("merId"));
        assertEquals(server.user(USER).merCode, BaseApplications.mSpUtils.getString("merCode"));
        assertEquals(server.user(USER).merReal, BaseApplications.mSpUtils.getInt("merReal"));
        assertTrue(events.got.contains("个人信息请求完成"));
        // Destroyed (as after "销毁服务"), it no longer takes events.
        service.destroy();
        // Destroying the service unregisters it from EventBus.
        assertFalse(EventBus.getDefault().isRegistered(service.get()));
    }

    @Test
    public void expiredLoginOpensLoginScreen() throws Exception {
        // A token the server never issued, so the first request from settings is answered as a
        // lapsed session.
        BaseApplications.mSpUtils.putString("tokenId", "ended-token");
        final SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // peek leaves the intent queued for next() below.
        await("relogin", () -> shadowOf(setting).peekNextStartedActivity() != null);
        StartLogin start = next(setting, StartLogin.class);
        // StartLogin finishes itself after opening the login screen.
        assertTrue(start.isFinishing());
        next(start, LoginActivity.class);
    }

    @Test
    public void endedSessionOnMineTabOpensLoginScreen() throws Exception {
        MainActivity main = AppTestSupport.startMain(USER);
        server.endSession(BaseApplications.mSpUtils.getString("tokenId"));
        // Clears the screens started during startMain so the wait below sees only the restart
        // caused by the ended session.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Tab 3 is the Mine tab, whose requests meet the ended token.
        AppTestSupport.tab(main, 3);
        await("relogin", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(next(main, StartLogin.class), LoginActivity.class);
        // No second screen is queued on main, so the ended session opens the login flow just once.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void accountErrorForcesLogout() throws Exception {
        // Only the token is stored here; the service started next does the profile fetch that
        // meets the frozen account.
        String token = AppTestSupport.loginAs(USER);
        Robolectric.buildService(StorageService.class).create().startCommand(0, 1);
        server.freezeUser(USER);
        Robolectric.buildActivity(SettingActivity.class).setup();
        // The frozen account ends in a forced logout, posted after the account-error event checked
        // next.
        await("forced logout", () -> events.got.contains("强制退出"));
        assertTrue(events.got.contains("账号异常"));
        // Forced logout ends the token on the server as well as clearing it locally.
        assertFalse(server.tokenValid(token));
        assertEquals("", BaseApplications.mSpUtils.getString("tokenId"));
        assertTrue(AppTestSupport.plainHttp.toString(), AppTestSupport.plainHttp.isEmpty());
    }

    @Test
    public void logoutFromSettings() throws Exception {
        String token = AppTestSupport.loginAs(USER);
        final SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.setting_tv_exit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // On this dialog the negative button is the one that confirms logout.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await("logged out", setting::isFinishing);
        next(setting, LoginActivity.class);
        // Logout ends the token on the server, clears it locally, and posts its success event.
        assertFalse(server.tokenValid(token));
        assertEquals("", BaseApplications.mSpUtils.getString("tokenId"));
        assertTrue(events.got.contains("退出成功"));
        assertTrue(AppTestSupport.plainHttp.toString(), AppTestSupport.plainHttp.isEmpty());
    }

    @Test
    public void emptyScreensOpen() {
        for (Class<? extends Activity> c : new Class[]{SetLoginPwdActivity.class, SetTransactionPwdActivity.class,
                SetTransactionPwdTwoActivity.class}) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            // Each of these screens opens with exactly one view in its content and stays open.
            assertEquals(1, ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
            assertFalse(a.isFinishing());
        }
    }
}
