/*
 * Requests the app's details with no parameters and passes the parsed AppDetailsModel to the
 * GuideActivity given to the constructor. When the request fails, only the exception message is
 * written to the debug log, and the guide screen gets no callback.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.GuideActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.http.Result;
import cn.jalvetra.hnz.model.AppDetailsModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class AppDetailsPresenter {
    private GuideActivity view;
    private Result result;
    private Throwable error;

    public AppDetailsPresenter(GuideActivity view) {
        this.view = view;
    }

    public void mAppDetails() {
        Map<String, Object> params = new HashMap<String, Object>();
        OkGoUtils.sendPost(" https://api.cardpay.example/v1/app/details", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The guide activity is both the parser's context and the receiver of the data, so
                // no tag or setAct step is needed.
                NewGsonUtils<AppDetailsModel> newGsonUtils = new NewGsonUtils<AppDetailsModel>(view, response, AppDetailsModel.class) {

                    @Override
                    protected void returnData(AppDetailsModel data) {
                        view.mAppDetailsPresenter(data);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The message comes from the exception carried by the failed response and is
                // logged under LogTools.sTAG.
                String msg = response.getException().getMessage();
                LogTools.LogDebug(LogTools.sTAG, msg);

            }
        });
    }

}
