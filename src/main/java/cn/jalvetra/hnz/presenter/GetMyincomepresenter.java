/*
 * Posts a merchant id and account type and passes the decoded MyIncomeModel to
 * MyIncomeActivity.setdata. On failure it logs the response's string form rather than an exception
 * message.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.MyIncomeActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.MyIncomeModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class GetMyincomepresenter {
    private MyIncomeActivity view;
    public GetMyincomepresenter(MyIncomeActivity view) {
        this.view = view;
    }
    /**
     * accType is an int and is boxed into the map, while merid is sent as given.
     */
    public   void mRepaymentPresenter(String merid, int accType){
        Map<String, Object> params = new HashMap<>();
        params.put("merid",merid);
        params.put("accType",accType );
        OkGoUtils.sendPost(" https://api.service.example/v1/payback/paymoney",params,new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<MyIncomeModel>(view,response,MyIncomeModel.class){
                    @Override
                    protected void returnData(MyIncomeModel model) {
                        view.setdata(model);

                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs the response object's toString output, not its exception message.
                String  s = response.toString();
                LogTools.LogDebug(LogTools.sTAG,s );
            }
        });

    }
}
