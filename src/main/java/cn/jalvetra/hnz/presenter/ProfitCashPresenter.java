/*
 * Submits a withdrawal to withdrawal/save for one of two screens, chosen by which constructor
 * built the instance. The ProfitCashActivity constructor sets view and the RepaymentActivity
 * constructor sets repaymentView, leaving the other field null. Each instance should therefore
 * call only the method that matches its constructor. Both methods send the same amount, card and
 * pay password fields; they differ in the accType value and in which view's callback receives the
 * ProfitCashModle. Errors are logged and not reported to either view.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.ProfitCashActivity;
import cn.jalvetra.hnz.activity.RepaymentActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.ProfitCashModle;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ProfitCashPresenter {
    private ProfitCashActivity view;
    public ProfitCashPresenter(ProfitCashActivity view) {
        this.view=view;
    }
    /**
     * Callable only on an instance built with a ProfitCashActivity, because the success path
     * dereferences view.
     */
    public void mProfitCashPresenter(String wdiamt, String cardId, String merPayPass, int accType) {

        Map<String, Object> params = new HashMap<>();
        params.put("wdiamt",wdiamt);
        params.put("cardId",cardId);
        params.put("merPayPass",merPayPass);
        // accType is sent as 0 here, which is what separates this request from the one in
        // mRepayPresenter, which sends 1.
        params.put("accType",0);

        {


            {

                OkGoUtils.sendPost(" https://api.service.example/v1/withdrawal/save", params, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        final NewGsonUtils<ProfitCashModle> tNewGsonUtils = new NewGsonUtils<ProfitCashModle>(view, response, ProfitCashModle.class) {
                            @Override
                            protected void returnData(ProfitCashModle st) {
                                view.mProfitCashPresenter(st);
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
    /**
     * Set only by the RepaymentActivity constructor, so it is null on instances built for
     * ProfitCashActivity.
     */
    private RepaymentActivity repaymentView;
    public ProfitCashPresenter(RepaymentActivity view) {
        this.repaymentView=view;
    }
    /**
     * Sends the same request as mProfitCashPresenter but with accType 1, and delivers the result
     * to repaymentView. It requires the RepaymentActivity constructor, otherwise the success path
     * dereferences a null field.
     */
    public void mRepayPresenter(String wdiamt, String cardId, String merPayPass, int accType) {

        Map<String, Object> params = new HashMap<>();
        params.put("wdiamt",wdiamt);
        params.put("cardId",cardId);
        params.put("merPayPass",merPayPass);
        params.put("accType",1);

        {


            {

                OkGoUtils.sendPost(" https://api.service.example/v1/withdrawal/save", params, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        final NewGsonUtils<ProfitCashModle> tNewGsonUtils = new NewGsonUtils<ProfitCashModle>(repaymentView, response, ProfitCashModle.class) {
                            @Override
                            protected void returnData(ProfitCashModle st) {
                                repaymentView.mRepayPresenter(st);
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
