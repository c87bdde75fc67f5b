/**
 * Stand-in for MobTools' R utility: clearCache(Context) deletes the SDK's cache folder
 * ("Mob" under the app's cache directory).
 */
package com.mob.tools.utils;

import android.content.Context;

import java.io.File;

public class R {

    public static void clearCache(Context context) {
        delete(new File(context.getCacheDir(), "Mob"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
