/*
 * Creates a new user account from the second registration step and reports the result to the
 * RegisteTwoActivity bound at construction. The method packs the login name, password, merchant
 * name, plaId, referrer phone and the verification key and code into one map and posts it to
 * user/adduser. On success it hands the NewRegisteModel to view.mRegisteTwoPresenter.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.RegisteTwoActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.NewRegisteModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class RegisteTwoPresenter {
    private RegisteTwoActivity view;
    public RegisteTwoPresenter(RegisteTwoActivity view) {
        this.view=view;
    }
    /**
     * Every argument is sent as given under a field of the same name; nothing is checked for null
     * or blank before posting.
     */
    public void mRegisteTwoPresenter(String loginName, String loginPass, String merName, String plaId, String referphone, String verfKey, String verifyCode) {

        Map<String, Object> params = new HashMap<>();
        params.put("loginName",loginName);
        params.put("loginPass",loginPass);
        params.put("merName",merName);
        params.put("plaId",plaId);
        params.put("referphone",referphone);
        params.put("verfKey",verfKey);
        params.put("verifyCode",verifyCode);

        {


            {

                OkGoUtils.sendPost(" https://api.service.example/v1/user/adduser", params, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        final NewGsonUtils<NewRegisteModel> tNewGsonUtils = new NewGsonUtils<NewRegisteModel>(view, response, NewRegisteModel.class) {
                            @Override
                            protected void returnData(NewRegisteModel st) {
                                view.mRegisteTwoPresenter(st);
                            }


                        };
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Unlike most presenters here, this log reads the exception message, so it
                        // depends on getException() returning non-null for each error this
                        // callback receives; otherwise the call throws NullPointerException.
                        String s = response.getException().getMessage();
                        LogTools.LogDebug(LogTools.sTAG,s);
                    }
                });
            }
        }

    }
}
