/*
 * Loads the user's cards of a numeric card type from the card-list endpoint and returns a parsed
 * CreditCardModel to either RepaymentActivity (tag 0) or BillingFilterActivity (tag 1). setAct
 * records the tag and the typed view, and returnData picks the receiver by that same tag. Failures
 * are logged only in the response's string form, and no screen is told.
 */
package cn.jalvetra.hnz.presenter;

import android.app.Activity;

import cn.jalvetra.hnz.activity.BillingFilterActivity;
import cn.jalvetra.hnz.activity.RepaymentActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.CreditCardModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class CreditCardPresenter<T> {
    private RepaymentActivity view;
    private BillingFilterActivity mView;
    private Activity activity;
    private int tag;

    //设置Act
    public void setAct(T t, int tag) {
        // Tags 0 and 1 fill separate fields, and activity mirrors whichever one was set. A tag
        // outside 0 and 1 sets none of them.
        this.tag = tag;
        if (tag == 0) {
            view = (RepaymentActivity) t;
            activity = (RepaymentActivity) t;
        } else if (tag == 1) {
            mView = (BillingFilterActivity) t;
            activity = (BillingFilterActivity) t;
        }
    }

    public void mCreditCardPresenter(int cardtype) {
        Map<String, Object> params = new HashMap<String, Object>();
        // cardtype is boxed and sent as an Integer under the same key that the other card-list
        // presenters use.
        params.put("cardtype", cardtype);//银行卡类型
        OkGoUtils.sendPost(" https://api.cardpay.example/v1/speedRepay/cardList", params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                NewGsonUtils<CreditCardModel> newGsonUtils = new NewGsonUtils<CreditCardModel>(view, response, CreditCardModel.class) {
                    @Override
                    protected void returnData(CreditCardModel data) {
                        //根据tag判断是那个页面所返回的数据
                        if (tag == 0) {
                            view.mCreditCardPresenter(data);
                        } else if (tag == 1) {
                            mView.mCreditCardPresenter(data);
                        }

                    }

                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request reaches neither screen; only the log records it.
                String msg = response.toString();
                LogTools.LogDebug(LogTools.sTAG, msg);

            }
        });
    }

}
