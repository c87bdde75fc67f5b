package cn.jalvetra.hnz.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store (one private file), reached through BaseApplications.mSpUtils.
 * Getters return "", 0 or false for a key that was never written.
 */
public class SpUtils {
    private SharedPreferences sp;

    public SpUtils(Context context) {
        // Every instance opens the same "config" file, so values are shared whatever Context built
        // it.
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        // commit writes synchronously and blocks the caller until the file is saved.
        sp.edit().putString(key, value).commit();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).commit();
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    public void clear() {
        sp.edit().clear().commit();
    }
}
