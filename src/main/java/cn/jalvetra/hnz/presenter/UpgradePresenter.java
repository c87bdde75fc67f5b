/*
 * Loads the upgrade list from upgrade/getuplist as an UpgradeModel and forwards it to
 * UpgradeActivity.UpgradePresenter. It follows the same pattern as UpgradeMoneyPresenter: bind
 * with setAct(activity, 0) before calling UpgradeList. UpgradeList posts no fields and lets a
 * NewGsonUtils subclass deliver the result, guarded by the tag.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.UpgradeActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.UpgradeModel;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.Map;

public class UpgradePresenter<T> {

    //声明当前类的Activity或者Fragment tag
    private UpgradeActivity view_Upgrade;
    private int tag;
    /**
     * Tag 0 is the only recognised value, and it requires obj to be an UpgradeActivity or the cast
     * throws. With any other tag the view stays null and results are not forwarded.
     */
    public void setAct(T obj, int st) {
        this.tag = st;
        if (st == 0) {
            this.view_Upgrade = (UpgradeActivity) obj;
        }
    }
    public void UpgradeList() {
        Map<String,Object> params=new HashMap<>();
        OkGoUtils.sendPost(" https://api.service.example/v1/upgrade/getuplist", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                NewGsonUtils<UpgradeModel> gsonUtils=new NewGsonUtils<UpgradeModel>(view_Upgrade,response,UpgradeModel.class) {
                    @Override
                    protected void returnData(UpgradeModel st) {
                        if (tag == 0) {
                            view_Upgrade.UpgradePresenter(st);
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
