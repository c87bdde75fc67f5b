/*
 * Fetches upgrade/goupmodel data as an UpgradeMoneyModel and passes it to UpgradeMoneyActivity.
 * setAct must run first with tag 0 to bind the activity. UpgradeList then posts an empty map, and
 * returnData forwards the model only while tag is 0. onError, onStart and onFinish only call the
 * library defaults.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.UpgradeMoneyActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.UpgradeMoneyModel;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.Map;

public class UpgradeMoneyPresenter<T> {

    //声明当前类的Activity或者Fragment tag
    private UpgradeMoneyActivity view_Upgrade;
    private int tag;
    /**
     * With st 0, obj is cast to UpgradeMoneyActivity and throws ClassCastException if it is any
     * other type. Other values store the tag but leave view_Upgrade null, and that null is also
     * what NewGsonUtils receives.
     */
    public void setAct(T obj, int st) {
        this.tag = st;
        if (st == 0) {
            this.view_Upgrade = (UpgradeMoneyActivity) obj;
        }
    }
    public void UpgradeList() {
        Map<String,Object> params=new HashMap<>();
        OkGoUtils.sendPost(" https://api.service.example/v1/upgrade/goupmodel", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                NewGsonUtils<UpgradeMoneyModel> gsonUtils=new NewGsonUtils<UpgradeMoneyModel>(view_Upgrade,response,UpgradeMoneyModel.class) {
                    @Override
                    protected void returnData(UpgradeMoneyModel st) {
                        if (tag == 0) {
                            view_Upgrade.UpgradeMoneyPresenter(st);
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
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

}
