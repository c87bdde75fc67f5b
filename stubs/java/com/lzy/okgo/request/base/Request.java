/**
 * Stand-in for OkGo 3's request builder base: url, tag, headers, cache key and mode, and
 * execute(Callback), which runs the call asynchronously on OkHttp and delivers onStart,
 * onSuccess/onError and onFinish on the main thread.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {

    private final String url;
    private Object tag;
    private String cacheKey;
    private CacheMode cacheMode;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** The OkHttp request for this builder; subclasses pick the method and body. */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder requestBuilder() {
        // OkHttp's URL parser skips leading and trailing blanks, as in " http://host/v1/...".
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder;
    }

    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        });
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            deliver(callback, Response.<T>error(e));
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(e));
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try {
                    Object cached = cacheKey == null ? null : CacheManager.getInstance().get(cacheKey);
                    if (raw.code() == 304 && cached != null) {
                        result = Response.success((T) cached);
                    } else if (!raw.isSuccessful()) {
                        result = Response.error(new IOException("HTTP " + raw.code() + " " + raw.message()));
                    } else {
                        T body = callback.convertResponse(raw);
                        // Any non-null cache mode makes this stub store the body, and the cache is
                        // read back only when the server answers 304; OkGo instead runs a policy
                        // for each mode, and its NO_CACHE mode writes nothing.
                        if (cacheKey != null && cacheMode != null && body != null) {
                            CacheManager.getInstance().put(cacheKey, body);
                        }
                        result = Response.success(body);
                    }
                } catch (Throwable t) {
                    result = Response.error(t);
                } finally {
                    raw.close();
                }
                deliver(callback, result);
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        OkGo.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
