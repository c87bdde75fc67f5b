/*
 * Fetches one page of repayment records and passes them back to the RepaymentListActivity fixed at
 * construction. The method sends account type, commission type, page number and page size to
 * payback/paybacklist. On success it forwards the RepaymentListModel and the caller's isRefresh
 * flag to view.RepaymentListPresenter. Errors are only logged.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.RepaymentListActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.RepaymentListModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class RepaymentListPresenter {
    private RepaymentListActivity view;
    public RepaymentListPresenter(RepaymentListActivity view) {
        this.view=view;
    }

    /**
     * A void method that shares the class name, so it needs an existing instance. The paging field
     * is called page here, not pageNo as in the commission cash list request. isRefresh never
     * leaves the device; it returns with the model.
     */
    public void RepaymentListPresenter(String acctype, String comtype, String page, String pageSize, final boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();

        params.put("acctype",acctype);
        params.put("comtype",comtype);
        params.put("page",page);
        params.put("pageSize",pageSize);

        {


            {


                OkGoUtils.sendPost(" https://api.service.example/v1/payback/paybacklist", params, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        final NewGsonUtils<RepaymentListModel> tNewGsonUtils = new NewGsonUtils<RepaymentListModel>(view, response, RepaymentListModel.class) {
                            @Override
                            protected void returnData(RepaymentListModel st) {
                                view.RepaymentListPresenter(st,isRefresh);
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
