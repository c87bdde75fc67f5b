/*
 * Requests merchant info with an empty parameter map and passes the decoded PersonaMsgModel to
 * Home_Fragment.mPersonaMsg. The fragment's activity is used as the NewGsonUtils context. The body
 * is logged before decoding, and failures log only the exception message.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.fragment.Home_Fragment;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.PersonaMsgModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class PersonalMsg {
    private Home_Fragment view;

    public PersonalMsg(Home_Fragment view) {
        this.view = view;
    }

    public void mPersonalMsg() {
        Map<String, Object> params = new HashMap<>();
        OkGoUtils.sendPost(" https://api.service.example/v1/merchant/getmerchantinfo", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Logs the raw body at debug level before it is decoded.
                LogTools.LogDebug(LogTools.sTAG,response.body() );
                new NewGsonUtils<PersonaMsgModel>(view.getActivity(),response,PersonaMsgModel.class){
                    @Override
                    protected void returnData(PersonaMsgModel model) {
                        view.mPersonaMsg(model);

                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the exception message is logged, and the fragment gets no callback on
                // failure.
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());
            }
        });
    }
}
