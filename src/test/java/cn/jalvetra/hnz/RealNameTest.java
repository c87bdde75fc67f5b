/*
 * Drives the app's real-name verification screens end to end against the test server. toStepThree
 * walks steps one to three by tapping views, feeding each scanner or picker screen's result back
 * to its host, and idling the main looper. awaitStarted drains a host's started intents until a
 * screen of the wanted class turns up. The tests then take either the manual submit from step
 * three or the face path through AuthenticationIntelligentActivity, and check both the screens and
 * what the server recorded. runFaceCheck and step advance the looper clock for the face screens'
 * timers. The fields main and mine are set only by toStepThree.
 */
package cn.jalvetra.hnz;

import static cn.jalvetra.hnz.AppTestSupport.await;
import static cn.jalvetra.hnz.AppTestSupport.awaitToast;
import static cn.jalvetra.hnz.AppTestSupport.imageRes;
import static cn.jalvetra.hnz.AppTestSupport.inDialog;
import static cn.jalvetra.hnz.AppTestSupport.next;
import static cn.jalvetra.hnz.AppTestSupport.opens;
import static cn.jalvetra.hnz.AppTestSupport.start;
import static cn.jalvetra.hnz.AppTestSupport.startMain;
import static cn.jalvetra.hnz.AppTestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import cn.jalvetra.hnz.activity.AuthenticationIntelligentActivity;
import cn.jalvetra.hnz.activity.AuthenticationOneActivity;
import cn.jalvetra.hnz.activity.AuthenticationThreeActivity;
import cn.jalvetra.hnz.activity.AuthenticationTwoActivity;
import cn.jalvetra.hnz.activity.MainActivity;
import cn.jalvetra.hnz.server.StubServer;
import cn.jalvetra.hnz.server.Store;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sensetime.bankcard.BankCardActivity;
import com.sensetime.idcard.IDCardActivity;
import com.webank.faceaction.tools.WbCloudFaceVerifySdk;
import com.webank.faceaction.ui.FaceVerifyActivity;
import com.webank.faceaction.ui.upload.FaceResultFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Real-name verification: ID card, bank card, hand-held photo, then manual review or the face check. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    /**
     * Set before each test by setUp; its recorded requests, users and auth records are what the
     * assertions read.
     */
    private StubServer server;
    /**
     * Filled by toStepThree only; the tests that wait on the mine icon rely on it having run.
     */
    private MainActivity main;
    private View mine;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }

    /** The mine tab's real-name entry, steps 1 and 2 as the user goes through them; returns step 3. */
    private AuthenticationThreeActivity toStepThree(String phone) throws Exception {
        // startMain(phone) gives the MainActivity the walk begins from; tab index 3 is the page
        // holding the mine_tv_shiming entry.
        main = startMain(phone);
        mine = tab(main, 3);
        // The tap on mine_tv_shiming must start AuthenticationOneActivity, and start brings that
        // screen up so its views can be used.
        AuthenticationOneActivity one = start(opens(main, mine.findViewById(R.id.mine_tv_shiming), AuthenticationOneActivity.class));
        // The scanned ID number comes back later as the cardNo extra of the step-three intent.
        scan(one, R.id.iv_facade, IDCardActivity.class, "李四", "110101199001011234");
        one.findViewById(R.id.btn_cardnext).performClick();
        // awaitStarted passes over any other screens step one started and returns the step-two
        // intent.
        final AuthenticationTwoActivity two = start(awaitStarted(one, AuthenticationTwoActivity.class));
        scan(two, R.id.card_image, BankCardActivity.class, "6222020200112233445", "中国工商银行");
        // bankCode is private, so it is read by reflection. Next is only tapped once the bank
        // lookup after the scan has set it, because the step-three intent is checked for that code
        // below.
        final java.lang.reflect.Field bankCode = AuthenticationTwoActivity.class.getDeclaredField("bankCode");
        bankCode.setAccessible(true);
        await("bank matched", () -> bankCode.get(two) != null);
        two.findViewById(R.id.btn_bank_next).performClick();
        Intent toThree = awaitStarted(two, AuthenticationThreeActivity.class);
        // The code from the lookup and the ID number from step one both travel in the intent that
        // opens step three.
        assertEquals("102", toThree.getStringExtra("bankCode"));
        assertEquals("110101199001011234", toThree.getStringExtra("cardNo"));
        AuthenticationThreeActivity three = start(toThree);
        // The hand-held photo goes through the image picker. Tapping stub_image_take on the picker
        // is what gives it the result that answer passes back to step three.
        Intent take = clickForResult(three, R.id.auth_manCardImage, ImageGridActivity.class);
        Activity picker = start(take);
        picker.findViewById(R.id.stub_image_take).performClick();
        answer(three, take, picker);
        // Step three is returned with all three images in place, ready for submit.
        return three;
    }

    /** Taps the view, lets the card scanner stand-in read what the user typed, and hands its answer back. */
    private static void scan(Activity host, int viewId, Class<?> scanner, String first, String second) throws Exception {
        // The two texts are typed on the scanner screen before stub_card_ok is tapped. answer then
        // hands that screen's result code and data to the host.
        Intent req = clickForResult(host, viewId, scanner);
        Activity screen = start(req);
        ((EditText) screen.findViewById(R.id.stub_card_first)).setText(first);
        ((EditText) screen.findViewById(R.id.stub_card_second)).setText(second);
        screen.findViewById(R.id.stub_card_ok).performClick();
        answer(host, req, screen);
    }

    /**
     * Returns the request intent itself, so that receiveResult in answer can match it to the
     * host's pending request.
     */
    private static Intent clickForResult(Activity host, int viewId, Class<?> screen) throws Exception {
        host.findViewById(viewId).performClick();
        return awaitStarted(host, screen);
    }

    /**
     * Delivers the screen's result to the host as if it had finished. It then idles the main
     * looper so the host's result handling, and anything that posts, has run before the caller
     * checks.
     */
    private static void answer(Activity host, Intent req, Activity screen) {
        shadowOf(host).receiveResult(req, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen of this class the app starts (the screens started before it are passed over). */
    private static Intent awaitStarted(final Activity host, final Class<?> screen) throws Exception {
        // A one-element array lets the lambda hand the match back, since a captured local must be
        // effectively final.
        final Intent[] found = new Intent[1];
        await(screen.getSimpleName() + " started", () -> {
            // Each poll takes intents from next until none are left. A non-matching intent taken
            // here is not looked at again, so the wait is for the next screen of that class.
            for (Intent i; (i = next(host)) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Waits until a dialog shows the given text.
     */
    private static void awaitDialog(final String text) throws Exception {
        await("dialog " + text, () -> {
            try {
                // inDialog throws AssertionError while no dialog shows the text; that is read as
                // "not yet", so await keeps polling instead of failing at once.
                return inDialog(text) != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
    }

    /** Like await, but moves the main looper's clock on in steps, for the face screens' timers. */
    private static void step(String what, AppTestSupport.Condition condition) throws Exception {
        // Allows at most 200 rounds of 100 ms of looper time, about 20 s of simulated clock,
        // before failing. The 20 ms real sleep gives work on other threads time to arrive.
        for (int i = 0; !condition.holds(); i++) {
            if (i == 200) {
                throw new AssertionError("timed out waiting for: " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Taps the face check on step 4: the server opens an order, the SDK refuses the licence; behind
     * that check (the test reports the SDK login) the face screens run: the record stand-in, the
     * upload step, the result page, whose "complete" reports to the app's listener.
     */
    private String runFaceCheck(AuthenticationIntelligentActivity intel, String phone, boolean pass) throws Exception {
        intel.findViewById(R.id.iv_new_recognition).performClick();
        // The failed SDK login toast confirms the tap got past the server call. The order it
        // opened can then be read.
        awaitToast("登录刷脸sdk失败！licence校验失败");
        // The first auth record is the face order, and the authentication request carried realtype
        // 1.
        Store.AuthRecord order = server.authRecords(phone).get(0);
        assertEquals("face", order.type);
        assertEquals("1", server.requests("auth/authentication").get(0).get("realtype").getAsString());
        // Passing the order on the server decides what the app's later query sees: a passed order
        // leads to verified, an unpassed one to manual review.
        if (pass) {
            server.passAuthOrder(order.ordid);
        }

        // Lets the app continue to FaceVerifyActivity as if the SDK login had worked.
        WbCloudFaceVerifySdk.getInstance().reportLoginSuccessForTest();
        final FaceVerifyActivity face = start(awaitStarted(intel, FaceVerifyActivity.class));
        final List<String> shown = new ArrayList<>();
        // Records each resumed fragment's simple name. It is registered before the record tip is
        // tapped, so both the upload and result pages are caught. false limits it to the face
        // screen's own fragments, not nested ones.
        face.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                shown.add(f.getClass().getSimpleName());
            }
        }, false);
        // Lets the face screen's first fragment settle before its record tip is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        face.findViewById(R.id.mid_face_record_tip).performClick();
        // step is used instead of await because the face screens move on by timers. The wait ends
        // when the container holds FaceResultFragment.
        step("result page", () -> face.getFragmentManager().findFragmentById(R.id.mid_fragment_container) instanceof FaceResultFragment);
        // Exactly these two fragments resume after registration, in this order.
        assertEquals(Arrays.asList("UploadVideoFragment", "FaceResultFragment"), shown);
        assertEquals(View.VISIBLE, face.findViewById(R.id.mid_verify_result_sucess).getVisibility());
        // The complete button both reports to the app's listener and finishes the face screen.
        face.findViewById(R.id.mid_complete_button).performClick();
        assertTrue(face.isFinishing());
        // The order id is returned so the pass test can match it against the realorder the app
        // queries.
        return order.ordid;
    }

    @Test
    public void manualPathFromTheMineTabLeavesTheUserPending() throws Exception {
        AuthenticationThreeActivity three = toStepThree("13800000002");
        // A submit that times out can be sent again.
        AppTestSupport.failing = "auth/authentication";
        three.findViewById(R.id.btn_submit_authentiction).performClick();
        AppTestSupport.idleFor(300);
        AppTestSupport.failing = null;
        three.findViewById(R.id.btn_submit_authentiction).performClick();
        awaitDialog("实名认证已提交！");
        // The manual path leaves merReal 2 and a pending manual record holding the bank code and
        // three comma-separated image names.
        assertEquals(2, server.user("13800000002").merReal);
        Store.AuthRecord a = server.authRecords("13800000002").get(0);
        assertEquals("manual", a.type);
        assertEquals("pending", a.status);
        assertEquals("102", a.bankId);
        assertEquals(3, a.realImg.split(",").length);
        // The manual path sends no result query. plainHttp is printed in the message if it has any
        // entries.
        assertEquals(0, server.requests("auth/queryauthentication").size());
        assertTrue(AppTestSupport.plainHttp.toString(), AppTestSupport.plainHttp.isEmpty());

        // Confirming the submitted dialog closes step three, and the mine icon switches to the
        // pending drawable.
        inDialog("确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(three.isFinishing());
        await("mine shows pending", () -> imageRes(mine, R.id.mine_tv_shiming) == R.drawable.shimingzhong);
    }

    @Test
    public void facePathVerifiesTheUserWhenTheServerPassesTheOrder() throws Exception {
        // With effectiveDate set in the app details, submit opens
        // AuthenticationIntelligentActivity and sends no auth/authentication request. The manual
        // test, which leaves it unset, sends that request instead.
        server.appDetails().addProperty("effectiveDate", true);
        AuthenticationThreeActivity three = toStepThree("13800000005");
        three.findViewById(R.id.btn_submit_authentiction).performClick();
        final AuthenticationIntelligentActivity intel = start(awaitStarted(three, AuthenticationIntelligentActivity.class));
        assertEquals(0, server.requests("auth/authentication").size());

        // A passed order makes the app's query, with realorder set to this order id, end in
        // merReal 1. Both step screens close.
        String ordid = runFaceCheck(intel, "13800000005", true);
        awaitToast("实名认证成功");
        assertEquals(1, server.user("13800000005").merReal);
        assertEquals(ordid, server.requests("auth/queryauthentication").get(0).get("realorder").getAsString());
        assertTrue(intel.isFinishing());
        assertTrue(three.isFinishing());
        await("mine shows verified", () -> imageRes(mine, R.id.mine_tv_shiming) == R.drawable.mine_yishiming);
    }

    @Test
    public void faceCheckTheServerDoesNotPassGoesToManualReview() throws Exception {
        startMain("13800000002");
        // Starts the face screen directly with the extras it reads, so no scan or photo steps run.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AuthenticationIntelligentActivity.class);
        i.putExtra("cardName", "李四");
        i.putExtra("cardNo", "110101199001011234");
        i.putExtra("bankNo", "6222020200112233445");
        i.putExtra("bankCode", "102");
        i.putExtra("cardimg", "c.jpg");
        i.putExtra("bankimg", "b.jpg");
        i.putExtra("shouchiimg", "s.jpg");
        AuthenticationIntelligentActivity intel = start(i);
        // The order is left unpassed: the app toasts the move to manual review and closes, and the
        // server holds merReal 2 with status manual.
        runFaceCheck(intel, "13800000002", false);
        awaitToast("刷脸失败将自动转入人工审核！");
        assertTrue(intel.isFinishing());
        assertEquals(2, server.user("13800000002").merReal);
        assertEquals("manual", server.authRecords("13800000002").get(0).status);
    }

    @Test
    public void stepsShowTheMistakesTheyCheckFor() throws Exception {
        startMain("13800000002");
        AuthenticationTwoActivity two = start(new Intent(RuntimeEnvironment.getApplication(), AuthenticationTwoActivity.class));
        // Tapping next before any scan only toasts; the idle lets the toast post.
        two.findViewById(R.id.btn_bank_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请扫描银行卡信息", ShadowToast.getTextOfLatestToast());
        // A supported card, then one whose bank is not supported: its code is not kept.
        scan(two, R.id.card_image, BankCardActivity.class, "6222020200112233445", "中国工商银行");
        final java.lang.reflect.Field bankCode = AuthenticationTwoActivity.class.getDeclaredField("bankCode");
        bankCode.setAccessible(true);
        await("bank matched", () -> "102".equals(bankCode.get(two)));
        // A short number from an unsupported bank brings up the not-supported dialog.
        scan(two, R.id.card_image, BankCardActivity.class, "6222021", "火星银行");
        awaitDialog("暂不支持此卡");
        // The next tap now fails on the card number format.
        two.findViewById(R.id.btn_bank_next).performClick();
        assertEquals("银行卡号格式不正确", ShadowToast.getTextOfLatestToast());
        // Once the notice is confirmed, a typed number alone is not enough: the card is scanned again.
        inDialog("确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) two.findViewById(R.id.card_number)).setText("6222020200112233445");
        two.findViewById(R.id.btn_bank_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请扫描银行卡信息", ShadowToast.getTextOfLatestToast());

        // A supported card whose upload times out (an error with no message): step two stays.
        scan(two, R.id.card_image, BankCardActivity.class, "6222020200112233445", "中国工商银行");
        await("bank matched", () -> "102".equals(bankCode.get(two)));
        // With upload/file failing, next starts no screen, so next(two) stays null.
        AppTestSupport.failing = "upload/file";
        two.findViewById(R.id.btn_bank_next).performClick();
        AppTestSupport.idleFor(300);
        assertNull(next(two));
        AppTestSupport.failing = null;

        // A fresh step three with no photo refuses submit before any upload.
        AuthenticationThreeActivity three = start(new Intent(RuntimeEnvironment.getApplication(), AuthenticationThreeActivity.class));
        three.findViewById(R.id.btn_submit_authentiction).performClick();
        assertEquals("请拍照后，提交数据！", ShadowToast.getTextOfLatestToast());
        // The count covers the whole test, so the failed upload in step two left no record either.
        assertEquals(0, server.requests("upload/file").size());
    }
}
