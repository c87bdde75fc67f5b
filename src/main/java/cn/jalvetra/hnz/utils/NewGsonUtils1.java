/*
 * Follows the same flow as NewGsonUtils but needs no Activity: instead of opening screens, it
 * posts EventBus strings for expired login, code 18 and code -1. Code 1 posts "账号异常" and skips
 * parsing. Otherwise the body is parsed with Gson into T and passed to returnData; any exception
 * is logged with Log.d, and returnData is then skipped.
 */
package cn.jalvetra.hnz.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class NewGsonUtils1<T>{

    protected NewGsonUtils1(Response<String> response, Class<T> clazz) {
        try {
            String data = response.body();
            JSONObject json = new JSONObject(data);
            String msg = json.getString("msg");
            int code = json.getInt("code");
            if (code == 1) {
                EventBus.getDefault().post("账号异常");
            } else {
                if (msg.equals("登录过期,请重新登录!")) {
                    EventBus.getDefault().post("登录过期,请重新登录!");
                }
                if (code == 18) {
                    EventBus.getDefault().post("未实名");
                }
                if(code == -1){
                    EventBus.getDefault().post("后台返回-1");
                }
                Gson mGson = new Gson();
                // returnData is called from the constructor, so subclass fields are not yet
                // initialised when it runs.
                T bean = mGson.fromJson(data, clazz);
                returnData(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("test", String.valueOf(e.getMessage()));
        }
    }

    protected abstract void returnData(T data);
}
