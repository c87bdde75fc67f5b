/*
 * Sends the login request for a LoginActivity and hands the parsed user back to it. userLogin
 * posts the name and the already-hashed password. The callback shows the activity's loading view
 * in onStart and dismisses it in onFinish. A successful reply is parsed through NewGsonUtils, and
 * its returnData override passes the LoginUser to view.loginSuccess. The shown onError only logs
 * the exception.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.LoginActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.LoginUser;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter {
    /**
     * The activity whose loading_view and loginSuccess the callbacks use; it must outlive the
     * request.
     */
    private LoginActivity view;

    public LoginPresenter(LoginActivity view) {
        this.view = view;
    }

    /*
     *	登录: 手机号和MD5加密后的密码
     */
    public void userLogin(String loginName, String loginPass) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginName", loginName);
        // Already hashed by the caller, as the method comment says; no hashing happens here.
        params.put("loginPass", loginPass);
        OkGoUtils.sendPost(" https://api.service.example/v1/user/login", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Parsing takes the activity and the raw response; loginSuccess is reached only
                // through returnData.
                new NewGsonUtils<LoginUser>(view, response, LoginUser.class) {
                    @Override
                    protected void returnData(LoginUser st) {
                        view.loginSuccess(st);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException()));
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                view.loading_view.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.loading_view.dismiss();
            }
        });
    }
}
