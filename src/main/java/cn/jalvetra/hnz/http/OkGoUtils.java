/*
 * Static helpers that build OkGo requests and hand the given callback to execute. GET sends the
 * map as a URL-encoded query string. The two JSON POSTs wrap the payload in a Requst envelope
 * serialized by Gson. The file-upload helpers send multipart params. The GET and JSON POST helpers
 * read the tokenId header from BaseApplications.mSpUtils at send time, and they use the url as
 * both tag and cache key.
 */
package cn.jalvetra.hnz.http;

import cn.jalvetra.hnz.base.BaseApplications;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class OkGoUtils {
    /**
     * 发送GET请求
     *
     * @param url
     * @param param
     * @param callback
     */


    public static void sendGet(String url, Map<String, Object> param, Callback callback) {
        // Because tag and cacheKey are both the bare url, two GETs to one url with different
        // params share a tag and a cache entry.
        OkGo.<String>get(appendParams(url, param))//
                .tag(url)//
                .headers("tokenId", BaseApplications.mSpUtils.getString("tokenId"))//
                .cacheKey(url)//
                .cacheMode(CacheMode.DEFAULT)//
                .execute(callback);
    }

    /**
     * 发送POST请求上传Json 参数
     *
     * @param url
     * @param param
     * @param callback
     */

    public static void sendPost(String url, Map<String, Object> param, final Callback callback) {
        // The whole map becomes Requst.data, so the JSON body carries the envelope fields plus the
        // caller's params.
        Requst<Map> request = new Requst<>();
        request.setData(param);
        PostRequest<Object> post = OkGo.<Object>post(url).upJson(new Gson().toJson(request))//
                .tag(url)//
                .headers("tokenId", BaseApplications.mSpUtils.getString("tokenId"))//
                .cacheKey(url)//
                .cacheMode(CacheMode.DEFAULT);
        // The same entries are also added as string params; String.valueOf turns a null value into
        // "null" rather than failing.
        for (Map.Entry<String, Object> entry : param.entrySet()) {
            post.params(entry.getKey(), String.valueOf(entry.getValue()));
        }
        post.execute(callback);
    }

    /**
     * Like sendPost, but the payload is an already-built string placed in data, and no extra
     * params are added.
     */
    public static void sendStringPost(String url, String param, final Callback callback) {
        Requst<String> request = new Requst<>();
        request.setData(param);
        PostRequest<Object> post = OkGo.<Object>post(url).upJson(new Gson().toJson(request))//
                .tag(url)//
                .headers("tokenId", BaseApplications.mSpUtils.getString("tokenId"))//
                .cacheKey(url)//
                .cacheMode(CacheMode.DEFAULT);
        post.execute(callback);
    }
    /**
     * 上传文件和参数
     *
     * @param url
     * @param param
     * @param key
     * @param file
     * @param callback
     */
    public static void uploadFile(String url, Map<String, Object> param, String key, File file, Callback callback) {
        // Unlike the JSON senders, this sets no tokenId header and no cache key or mode; the file
        // goes in under the caller's key.
        PostRequest<Object> post = OkGo.<Object>post(url)//
                .tag(url)//
                .params(key, file);

        // Plain fields travel alongside the file; a null value is sent as the text "null".
        for (Map.Entry<String, Object> entry : param.entrySet()) {
            post.params(entry.getKey(), String.valueOf(entry.getValue()));
        }
        post.execute(callback);
    }

    /**
     * 上传文件
     *
     * @param url
     * @param key
     * @param file
     * @param callback
     */
    public static void uploadFile(String url, String key, File file, Callback callback) {
        // Single-file variant with no extra fields and no header.
        OkGo.<String>post(url)//
                .tag(url)//
              .params(key,file)//
                .execute(callback);
    }

    /**
     * 上传多个文件
     * @param url
     * @param key
     * @param file
     * @param callback
     */
    public static void uploadFiles(String url, String key, List<File> file, Callback callback) {
        // All files are sent under one shared key.
        OkGo.<String>post(url)//
                .tag(url)//
                .addFileParams(key,file)//
                .execute(callback);
    }

    /**
     * Returns the url untouched for a null or empty map. For example, "u/list" with {p=1, q="a b"}
     * becomes "u/list?p=1&q=a+b&", leaving a trailing "&".
     */
    private static String appendParams(String url, Map<String, Object> params) {
        if (null == params || params.isEmpty()) {
            return url;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(url);
        // A "?" at index 0 counts as absent here, so a url starting with "?" gets a second one.
        if (stringBuilder.indexOf("?") <= 0) {
            stringBuilder.append("?");
        } else {
            // When a query already exists, this adds a separator only if one is not already at the
            // end.
            if (!stringBuilder.toString().endsWith("?") && !stringBuilder.toString().endsWith("&")) {
                stringBuilder.append("&");
            }
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            stringBuilder.append(entry.getKey())//
                    .append("=")//
                    .append(encode(entry.getValue().toString()))//
                    .append("&");
        }
        return stringBuilder.toString();
    }

    /**
     * URLEncoder applies form encoding, so a space becomes "+" rather than "%20".
     */
    private static String encode(String str) {
        try {
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch only satisfies
            // the checked exception.
            throw new RuntimeException(e);
        }

    }
}
