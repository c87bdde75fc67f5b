/*
 * Fetches one page of income entries for a time range and passes the decoded IncomeDetailItem to
 * the IncomeDetailActivity given to the constructor. The caller's isRefresh flag is handed back
 * unchanged with the model. Failures are only logged.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.IncomeDetailActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.IncomeDetailItem;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class GetIncomeItemPresenter {
    private IncomeDetailActivity mView;

    public GetIncomeItemPresenter(IncomeDetailActivity mView) {
        this.mView = mView;
    }

    /**
     * sTime and eTime are sent as given, and pageNo goes out under the key page. isRefresh is
     * final so the anonymous callback can capture it.
     */
    public void getIncomeList(String sTime, String eTime, final boolean isRefresh, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("sTime", sTime);
        params.put("page", pageNo);
        params.put("pageSize", pageSize);
        params.put("eTime", eTime);
        OkGoUtils.sendPost(" https://api.service.example/v1/merchant/getmerreb", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Logs the raw body before it is decoded.
                LogTools.LogInfo(LogTools.sTAG, response.body());
                new NewGsonUtils<IncomeDetailItem>(mView, response, IncomeDetailItem.class) {
                    @Override
                    protected void returnData(IncomeDetailItem model) {
                        mView.setIncomeModel(model, isRefresh);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the exception message is logged, and the activity is not told of the
                // failure.
                String s = response.getException().getMessage();
                LogTools.LogDebug(LogTools.sTAG, s);
            }
        });
    }
}
