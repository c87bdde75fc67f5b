/*
 * Base for response handlers. The constructor reads "msg" and "code" from the body, reacts to
 * special codes, then parses the whole body into T with Gson and passes it to returnData. Code 1
 * posts "账号异常" and skips parsing. An expired-login message opens StartLogin, code 18 opens
 * AuthenticationOneActivity and code -1 posts an event; in those three cases parsing still
 * follows.
 */
package cn.jalvetra.hnz.utils;

import android.app.Activity;

import cn.jalvetra.hnz.activity.AuthenticationOneActivity;
import cn.jalvetra.hnz.activity.StartLogin;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class NewGsonUtils<T> {

    public static final String OK = "0000";
    private String msg;//后台返回方法信息

    private Gson mGson;

    private String data;

    private T bean;

    private String code;

    private Response<String> response;
    private int reloginSent = 0;//同一实例只跳转一次登录页

    protected NewGsonUtils(Activity mActivity, Response<String> response, Class<T> clazz) {
        try {
            data = response.body();
            // A body that is not a JSON object, or lacks "msg" or "code", throws JSONException;
            // the catch logs it and returnData is never called.
            JSONObject json = new JSONObject(data);
            String msg = json.getString("msg");
            int code = json.getInt("code");
            if (code == 1) {
                EventBus.getDefault().post("账号异常");
            } else {
                if (msg.equals("登录过期,请重新登录!") && reloginSent == 0) {
                    OpenActManager.get().goActivity(mActivity, StartLogin.class);
                    reloginSent = 1;
                }

                if (code == 18) {
                    OpenActManager.get().goActivity(mActivity, AuthenticationOneActivity.class);
                }
                if (code == -1) {
                    EventBus.getDefault().post("后台返回-1");
                }
                mGson = new Gson();
                bean = mGson.fromJson(data, clazz);
                // returnData runs inside this constructor, before the subclass's own field
                // initialisers and constructor body, so overrides must not rely on subclass
                // fields.
                returnData(bean);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogTools.LogDebug(LogTools.sTAG, e.getMessage());
        }
    }

    protected abstract void returnData(T data);

}
