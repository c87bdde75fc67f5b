/*
 * Posts a mobile number and a plaid value and returns the CodeAndMsg reply to whichever screen
 * setAct registered: RegisteActivity for tag 0 or ForgetLoginPswActivity for tag 1. Both screens
 * receive the reply through a method named PhoneNumberYesONoWhether. Failures are logged as the
 * response's string form.
 */
package cn.jalvetra.hnz.presenter;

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

public class PhoneNumberYesONoWhether<T> {
    private RegisteActivity view;
    private ForgetLoginPswActivity mView;
    private int tag;

    /**
     * Each tag fills a different field, and the other field keeps its old value. Any other tag
     * stores only the tag.
     */
    public void setAct(T obj, int t) {
        this.tag = t;
        if (t == 0) {
            this.view = (RegisteActivity) obj;
        } else if (t == 1) {
            this.mView = (ForgetLoginPswActivity) obj;
        }
    }
    public   void mPhoneNumgber(String mermobile, int plaid){
        Map<String,Object> params = new HashMap<>();
        params.put("mermobile",mermobile );
        // plaid is an int and is boxed into the map.
        params.put("plaid",plaid );
        OkGoUtils.sendPost(" https://api.service.example/v1/user/checkphone",params,new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CodeAndMsg>(view,response,CodeAndMsg.class){
                    @Override
                    protected void returnData(CodeAndMsg model) {
                        // The tag is read when the reply arrives, and tags other than 0 and 1 drop
                        // the reply.
                        if (tag == 0){
                            view.PhoneNumberYesONoWhether(model);
                        }else if (tag == 1){
                            mView.PhoneNumberYesONoWhether(model);
                        }

                    }

                };

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs response.toString(), not the exception message.
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG,s );
            }
        });



    }
}
