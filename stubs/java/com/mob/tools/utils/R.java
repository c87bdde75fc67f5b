/**
 * Stand-in for MobTools' R utility: the stand-in share SDK keeps no cache, so clearCache has
 * nothing to delete.
 */
package com.mob.tools.utils;

import android.content.Context;

public class R {

    public static void clearCache(Context context) {
    }
}
