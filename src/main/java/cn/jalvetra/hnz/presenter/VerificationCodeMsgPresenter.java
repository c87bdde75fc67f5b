/*
 * Requests an SMS code for a phone number, sending it with an image code and its key, for either
 * the registration or the forgot-password screen. setAct chooses the screen by tag: 0 binds a
 * RegisteActivity and 1 a ForgetLoginPswActivity. In both cases the same object is also stored in
 * activity, which NewGsonUtils receives. VCode posts the three fields to smscode/send, and
 * returnData routes the MsgCodeModel to the bound screen's VerificationCodeMsgPresenter.
 */
package cn.jalvetra.hnz.presenter;

import android.app.Activity;

import cn.jalvetra.hnz.activity.ForgetLoginPswActivity;
import cn.jalvetra.hnz.activity.RegisteActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.MsgCodeModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class VerificationCodeMsgPresenter<T> {
    //声明当前类的Activity或者Fragment tag
    private RegisteActivity view;
    private ForgetLoginPswActivity views;
    /**
     * Holds whichever screen setAct bound, typed as Activity so a single NewGsonUtils construction
     * works for both tags.
     */
    private Activity activity;
    private int tag;

    /**
     * Must be called before VCode. Tags other than 0 or 1 bind nothing, which leaves activity null
     * and gives returnData no screen to deliver to.
     */
    public void setAct(T obj, int st){
        tag = st;
        if(st == 0){
            view = (RegisteActivity) obj;
            activity=view;
        }else if(st == 1){
            views = (ForgetLoginPswActivity) obj;
            activity=views;
        }
    }
    public void VCode(String imgCode,String imgKey,String phone) {

        Map<String, Object> params = new HashMap<>();
        params.put("imgCode",imgCode);
        params.put("imgKey",imgKey);
        params.put("phone",phone);

        {

            {

                OkGoUtils.sendPost(" https://api.service.example/v1/smscode/send", params, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        final NewGsonUtils<MsgCodeModel> tNewGsonUtils = new NewGsonUtils<MsgCodeModel>(activity, response, MsgCodeModel.class) {
                            @Override
                            protected void returnData(MsgCodeModel st) {
                                if (tag == 0) {
                                    view.VerificationCodeMsgPresenter(st);
                                }else if(tag == 1)
                                    views.VerificationCodeMsgPresenter(st);

                            }


                        };
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        String s = response.getException().getMessage();
                        LogTools.LogDebug(LogTools.sTAG,s);
                    }
                });
            }
        }

    }
}
