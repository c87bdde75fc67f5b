/*
 * Loads cards of a numeric type from the card-list endpoint and passes the parsed
 * DepositsCardModel to ProfitCashActivity, the single screen fixed by the constructor. With no tag
 * involved, every reply the parser hands to returnData goes to that screen, and failures are only
 * logged.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.ProfitCashActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.DepositsCardModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class DepositsCardPresenter {
    private ProfitCashActivity view;

    public DepositsCardPresenter(ProfitCashActivity view) {
        this.view = view;
    }

    public void mDepositsCardPresenter(int cardtype) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The value is boxed as an Integer and sent under the same cardtype key as the other
        // card-list requests.
        params.put("cardtype", cardtype);//银行卡类型
        OkGoUtils.sendPost(" https://api.cardpay.example/v1/speedRepay/cardList", params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // ProfitCashActivity serves both as the parser's context and as the receiver of
                // the model.
                NewGsonUtils<DepositsCardModel> newGsonUtils = new NewGsonUtils<DepositsCardModel>(view, response, DepositsCardModel.class) {
                    @Override
                    protected void returnData(DepositsCardModel data) {
                        view.mDepositsCardPresenter(data);
                    }

                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String msg = response.toString();
                // The response's string form is logged, and the cash screen gets no callback.
                LogTools.LogDebug(LogTools.sTAG, msg);

            }
        });
    }

}
