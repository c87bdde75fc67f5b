package cn.jalvetra.hnz.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's caches.
 */
public class GlideCacheUtil {
    private static GlideCacheUtil inst;

    public static GlideCacheUtil getInstance() {
        // The object holds no state, so sharing one instance only spares allocations.
        if (inst == null) {
            inst = new GlideCacheUtil();
        }
        return inst;
    }

    /**
     * Empties Glide's memory cache; call it on the main thread.
     */
    public void clearImageMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }
}
