/*
 * Posts a request with no fields and passes the decoded UserShareModel to
 * MyIncomeActivity.setUsernumber. The body is logged before decoding, and failures are logged as
 * the response's string form.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.MyIncomeActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.UserShareModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class GetUserShareStatePresenter {
    private MyIncomeActivity view;
    public GetUserShareStatePresenter(MyIncomeActivity view) {
        this.view = view;
    }

    public  void  getData (){
        // The map stays empty, so this method adds no form fields to the request.
        Map<String,Object> params = new HashMap<>();
        OkGoUtils.sendPost(" https://api.service.example/v1/merchant/getCountMer",params,new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                LogTools.LogInfo(LogTools.sTAG,response.body());
                new NewGsonUtils<UserShareModel>(view,response,UserShareModel.class){
                    @Override
                    protected void returnData(UserShareModel model) {
                        view.setUsernumber(model);
                    }
                };

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs response.toString(), not the exception message.
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG,s );
            }
        });
    }
}
