/*
 * Logs the user out by posting the session token to the logout endpoint, then passes the parsed
 * code-and-message reply to the SettingActivity supplied at construction. Failures are written to
 * the debug log, and the settings screen gets no callback.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.SettingActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ExitPresenter {
    private SettingActivity view;

    public ExitPresenter(SettingActivity view) {
        this.view = view;
    }

    public void mExitPresenter(String tokenId) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The token is sent as given; a null or empty value is not screened here.
        params.put("tokenId", tokenId);
        OkGoUtils.sendPost(" https://api.cardpay.example/v1/user/loginout", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The settings activity is both the parser's context and the receiver of the
                // reply.
                NewGsonUtils<CodeAndMsg> newGsonUtils = new NewGsonUtils<CodeAndMsg>(view, response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg data) {
                        view.mExitPresenter(data);
                    }

                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String msg = response.toString();
                LogTools.LogDebug(LogTools.sTAG, msg);

            }
        });
    }

}
