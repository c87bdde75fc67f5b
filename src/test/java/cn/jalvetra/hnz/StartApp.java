package cn.jalvetra.hnz;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app as a launcher would, against the backend stand-in: the manifest's launcher
 * activity (GuideActivity), then each activity it starts (MainActivity, and what Main opens),
 * writing a screenshot of each to target/screenshots/.
 *   mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        AppTestSupport.setUp();
        Context ctx = RuntimeEnvironment.getApplication();
        Intent next = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertNotNull("no launcher activity in the manifest", next);
        // At most four screens: the launcher activity and up to three it opens in turn. The loop
        // also ends when a screen opens nothing.
        for (int i = 1; next != null && i <= 4; i++) {
            // The unchecked cast holds because every intent reaching here names a component in
            // this package.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            final Activity a = Robolectric.buildActivity(cls, next).setup().get();
            // Let the server's answers arrive and the screen fill, then see what it opened.
            AppTestSupport.idleFor(2000);
            File png = Screenshots.take(a, i + "-" + cls.getSimpleName());
            System.out.println("Started " + cls.getName() + " -> " + png);
            // An intent with no component, or one for another package, can't be built as an
            // activity of this app, so the chain stops there.
            next = shadowOf(a).getNextStartedActivity();
            if (next != null && (next.getComponent() == null
                    || !ctx.getPackageName().equals(next.getComponent().getPackageName()))) {
                next = null;
            }
        }
    }
}
