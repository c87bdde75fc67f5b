/*
 * Asks payback/paymoney for repayment data for the current merchant and returns the RepaymentModel
 * to the RepaymentActivity bound in the constructor. The merchant id comes from the merId entry in
 * BaseApplications.mSpUtils, and accType comes from the caller. The success callback passes the
 * model to view.mRepaymentPresenter.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.RepaymentActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.RepaymentModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class RepaymentPresenter {
    private RepaymentActivity view;
    public RepaymentPresenter(RepaymentActivity view) {
        this.view=view;
    }

    public void mRepaymentPresenter(String merid, int accType) {
        Map<String, Object> params = new HashMap<>();
        // Read from the stored merId entry each time the method runs, so the request carries
        // whatever value was saved most recently. That entry must exist before this call.
        params.put("merid",BaseApplications.mSpUtils.getString("merId"));
        params.put("accType",accType);

        {


            {

                OkGoUtils.sendPost(" https://api.service.example/v1/payback/paymoney", params,
                    new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            final NewGsonUtils<RepaymentModel> tNewGsonUtils = new NewGsonUtils<RepaymentModel>(view, response, RepaymentModel.class) {
                                @Override
                                protected void returnData(RepaymentModel st) {
                                    view.mRepaymentPresenter(st);
                                }


                            };
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // On failure only the response's string form is logged; the activity
                            // receives no callback.
                            super.onError(response);
                            String s = response.toString();
                            LogTools.LogDebug(LogTools.sTAG,s);
                        }
                    });
            }
        }

    }
}
