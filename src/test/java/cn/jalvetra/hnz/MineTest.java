package cn.jalvetra.hnz;

import static cn.jalvetra.hnz.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.jalvetra.hnz.activity.GuideActivity;
import cn.jalvetra.hnz.activity.LoginActivity;
import cn.jalvetra.hnz.activity.MainActivity;
import cn.jalvetra.hnz.appservice.StorageService;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.server.StubServer;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }

    /** The app as it starts (Guide, then Main with its StorageService), logged in on the login screen. */
    static MainActivity startMain(String phone) throws Exception {
        final GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        await("guide opens main", () -> guide.isFinishing());
        Intent toMain = shadowOf(guide).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Intent svc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(StorageService.class, svc).create().startCommand(0, 1);
        if (phone != null) {
            tab(main, 3);
            final LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            ((EditText) login.findViewById(R.id.bill_login_et_tel)).setText(phone);
            ((EditText) login.findViewById(R.id.bill_login_et_pwd)).setText("abc123");
            login.findViewById(R.id.bill_login_tv_login).performClick();
            await("logged in", () -> login.isFinishing());
            await("profile stored", () -> !BaseApplications.mSpUtils.getString("merMobile").isEmpty());
        }
        return main;
    }

    static void tab(MainActivity main, int position) {
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void explore() throws Exception {
        final MainActivity main = startMain("13800000001");
        tab(main, 3);
        final android.widget.ImageView av = (android.widget.ImageView) main.findViewById(R.id.mine_iv_touxiang);
        System.out.println("AV0=" + av.getDrawable());
        main.findViewById(R.id.mine_iv_touxiang).performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(R.id.touxiang_tv_paizhao).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        System.out.println("PICK=" + pick);
        com.lzy.imagepicker.ui.ImageGridActivity g = Robolectric.buildActivity(com.lzy.imagepicker.ui.ImageGridActivity.class, pick).setup().get();
        g.findViewById(R.id.stub_image_take).performClick();
        shadowOf(main).receiveResult(pick, shadowOf(g).getResultCode(), shadowOf(g).getResultIntent());
        await("logo", () -> server.lastBareData("user/userlogo") != null);
        System.out.println("LOGO=" + server.lastBareData("user/userlogo") + " user=" + server.user("13800000001").merImg);
        await("sp", () -> !BaseApplications.mSpUtils.getString("merImg").isEmpty());
        AppTestSupport.idleFor(3000);
        System.out.println("AV1=" + av.getDrawable() + " dialog=" + d.isShowing());
        System.out.println("toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
