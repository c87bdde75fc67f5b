package cn.jalvetra.hnz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.hnz.activity.GuideActivity;
import cn.jalvetra.hnz.activity.LoginActivity;
import cn.jalvetra.hnz.activity.MainActivity;
import cn.jalvetra.hnz.appservice.StorageService;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.server.StubServer;
import cn.jalvetra.hnz.utils.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The shared test helper: the backend stand-in (one per test sandbox, started once), OkGo routed
 * to it, idling the main looper until what a test waits for holds, and the steps several tests take
 * on the app's screens.
 */
public final class AppTestSupport {

    /** Something a test waits for. */
    public interface Condition {
        boolean holds() throws Exception;
    }

    /**
     * Shared by every test in the sandbox; setUp resets it to its seed instead of starting a new
     * one.
     */
    private static StubServer server;

    /** Requests the app sent over plain http since the test's setUp. */
    public static final List<String> plainHttp = new CopyOnWriteArrayList<>();

    /** Requests whose path ends so fail as a network error with no message (null: none). */
    public static volatile String failing;

    /** Requests on their way to the server and back. */
    private static final AtomicInteger inFlight = new AtomicInteger();

    private AppTestSupport() {
    }

    /** The backend stand-in, started on first use. */
    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            server = StubServer.start();
        }
        return server;
    }

    /**
     * For the start of each test (the application exists by then): the server back to its seed,
     * EventBus without the subscribers of earlier tests, and every OkGo request sent to the server
     * on 127.0.0.1 with its path, query, headers and body unchanged, whatever host the app named
     * (plain http ones noted in plainHttp; those matching failing time out instead).
     */
    public static StubServer setUp() throws Exception {
        final StubServer s = server();
        s.reset();
        // With defaultInstance null, the next EventBus.getDefault() builds a new bus. Subscribers
        // left from earlier tests then get nothing.
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
        // Static click guards a test may leave shut when its looper stops before they reopen.
        f = DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
        f = Utils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
        // FileProvider keeps the roots it read, with the data folder of the test that read them.
        f = FileProvider.class.getDeclaredField("sCache");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
        plainHttp.clear();
        failing = null;
        // NO_PROXY keeps a system proxy from taking the requests to 127.0.0.1.
        OkHttpClient client = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request req = chain.request();
                        // Checked before the rewrite below, which turns every request into http.
                        if (!req.isHttps()) {
                            plainHttp.add(req.url().toString());
                        }
                        // Thrown before the server is reached, so it never sees the request (no
                        // SMS code is issued), and it is never counted in inFlight.
                        if (failing != null && req.url().encodedPath().endsWith(failing)) {
                            throw new SocketTimeoutException();
                        }
                        // Sent as http even when the app asked for https, since the server is
                        // reached on plain http.
                        HttpUrl url = req.url().newBuilder().scheme("http").host("127.0.0.1").port(s.port()).build();
                        inFlight.incrementAndGet();
                        try {
                            return chain.proceed(req.newBuilder().url(url).build());
                        } finally {
                            inFlight.decrementAndGet();
                        }
                    }
                })
                .build();
        // Replaces the client OkGo sends with, so all of the app's OkGo requests pass this
        // interceptor.
        OkGo.getInstance().setOkHttpClient(client);
        return s;
    }

    /** Logs the user in on the server and stores the token where the app keeps it; returns the token. */
    public static String loginAs(String phone) throws Exception {
        String token = server().login(phone);
        BaseApplications.mSpUtils.putString("tokenId", token);
        return token;
    }

    /** Logs in and lets the app's StorageService fetch the profile the screens and gates read, as after a login. */
    public static String signIn(final String phone) throws Exception {
        // Answers still due for an earlier user (each service started so far asks) land first.
        await("earlier answers", () -> inFlight.get() == 0);
        // A count of 0 means the answers have arrived. Running the looper then delivers the
        // callbacks they posted to the main thread.
        idleFor(100);
        String token = loginAs(phone);
        // Cleared, so the wait below passes only on the new user's profile, not a value left by an
        // earlier user.
        BaseApplications.mSpUtils.putString("merMobile", "");
        Robolectric.buildService(StorageService.class).create().startCommand(0, 1);
        EventBus.getDefault().post("刷新个人信息");
        await("profile of " + phone, () -> phone.equals(BaseApplications.mSpUtils.getString("merMobile")));
        return token;
    }

    /** Runs the main looper, with short sleeps for the server's answers, until the condition holds (at most timeoutMs). */
    public static boolean idleUntil(Condition condition, int timeoutMs) throws Exception {
        // waited counts only the 10 ms sleeps, not time spent idling, so the real wait can be
        // longer. The condition is checked at least once, even with a timeout of 0. For 100 ms
        // that is at most 11 checks.
        for (int waited = 0; ; waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return true;
            }
            if (waited >= timeoutMs) {
                return false;
            }
            Thread.sleep(10);
        }
    }

    /** idleUntil with 10 s, failing the test when the condition never holds. */
    public static void await(String what, Condition condition) throws Exception {
        if (!idleUntil(condition, 10000)) {
            throw new AssertionError("timed out waiting for: " + what);
        }
    }

    /** Runs the main looper for about this long (answers that arrive meanwhile are delivered). */
    public static void idleFor(int ms) throws Exception {
        idleUntil(new Condition() {
            @Override
            public boolean holds() {
                // Never holds, so the looper runs for the whole time.
                return false;
            }
        }, ms);
    }

    public static void awaitToast(final String text) throws Exception {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void awaitRows(final RecyclerView list, final int rows) throws Exception {
        await(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
    }

    /**
     * The app as a launcher starts it: Guide stores app/details and opens Main, whose StorageService
     * the system starts; with a phone, the user then logs in on the screen tab 3 opens.
     */
    public static MainActivity startMain(final String phone) throws Exception {
        final GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        await("guide opens main", guide::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(guide).getNextStartedActivity())
                .setup().get();
        // The service Main asked the system to start, started here by hand.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(StorageService.class, service).create().startCommand(0, 1);
        if (phone != null) {
            tab(main, 3);
            final LoginActivity login = start(next(main));
            ((EditText) login.findViewById(R.id.bill_login_et_tel)).setText(phone);
            ((EditText) login.findViewById(R.id.bill_login_et_pwd)).setText("abc123");
            login.findViewById(R.id.bill_login_tv_login).performClick();
            await("logged in", login::isFinishing);
            await("profile stored", () -> phone.equals(BaseApplications.mSpUtils.getString("merMobile")));
        }
        // Lets answers due after the login land, then forgets the screens Main started meanwhile.
        idleFor(200);
        drain(main);
        return main;
    }

    /** A tap on a bottom tab; returns the tab's fragment view. */
    public static View tab(MainActivity main, int position) {
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Fragment class names in tab order; a position outside 0..3 throws
        // ArrayIndexOutOfBoundsException.
        String[] tabs = {"StyleHome_Fragment", "Bill_Fragment", "Share_Fragment", "Mine_Fragment"};
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The fragment list may hold null entries, and a fragment without a view is skipped.
            // If none matches, null is returned.
            if (f != null && f.getClass().getSimpleName().equals(tabs[position]) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** The screen the intent names, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        // The screen class is read from the intent's component, so the unchecked cast holds only
        // if T matches it.
        return (T) Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> cls) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Forgets the screens started so far (Main's advert page among them). */
    public static void drain(Activity a) {
        // Each next() takes one intent off the queue, so this runs until the queue is empty.
        while (next(a) != null) {
            continue;
        }
    }

    /** A tap, then the looper runs (ButterKnife re-arms its click debounce by a post). */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the screen's view, then the main looper runs for a moment. */
    public static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        // Runs the looper about 20 ms, enough for the answers that arrive meanwhile; click(View)
        // only idles once.
        idleFor(20);
    }

    public static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Clicks the view and returns the screen it opened, checking its class. */
    public static Intent opens(Activity host, View v, Class<?> screen) {
        // Drained first, so an earlier start cannot be taken for the screen this click opens.
        drain(host);
        click(v);
        Intent i = next(host);
        assertNotNull(screen.getSimpleName() + " not opened", i);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static int imageRes(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The latest dialog's view that shows this text. */
    public static View inDialog(String want) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog showing", d != null && d.isShowing());
        View found = find(d.getWindow().getDecorView(), want);
        assertNotNull("dialog has no \"" + want + "\"", found);
        return found;
    }

    private static View find(View v, String want) {
        // Whole-text match, depth first; the first view found in child order wins.
        if (v instanceof TextView && want.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), want);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
