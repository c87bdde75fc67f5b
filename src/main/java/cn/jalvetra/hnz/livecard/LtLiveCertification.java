/*
 * Sends a certification request built from seven caller-supplied form values and reports the
 * outcome through the listener passed to the constructor. The arguments are put into a map under
 * fixed keys and posted with OkGoUtils.sendPost. A successful response is handed to a
 * NewGsonUtils1 subclass whose returnData passes the LiveCertificationModel to SuccessCF. A failed
 * request sends the exception message to SuccessCFError and then logs it.
 */
package cn.jalvetra.hnz.livecard;

import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.LiveCertificationModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils1;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class LtLiveCertification {
    /**
     * Shared by both callbacks, so a null listener would fail as soon as either result arrives.
     */
    LiveCertificationInterface call;
    public LtLiveCertification(LiveCertificationInterface call){
        this.call = call;
    }

    public void mCertiFication(String realtype, String realName, String realCertNo, String realCertType, String bankid, String realcardno, String realimg){

        // A new map is made for each call, so separate requests never share parameters.
        final HashMap<String,Object> params = new HashMap<>();
        //表单信息
        params.put("realtype",realtype);
        params.put("realName",realName);
        params.put("realCertNo",realCertNo);
        params.put("realCertType",realCertType);
        params.put("bankid",bankid);
        params.put("realcardno",realcardno);
        params.put("realimg",realimg);

        OkGoUtils.sendPost(" https://api.payserver.example/v1/auth/authentication", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils1<LiveCertificationModel>(response,LiveCertificationModel.class){
                    @Override
                    protected void returnData(LiveCertificationModel st) {
                        call.SuccessCF(st);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                call.SuccessCFError(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG,response.getException().getMessage());
            }
        });
    }
}
