/**
 * Stand-in for JPush's JPushInterface: there is no push service, so binding an alias and stopping or
 * resuming push have nothing to tell and do nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void stopPush(Context context) {
    }

    public static void resumePush(Context context) {
    }
}
