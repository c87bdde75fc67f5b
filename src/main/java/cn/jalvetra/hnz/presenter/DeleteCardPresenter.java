/*
 * Asks the server to unbind a card identified by its ID and type, and reports the result to
 * DepositCardManagerActivity when it was registered with tag 0. The body is decoded with GsonUtils
 * into a Result: data is forwarded on success, and msg is shown as a toast otherwise. Transport
 * errors and the start and finish events only call through to the base callback.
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

public class DeleteCardPresenter<T> {
    private int tag;
    private DepositCardManagerActivity view_one;

    //设置Act
    public void setAct(T t, int tag) {
        // Tag 0 is the only supported value. Any other tag leaves view_one null, and every outcome
        // then goes unreported.
        this.tag = tag;
        if (tag == 0) {
            view_one = (DepositCardManagerActivity) t;
        }

    }

    /*
	 *  解除银行卡绑定
	 */
    public void AllInformation(String cardId, String cardType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cardid", cardId);//卡主键ID
        params.put("cardtype", cardType);//卡类型
        OkGoUtils.sendPost(" https://api.cardpay.example/v1/speedRepay/delCardInfo", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A server-side refusal arrives here, not in onError. isSuccess on the decoded
                // Result separates it from a real success.
                Result<CodeAndMsg> data = GsonUtils.fromJson(response.body(), CodeAndMsg.class);
                if (data.isSuccess()) {
                    //根据tag判断是哪个页面
                    if (tag == 0) {  //储蓄卡管理页面
                        view_one.DeleteCardPresenter(data.data);
                    }
                } else {
                    if (tag == 0) {
                        // The server's message is shown to the user as it was received.
                        view_one.showToast(data.msg);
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
