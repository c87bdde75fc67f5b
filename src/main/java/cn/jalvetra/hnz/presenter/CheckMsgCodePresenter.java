/*
 * Verifies an SMS code against the key that identifies it, and hands the parsed reply to the
 * registration screen (tag 0) or the forgotten-password screen (tag 1). mThis holds the same
 * object as the typed field and is what the parser receives. setAct must run before mCheckMsgCode;
 * with any other tag, mThis and both views stay null.
 */
package cn.jalvetra.hnz.presenter;

import android.app.Activity;

import cn.jalvetra.hnz.activity.ForgetLoginPswActivity;
import cn.jalvetra.hnz.activity.RegisteActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class CheckMsgCodePresenter<T> {
    private RegisteActivity view;
    private ForgetLoginPswActivity views;
    private Activity mThis;
    private int tag;

    //设置Act
    public void setAct(T t, int tag) {
        this.tag = tag;
        if (tag == 0) {
            view = (RegisteActivity) t;
            mThis = (RegisteActivity) t;
        } else if (tag == 1) {
            views = (ForgetLoginPswActivity) t;
            mThis = (ForgetLoginPswActivity) t;
        }
    }

    public void mCheckMsgCode(String smsCode, String smsKey) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("smsCode", smsCode);//验证码
        // smsKey is sent beside the code as its identifier. Both values are passed through
        // unchecked.
        params.put("smsKey", smsKey);//唯一标识
        OkGoUtils.sendPost(" https://api.cardpay.example/v1/smscode/verification", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                NewGsonUtils<CodeAndMsg> newGsonUtils = new NewGsonUtils<CodeAndMsg>(mThis, response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg data) {
                        // Both screens expose a CheckMsgCodePresenter method taking CodeAndMsg, so
                        // one reply type serves registration and password reset.
                        if (tag == 0) {
                            view.CheckMsgCodePresenter(data);
                        } else if (tag == 1) {
                            views.CheckMsgCodePresenter(data);
                        }
                    }
                };

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The whole response's toString is logged rather than only the exception message,
                // and neither screen is notified.
                String msg = response.toString();
                LogTools.LogDebug(LogTools.sTAG, msg);

            }
        });
    }

}
