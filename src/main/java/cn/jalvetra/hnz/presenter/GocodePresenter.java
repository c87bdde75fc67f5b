/*
 * Posts an extpass and exttypeid and returns the CodeAndMsg reply to the UpgradeMoneyActivity that
 * setAct registered with tag 0. It also hooks onStart and onFinish to show and dismiss that
 * activity's loading_view around the request.
 */
package cn.jalvetra.hnz.presenter;

import android.app.Activity;

import cn.jalvetra.hnz.activity.UpgradeMoneyActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.Map;

public class GocodePresenter<T> {
    /**
     * When tag is 0, activity and addCardActivity point at the same object: the first is the
     * NewGsonUtils context, and the second receives the reply and owns loading_view.
     */
    private Activity activity;
    private UpgradeMoneyActivity addCardActivity;
    private int tag;

    /**
     * For any tag but 0, both fields keep their old values, which are null on a new instance.
     */
    public void setAct(T addCardActivity, int t) {
        this.tag = t;
        if (t == 0) {
            this.addCardActivity = (UpgradeMoneyActivity) addCardActivity;
            this.activity = (UpgradeMoneyActivity) addCardActivity;
        }
    }

    public void Gocode(String extpass, String exttypeid) {
        Map<String, Object> params = new HashMap<>();
        params.put("extpass", extpass);
        params.put("exttypeid", exttypeid);
        OkGoUtils.sendPost(" https://api.service.example/v1/extension/useext", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CodeAndMsg>(activity, response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg model) {
                        // The tag is read when the reply arrives, and only tag 0 forwards the
                        // reply to gocodePresenter.
                        if (tag == 0) {
                            addCardActivity.gocodePresenter(model);
                        } else if (tag == 1) {

                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                addCardActivity.loading_view.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                addCardActivity.loading_view.dismiss();
            }
        });
    }
}
