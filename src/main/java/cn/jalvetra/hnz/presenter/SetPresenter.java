/*
 * Loads the settings switch data for SettingActivity from user/functionopen and delivers the
 * SetModel to view.mSetPresenter. It works beside SetKaiGuanPresenter, which binds the same
 * activity type: this class sends no parameters, while that one sends openValue and operType.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.SettingActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.SetModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class SetPresenter {
    private SettingActivity view;
    public SetPresenter(SettingActivity view) {
        this.view=view;
    }


    public void mSetPresenter() {

        // The map stays empty, so the request body carries no fields from this method.
        Map<String, Object> params = new HashMap<>();

        {


            {

                OkGoUtils.sendPost(" https://api.service.example/v1/user/functionopen", params, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        final NewGsonUtils<SetModel> tNewGsonUtils = new NewGsonUtils<SetModel>(view, response, SetModel.class) {
                            @Override
                            protected void returnData(SetModel st) {
                                view.mSetPresenter(st);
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
