package cn.jalvetra.hnz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.jalvetra.hnz.model.VerificationCodeDeliver;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/** THROWAWAY: opens each manifest activity from its callers' intent and records crashes. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensOpenCheck {

    static final String P = "cn.jalvetra.hnz.";
    static final String A = P + "activity.";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> cases() {
        String[] names = {
                "GuideActivity", "AcctInfoActivity", "AcctManageActivity", "AddCardActivity", "AdvertisingPageActivity",
                "AuthenticationIntelligentActivity", "AuthenticationOneActivity", "AuthenticationThreeActivity",
                "AuthenticationTwoActivity", "BillingFilterActivity", "BillingListActivity", "CreditCardManageActivity",
                "CustomRepaymentActivity", "DepositCardManagerActivity", "ForgetLoginPswActivity#login",
                "ForgetLoginPswActivity#accManage", "HomeMoreIcon", "IncomeDetailActivity", "LoginActivity",
                "MainActivity", "MessageInfoActivity", "MyIncomeActivity", "MyX5WebView", "ProfitCashActivity",
                "ProfitCashListActivity", "ProfitCashXiangQingActivity", "RegisteActivity", "RegisteTwoActivity",
                "RepaymentActivity", "RepaymentListActivity", "ReservationAlsoMoneyActivity", "ScanActivity",
                "ScanResultActivity", "SetLoginPwdActivity", "SetLoginPwdTwoActivity", "SetTransactionPwdActivity",
                "SetTransactionPwdTwoActivity", "SettingActivity", "ShareActivity", "ShareUser__List_Activity#type",
                "ShareUser__List_Activity#merId", "ShowContentActivity", "StartLogin", "UpgradeActivity",
                "UpgradeMoneyActivity", "WebViewActivity#title", "WebViewActivity#none", "WebviewH5Activity",
                "IDCardBothActivity", "FriendCircleActivity", "VideoViewActivity", "PageDrActivity#bill",
                "PageDrActivity#http", "CustomDateSelectActivity", "ImageGridActivity#gallery", "ImageGridActivity#take",
                "MQConversationActivity", "IDCardActivity", "BankCardActivity", "FaceVerifyActivity#standalone",
                "FaceVerifyActivity#appInit", "COVERAGE"};
        List<Object[]> l = new ArrayList<>();
        for (String n : names) {
            l.add(new Object[]{n});
        }
        return l;
    }

    private final String name;

    public ScreensOpenCheck(String name) {
        this.name = name;
    }

    static String cls(String simple) {
        switch (simple) {
            case "IDCardBothActivity": return P + "bkid.IDCardBothActivity";
            case "FriendCircleActivity": return P + "friendcircl.FriendCircleActivity";
            case "VideoViewActivity": return P + "friendcircl.VideoViewActivity";
            case "PageDrActivity": return P + "push.PageDrActivity";
            case "CustomDateSelectActivity": return P + "utils.CustomDateSelectActivity";
            case "ImageGridActivity": return "com.lzy.imagepicker.ui.ImageGridActivity";
            case "MQConversationActivity": return "com.meiqia.meiqiasdk.activity.MQConversationActivity";
            case "IDCardActivity": return "com.sensetime.idcard.IDCardActivity";
            case "BankCardActivity": return "com.sensetime.bankcard.BankCardActivity";
            case "FaceVerifyActivity": return "com.webank.faceaction.ui.FaceVerifyActivity";
            default: return A + simple;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void open() throws Exception {
        String simple = name.contains("#") ? name.substring(0, name.indexOf('#')) : name;
        String variant = name.contains("#") ? name.substring(name.indexOf('#') + 1) : "";
        Context ctx = RuntimeEnvironment.getApplication();
        if (name.equals("COVERAGE")) {
            List<String> mine = new ArrayList<>();
            for (Object[] o : cases()) {
                String n = (String) o[0];
                mine.add(cls(n.contains("#") ? n.substring(0, n.indexOf('#')) : n));
            }
            StringBuilder missing = new StringBuilder();
            for (ActivityInfo ai : ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_ACTIVITIES).activities) {
                if (!mine.contains(ai.name)) {
                    missing.append(ai.name).append(' ');
                }
            }
            row("COVERAGE", missing.length() == 0 ? "all manifest activities covered" : "NOT COVERED: " + missing);
            return;
        }
        String result;
        try {
            AppTestSupport.setUp();
            boolean login = !(simple.equals("GuideActivity") || simple.equals("LoginActivity")
                    || simple.startsWith("Registe") || variant.equals("login"));
            if (login) {
                AppTestSupport.loginAs("13800000001");
                cn.jalvetra.hnz.base.BaseApplications.mSpUtils.putString("merId", "M10001");
            }
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(cls(simple));
            Intent i = new Intent(ctx, c);
            switch (name) {
                case "AdvertisingPageActivity": i.putExtra("imgurl", "http://203.0.113.5/img/ad.png"); break;
                case "AuthenticationIntelligentActivity":
                    i.putExtra("cardName", "张三"); i.putExtra("cardNo", "110101199001011234");
                    i.putExtra("bankName", "工商银行"); i.putExtra("bankNo", "6222020200112233445");
                    i.putExtra("bankCode", "ICBC"); i.putExtra("cardimg", "http://203.0.113.5/a.png");
                    i.putExtra("bankimg", "http://203.0.113.5/b.png"); i.putExtra("shouchiimg", "http://203.0.113.5/c.png");
                    break;
                case "AuthenticationThreeActivity":
                    i.putExtra("cardName", "张三"); i.putExtra("cardNo", "110101199001011234");
                    i.putExtra("bankName", "工商银行"); i.putExtra("bankNo", "6222020200112233445");
                    i.putExtra("bankCode", "ICBC");
                    break;
                case "AuthenticationTwoActivity":
                    i.putExtra("cardName", "张三"); i.putExtra("cardNo", "110101199001011234"); break;
                case "ForgetLoginPswActivity#login": i.putExtra("act", "login"); break;
                case "ForgetLoginPswActivity#accManage": i.putExtra("act", "accManage"); break;
                case "IncomeDetailActivity": i.putExtra("date", "2024-05"); break;
                case "MyX5WebView": case "ShareActivity": case "WebviewH5Activity":
                    i.putExtra("url", "https://203.0.113.10//page/loans/goloans.html?from=home"); break;
                case "ProfitCashActivity": i.putExtra("money", "12.50"); break;
                case "ProfitCashXiangQingActivity":
                    i.putExtra("comtime", "2024-05-01 10:00:00"); i.putExtra("comorder", "W0001");
                    i.putExtra("comamount", "10.00"); i.putExtra("bankName", "工商银行"); i.putExtra("comstatus", "1");
                    break;
                case "RegisteTwoActivity": case "SetLoginPwdTwoActivity": {
                    VerificationCodeDeliver d = new VerificationCodeDeliver();
                    d.setPhoneNumber("13800000009"); d.setImgKey("k1"); d.setVerfKey("k2"); d.setVerifyCode("123456");
                    if (simple.equals("SetLoginPwdTwoActivity")) { d.setPhoneNumber("13800000001"); d.setActTag("login"); }
                    i.putExtra("open_act_parcelable", d);
                    break;
                }
                case "ScanResultActivity": i.putExtra("result", "hello scan"); break;
                case "ShareUser__List_Activity#type":
                    i.putExtra("flag", true); i.putExtra("type", "1"); i.putExtra("title", "已实名用户"); break;
                case "ShareUser__List_Activity#merId":
                    i.putExtra("flag", false); i.putExtra("merId", "M10002"); i.putExtra("title", "x的分享用户"); break;
                case "ShowContentActivity":
                    i.putExtra("cn.jpush.android.ALERT", "通知内容"); i.putExtra("cn.jpush.android.EXTRA", "{}"); break;
                case "WebViewActivity#title": i.putExtra("title", "用户协议"); break;
                case "FriendCircleActivity":
                    i.putExtra("file_path", "lemao_cache"); i.putExtra("title", "酷友圈");
                    i.putExtra("ALLCOlOR", R.color.colorhome); i.putExtra("title_color", R.color.whilte);
                    i.putExtra("iv_back", R.drawable.fanhui);
                    break;
                case "VideoViewActivity": i.putExtra("url", "http://203.0.113.5/v.mp4"); break;
                case "PageDrActivity#bill": i.putExtra("rule", "bill"); break;
                case "PageDrActivity#http": i.putExtra("rule", "http://203.0.113.5/x.html"); break;
                case "ImageGridActivity#take": i.putExtra("TAKE", true); break;
                case "MQConversationActivity": {
                    HashMap<String, String> info = new HashMap<>();
                    info.put("name", "张三");
                    i = new MQIntentBuilder(ctx).setCustomizedId("13800000001").setClientInfo(info).build();
                    break;
                }
                case "IDCardActivity":
                    i.putExtra("com.sensetime.card.backDrawable", R.drawable.scan_back);
                    i.putExtra("com.sensetime.idcard.recognizeMode", com.sensetime.idcard.IDCardRecognizer.Mode.FRONT);
                    i.putExtra("com.sensetime.idcard.face", true);
                    i.putExtra("com.sensetime.card.scanTips", "请将身份证正面放入扫描框内");
                    i.putExtra("com.sensetime.card.orientation", 1);
                    i.putExtra("com.sensetime.card.rectifiedImage", true);
                    i.putExtra("com.sensetime.card.scanRectOffset", 0);
                    break;
                case "BankCardActivity":
                    i.putExtra("com.sensetime.card.backDrawable", R.drawable.scan_back);
                    i.putExtra("com.sensetime.card.rectifiedImage", true);
                    i.putExtra("com.sensetime.card.orientation", 1);
                    i.putExtra("com.sensetime.card.scanRectOffset", 0);
                    i.putExtra("com.sensetime.card.scanTips", "请将银行卡正面放入扫描框内");
                    break;
                case "FaceVerifyActivity#appInit": {
                    // As AuthenticationIntelligentActivity does it; the licence is refused, so the test hook
                    // plays the accepted licence to see whether the screen then opens.
                    Intent ai = new Intent(ctx, Class.forName(A + "AuthenticationIntelligentActivity"));
                    ai.putExtra("cardName", "张三"); ai.putExtra("cardNo", "110101199001011234");
                    Activity host = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(A + "AuthenticationIntelligentActivity"), ai).setup().get();
                    Method m = null;
                    for (Method mm : host.getClass().getMethods()) {
                        if (mm.getName().equals("openCloudFaceService")) { m = mm; }
                    }
                    m.invoke(host, "张三", "110101199001011234", "order1", "appid1", "nonce1", "user1", "sign1",
                            com.webank.faceaction.ui.FaceVerifyStatus.Mode.values()[0], "licence", "seq1");
                    AppTestSupport.idleFor(300);
                    com.webank.faceaction.tools.WbCloudFaceVerifySdk.getInstance().reportLoginSuccessForTest();
                    AppTestSupport.idleFor(300);
                    Intent next = shadowOf(host).getNextStartedActivity();
                    while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().equals(c.getName()))) {
                        next = shadowOf(host).getNextStartedActivity();
                    }
                    if (next == null) {
                        throw new IllegalStateException("app never started FaceVerifyActivity after init + login success");
                    }
                    i = next;
                    break;
                }
                default: break;
            }
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            AppTestSupport.idleFor(1000);
            ViewGroup content = a.findViewById(android.R.id.content);
            int kids = content == null ? -1 : content.getChildCount();
            Intent next = shadowOf(a).getNextStartedActivity();
            result = (kids > 0 ? "OK" : "NO LAYOUT") + (a.isFinishing() ? " finished" : "")
                    + (next != null && next.getComponent() != null ? " ->" + next.getComponent().getShortClassName() : "");
        } catch (Throwable t) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            Throwable root = t;
            while (root.getCause() != null && root.getCause() != root) {
                root = root.getCause();
            }
            String frame = "";
            for (StackTraceElement e : root.getStackTrace()) {
                String s = e.getClassName();
                if (s.startsWith("cn.jalvetra") || s.startsWith("com.lzy") || s.startsWith("com.webank")
                        || s.startsWith("com.sensetime") || s.startsWith("com.meiqia") || s.startsWith("com.tencent")
                        || s.startsWith("com.scwang") || s.startsWith("com.chad")) {
                    frame = e.toString();
                    break;
                }
            }
            result = "CRASH " + root + " @ " + frame;
            System.out.println("TRACE " + name + "\n" + sw);
        }
        row(name, result);
    }

    static void row(String n, String r) throws Exception {
        String line = String.format("ROW| %-36s | %s", n, r);
        System.out.println(line);
        FileWriter w = new FileWriter("/tmp/screenscheck_rows.txt", true);
        w.write(line + "\n");
        w.close();
    }
}
