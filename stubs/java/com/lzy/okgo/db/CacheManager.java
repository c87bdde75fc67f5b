/**
 * Stand-in for OkGo 3's cache store: an in-memory map from cache key to the last successful
 * response body of a request that named that key; clear() empties it.
 */
package com.lzy.okgo.db;

import java.util.HashMap;
import java.util.Map;

public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    /**
     * Memory only; the library keeps its cache in SQLite.
     */
    private final Map<String, Object> entries = new HashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object body) {
        entries.put(key, body);
    }

    public synchronized Object get(String key) {
        return entries.get(key);
    }

    public synchronized void clear() {
        entries.clear();
    }
}
