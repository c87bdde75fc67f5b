/*
 * Sends a new bank card's details for a merchant to the card-info endpoint and hands the parsed
 * code-and-message reply back to AddCardActivity. setAct must be called first with tag 0. That
 * call stores the activity twice: as the generic Activity given to the parser, and as the typed
 * screen that receives the result and owns the loading view. The request callbacks show that
 * loading view when the request starts, dismiss it when it finishes, and forward the parsed reply
 * only while the tag is 0.
 */
package cn.jalvetra.hnz.presenter;

import android.app.Activity;

import cn.jalvetra.hnz.activity.AddCardActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.Map;

public class AddCardPresenter<T> {
    private Activity activity;
    private int tag;
    private AddCardActivity addCardActivity;

    //设置Act
    public void setAct(T t, int tag) {
        // Tag 0 is the only value recognised, and t must then be an AddCardActivity or the cast
        // throws ClassCastException. Any other tag leaves both view fields null.
        this.tag = tag;
        if (tag == 0) {
            addCardActivity = (AddCardActivity) t;
            activity = (AddCardActivity) t;
        }

    }

    /*
	 *	银行卡信息添加
	 */
    public void addCard(String merid, String bankid, String cardacctid, String cardacctname) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("merid", merid);//商户ID
        params.put("bankid", bankid);//开户行ID
        params.put("cardacctid", cardacctid);//银行账户
        params.put("cardacctname", cardacctname);//银行户主
        // The four arguments go into the map under the server's field names exactly as given; none
        // is checked for null or empty here.
        OkGoUtils.sendPost(" https://api.cardpay.example/v1/cardinfo/addcardinfo", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The NewGsonUtils object is never used after it is built. Decoding and the call
                // to returnData are therefore driven by that class, from the context, the raw
                // response and the model class passed here.
                NewGsonUtils<CodeAndMsg> newGsonUtils = new NewGsonUtils<CodeAndMsg>(activity, response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg data) {
                        //根据tag判断是哪个页面
                        if (tag == 0) {
                            addCardActivity.AddcardPresenter(data);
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
                // This runs before the request goes out and pairs with the dismiss in onFinish. It
                // reads addCardActivity without a tag check, so setAct(…, 0) has to come first.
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
