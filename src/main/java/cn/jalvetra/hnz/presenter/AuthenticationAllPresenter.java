/*
 * Submits a user's real-name identity data, a bank card and an avatar image in one request, then
 * reports the outcome to the authentication screen registered through setAct. setAct accepts three
 * screens keyed by tags 0, 1 and 2, but the success and error callbacks act only for tag 2. For
 * tags 0 and 1 the reply body is not parsed, and a failure is only logged. setAct must come before
 * AllInformation so that the tag and the view are in place when the asynchronous callbacks run.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.AuthenticationOneActivity;
import cn.jalvetra.hnz.activity.AuthenticationThreeActivity;
import cn.jalvetra.hnz.activity.AuthenticationTwoActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationAllPresenter<T> {
    private int tag;
    private AuthenticationOneActivity view_one;
    private AuthenticationTwoActivity view_two;
    private AuthenticationThreeActivity view_three;

    //设置Act
    public void setAct(T t, int tag) {
        // Each tag casts t to a different activity type. Passing the wrong type for a tag throws
        // ClassCastException, and a tag outside 0 to 2 sets no view.
        this.tag = tag;
        if (tag == 0) {
            view_one = (AuthenticationOneActivity) t;
        } else if (tag == 1) {
            view_two = (AuthenticationTwoActivity) t;
        } else if (tag == 2) {
            view_three = (AuthenticationThreeActivity) t;
        }

    }

    /*
	 *	一键添加用户信息
	 */
    public void AllInformation(String realName, String realCertType, String realCertNo, String bankId, String realCardNo, String realImg) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("realName", realName);//姓名
        params.put("realCertType", realCertType);//证件类型
        params.put("realCertNo", realCertNo);//证件号码
        params.put("bankId", bankId);//银行ID
        params.put("realCardNo", realCardNo);//银行卡号
        params.put("realImg", realImg);  //头像

        // All six values are sent as given, keyed by the server's field names, with no checks for
        // null or empty.
        OkGoUtils.sendPost(" https://api.cardpay.example/v1/auth/authentication", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // Parsing happens only inside this check, so for tags 0 and 1 the response body is
                // never read.
                if (tag == 2) {
                    NewGsonUtils<CodeAndMsg> result = new NewGsonUtils<CodeAndMsg>(view_three, response, CodeAndMsg.class) {

                        @Override
                        protected void returnData(CodeAndMsg data) {
                            view_three.AuthenticatioAllSuccess(data);
                        }
                    };
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (tag == 2) {
                    // The error text reaches the third screen first, then it is logged for every
                    // tag.
                    view_three.ReturnErrorMsg(response.getException().getMessage());
                }
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());
            }
        });
    }

}
