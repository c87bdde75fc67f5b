/*
 * Posts realorder and plaid to the authentication-query endpoint and reports through the listener
 * given to the constructor. On success the response goes to a NewGsonUtils1 subclass whose
 * returnData passes the MsgCodeModel to SuccessCRI. On error the exception message goes to
 * SuccessCRIError and is then logged.
 */
package cn.jalvetra.hnz.livecard;

import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.MsgCodeModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils1;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class LtCardRecognitionInquire {
    /**
     * Set once by the constructor and used by both callbacks, so it must not be null.
     */
    LtCardRecognitionInquireInterface call;
    public LtCardRecognitionInquire(LtCardRecognitionInquireInterface call){
        this.call = call;
    }

    public void mCardRecognitionInquire(String realorder,String plaid){

        final HashMap<String,Object> params = new HashMap<>();

        params.put("realorder",realorder);
        params.put("plaid",plaid);

        OkGoUtils.sendPost(" https://api.payserver.example/v1/auth/queryauthentication", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils1<MsgCodeModel>(response,MsgCodeModel.class){
                    @Override
                    protected void returnData(MsgCodeModel st) {
                        call.SuccessCRI(st);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                // Base handling runs before the listener is told. The message is read from the
                // same exception twice, once for the listener and once for the log.
                super.onError(response);
                call.SuccessCRIError(response.getException().getMessage());
                String s = response.getException().getMessage();
                LogTools.LogDebug(LogTools.sTAG,s);
            }
        });


    }
}
