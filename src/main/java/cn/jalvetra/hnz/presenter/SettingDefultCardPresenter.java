/*
 * Sets a card as the default through speedRepay/defcard and reports the outcome to
 * DepositCardManagerActivity. The caller must first call setAct with the activity and tag 0.
 * AllInformation then posts the card id and parses the body with GsonUtils.fromJson into a
 * Result<CodeAndMsg>. On success it passes result.data to view_one.SettingDefultCardPresenter;
 * otherwise it shows result.msg as a toast.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.DepositCardManagerActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.http.Result;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.utils.GsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.Map;

public class SettingDefultCardPresenter<T> {
    //声明当前类的Activity或者Fragment tag
    private DepositCardManagerActivity view_one;
    private int tag;
    /**
     * Only tag 0 is recognised. It casts obj to DepositCardManagerActivity, which throws
     * ClassCastException for any other type. Any other tag leaves view_one unset, and both success
     * and failure results are then dropped silently.
     */
    public void setAct(T obj, int st) {
        this.tag = st;
        if (st == 0) {
            this.view_one = (DepositCardManagerActivity) obj;
        }
    }
    public void AllInformation(String cardid) {
       Map<String,Object> params=new HashMap<>();
        params.put("cardid", cardid);
        OkGoUtils.sendPost(" https://api.service.example/v1/speedRepay/defcard", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final Result<CodeAndMsg> result = GsonUtils.fromJson(response.body(), CodeAndMsg.class);
                if (result.isSuccess()) {
                    if (tag == 0) {
                        view_one.SettingDefultCardPresenter(result.data);
                    }
                } else {
                    if (tag == 0) {
                        view_one.showToast(result.msg);
                    }
                }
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
