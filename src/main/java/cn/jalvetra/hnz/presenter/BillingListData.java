/*
 * Requests one page of bill totals and entries, filtered by date range, card and plan type, and
 * passes the parsed BillingListDataModel to BillingListActivity. The isRefresh flag is never sent
 * to the server. The callback captures it and returns it alongside the data, so the screen learns
 * which kind of call produced the page.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.BillingListActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.BillingListDataModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class BillingListData {
    private BillingListActivity view;

    public BillingListData(BillingListActivity view) {
        this.view = view;
    }

    /**
     * Paging and filter values arrive as strings and are sent unchanged. isRefresh is never
     * reassigned, which lets the anonymous callback below read it.
     */
    public void mBillingList(String page, String pageSize, String startpchdactualtime, String endpchdactualtime, String cardid, String plantype, boolean isRefresh) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", page);//页数
        params.put("pageSize", pageSize);//每页条数
        params.put("startpchdactualtime", startpchdactualtime);//开始时间
        params.put("endpchdactualtime", endpchdactualtime); //结束时间
        params.put("cardid", cardid);   //卡ID
        params.put("plantype", plantype); //计划类型
        OkGoUtils.sendPost(" https://api.cardpay.example/v1/bill/billtotalandlist", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The billing activity is both the parser's context and the receiver, fixed at
                // construction.
                NewGsonUtils<BillingListDataModel> newGsonUtils = new NewGsonUtils<BillingListDataModel>(view, response, BillingListDataModel.class) {
                    @Override
                    protected void returnData(BillingListDataModel data) {
                        // For example, a call made with isRefresh true ends in
                        // mBillingListData(data, true). The flag comes back unchanged next to the
                        // data.
                        view.mBillingListData(data, isRefresh);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Failures are only logged, and the activity receives no callback.
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());

            }
        });
    }

}
