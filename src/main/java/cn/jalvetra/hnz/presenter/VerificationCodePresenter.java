/*
 * Fetches an image verification code from verify/img for either the registration or the
 * forgot-password screen. setAct binds the screen by tag, 0 for RegisteActivity and 1 for
 * ForgetLoginPswActivity, and also stores it in activity. VCode then posts an empty map, and
 * returnData passes the VerifyImg to the bound screen's RegisterAccountSuccess. Errors log the
 * response's string form.
 */
package cn.jalvetra.hnz.presenter;

import android.app.Activity;

import cn.jalvetra.hnz.activity.ForgetLoginPswActivity;
import cn.jalvetra.hnz.activity.RegisteActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.VerifyImg;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class VerificationCodePresenter<T> {
    //声明当前类的Activity或者Fragment tag
    private RegisteActivity view;
    private Activity activity;
    private ForgetLoginPswActivity views;
    private int tag;

    /**
     * A tag of 0 with anything but a RegisteActivity, or 1 with anything but a
     * ForgetLoginPswActivity, throws ClassCastException. Any other tag leaves every view field
     * null.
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
    public void VCode() {

        Map<String, Object> params = new HashMap<>();



        {

            {

                OkGoUtils.sendPost(" https://api.service.example/v1/verify/img", params, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        final NewGsonUtils<VerifyImg> tNewGsonUtils = new NewGsonUtils<VerifyImg>(activity, response, VerifyImg.class) {
                            @Override
                            protected void returnData(VerifyImg st) {
                                // Both branches call RegisterAccountSuccess but on different
                                // activity types, so the tag decides which field is dereferenced.
                                // The field that setAct did not bind stays null.
                                if (tag == 0) {
                                    view.RegisterAccountSuccess(st);
                                }else if(tag == 1)
                                    views.RegisterAccountSuccess(st);

                            }


                        };
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        String s = response.toString();
                        LogTools.LogDebug(LogTools.sTAG,s);
                    }
                });
            }
        }

    }
}
