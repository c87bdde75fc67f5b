package cn.jalvetra.hnz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.FileProvider;

import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.server.StubServer;
import cn.jalvetra.hnz.utils.Utils;

import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The shared test helper: the backend stand-in (one per test sandbox, started once), OkGo routed
 * to it, and idling the main looper until what a test waits for holds.
 */
public final class AppTestSupport {

    /** Something a test waits for. */
    public interface Condition {
        boolean holds() throws Exception;
    }

    private static StubServer server;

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
     * on 127.0.0.1 with its path, query, headers and body unchanged, whatever host the app named.
     */
    public static StubServer setUp() throws Exception {
        final StubServer s = server();
        s.reset();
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
        OkHttpClient client = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request req = chain.request();
                        HttpUrl url = req.url().newBuilder().scheme("http").host("127.0.0.1").port(s.port()).build();
                        return chain.proceed(req.newBuilder().url(url).build());
                    }
                })
                .build();
        OkGo.getInstance().setOkHttpClient(client);
        return s;
    }

    /** Logs the user in on the server and stores the token where the app keeps it; returns the token. */
    public static String loginAs(String phone) throws Exception {
        String token = server().login(phone);
        BaseApplications.mSpUtils.putString("tokenId", token);
        return token;
    }

    /** Runs the main looper, with short sleeps for the server's answers, until the condition holds (at most timeoutMs). */
    public static boolean idleUntil(Condition condition, int timeoutMs) throws Exception {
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
                return false;
            }
        }, ms);
    }
}
