/*
 * Requests one page of the commission cash list and hands it back to the ProfitCashListActivity
 * bound in the constructor. Each call puts pageNo and pageSize into a map and posts it to
 * commissioncash/getlist through OkGoUtils.sendPost. On success, a NewGsonUtils subclass forwards
 * the ProfitCashListModel to view.mProfitCashListPresenter together with the caller's isRefresh
 * flag. Errors are only logged.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.ProfitCashListActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.ProfitCashListModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ProfitCashListPresenter {
    private ProfitCashListActivity view;
    public ProfitCashListPresenter(ProfitCashListActivity view) {
        this.view=view;
    }

    /**
     * This is a void method that shares the class name, not a constructor, so it must be called on
     * an existing instance. isRefresh is not sent to the server; the anonymous callback captures
     * it and passes it back unchanged with the model.
     */
    public void ProfitCashListPresenter(String pageNo, String pageSize, final boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();

        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);

        {


            {


                OkGoUtils.sendPost(" https://api.service.example/v1/commissioncash/getlist", params, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        final NewGsonUtils<ProfitCashListModel> tNewGsonUtils = new NewGsonUtils<ProfitCashListModel>(view, response, ProfitCashListModel.class) {
                            @Override
                            protected void returnData(ProfitCashListModel st) {
                                view.mProfitCashListPresenter(st,isRefresh);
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
