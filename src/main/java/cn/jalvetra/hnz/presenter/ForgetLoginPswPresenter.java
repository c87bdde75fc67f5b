/*
 * Posts an SMS code, SMS key and payOrPass value to the server, and hands the CodeAndMsg reply
 * back to the screen that setAct registered. setAct must be called first because it stores the tag
 * and, for tag 0, the SetLoginPwdTwoActivity. Both request methods use that activity as the
 * NewGsonUtils context and as the receiver of the reply. Each method builds a form map, posts it
 * through OkGoUtils, and on success wraps the response in a NewGsonUtils subclass whose returnData
 * chooses the receiver by tag. Failures are only logged.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.SetLoginPwdTwoActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * T is not checked; setAct casts obj to SetLoginPwdTwoActivity only when the tag is 0.
 */
public class ForgetLoginPswPresenter<T>{
    /**
     * Assigned only when setAct gets tag 0. Both success callbacks read it, so it stays null until
     * then.
     */
    private SetLoginPwdTwoActivity view;
    private int tag;

    /**
     * Any tag other than 0 leaves view as it was, so an activity registered earlier stays in
     * place.
     */
    public void setAct(T obj, int t){
        this.tag = t;
        if(t == 0){
            this.view = (SetLoginPwdTwoActivity) obj;
        }
    }

    /**
     * Sends the phone number along with the three SMS fields. When tag is 0, the reply goes to
     * view.CheckForgetLoginPswPresenter.
     */
    public void mForgetLoginPswPresenter(String smsCode,String smsKey,String payOrPass,String phone){
        Map<String, Object> params = new HashMap<>();
        params.put("smsCode", smsCode);
        params.put("smsKey", smsKey);
        params.put("payOrPass", payOrPass);
        params.put("phone", phone);
        OkGoUtils.sendPost(" https://api.service.example/v1/user/updatepass", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CodeAndMsg>(view,response,CodeAndMsg.class){
                    @Override
                    protected void returnData(CodeAndMsg model) {
                        // The tag is read when the reply arrives, not when the request was sent,
                        // so a setAct call in between changes where the reply goes.
                        if (tag == 0){
                            view.CheckForgetLoginPswPresenter(model);
                        }else if (tag == 1){

                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the exception's message is logged, and the activity gets no callback on
                // failure.
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());
            }
        });
    }

    /**
     * Same flow as mForgetLoginPswPresenter without the phone field. The reply also goes to
     * CheckForgetLoginPswPresenter when tag is 0.
     */
    public void mForgetEpayPassPresenter(String smsCode,String smsKey,String payOrPass){
        Map<String, Object> params = new HashMap<>();
        params.put("smsCode", smsCode);
        params.put("smsKey", smsKey);
        params.put("payOrPass", payOrPass);
        OkGoUtils.sendPost(" https://api.service.example/v1/user/updatepaypass", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CodeAndMsg>(view,response,CodeAndMsg.class){
                    @Override
                    protected void returnData(CodeAndMsg model) {
                        if (tag == 0){
                            view.CheckForgetLoginPswPresenter(model);
                        }else if (tag == 1){

                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());
            }
        });
    }
}
