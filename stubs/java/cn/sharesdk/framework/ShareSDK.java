/**
 * Stand-in for ShareSDK's ShareSDK entry point: no share service; initSDK only records that the
 * SDK was set up.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    private static Context context;

    public static synchronized void initSDK(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
