/*
 * Sends one settings switch change to user/functionset for the SettingActivity bound in the
 * constructor. It posts the two integers openValue and operType exactly as given and hands the
 * server's SetKaiGuanModel to view.mSetKaiGuanPresenter.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.SettingActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.SetKaiGuanModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class SetKaiGuanPresenter {
    private SettingActivity view;
    public SetKaiGuanPresenter(SettingActivity view) {
        this.view=view;
    }

    /**
     * Neither integer gets a range or value check here; whatever the caller passes is sent.
     */
    public void mSetKaiGuanPresenter(int openValue, int operType) {

        Map<String, Object> params = new HashMap<>();
        params.put("openValue",openValue);
        params.put("operType",operType);

        {


            {

                OkGoUtils.sendPost(" https://api.service.example/v1/user/functionset", params, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        final NewGsonUtils<SetKaiGuanModel> tNewGsonUtils = new NewGsonUtils<SetKaiGuanModel>(view, response, SetKaiGuanModel.class) {
                            @Override
                            protected void returnData(SetKaiGuanModel st) {
                                view.mSetKaiGuanPresenter(st);
                            }


                        };
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors are only logged, so the caller gets no callback when the change
                        // fails.
                        super.onError(response);
                        String s = response.toString();
                        LogTools.LogDebug(LogTools.sTAG,s);
                    }
                });
            }
        }

    }
}
