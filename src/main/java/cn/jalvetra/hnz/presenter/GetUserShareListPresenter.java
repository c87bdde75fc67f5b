/*
 * Queries a paged list of merchants matched by merReal. The decoded UserShareListModel goes,
 * together with the caller's isRefresh flag, to ShareUser__List_Activity.setUserListModel. The raw
 * body is logged before decoding, and failures only log the exception message.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.ShareUser__List_Activity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.UserShareListModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class GetUserShareListPresenter {
    private ShareUser__List_Activity mView;

    public GetUserShareListPresenter(ShareUser__List_Activity mView) {
        this.mView = mView;
    }

    /**
     * pageNo is sent under the key page. isRefresh is final so the callback can return it with the
     * model.
     */
    public void getShareUserListpresenter(String merReal, final boolean isRefresh, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("merReal", merReal);
        // queryType is always the literal "merReal", sent next to the field of the same name.
        params.put("queryType", "merReal");
        params.put("page", pageNo);
        params.put("pageSize", pageSize);
        OkGoUtils.sendPost(" https://api.service.example/v1/merchant/getMerchantByMerReal", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The "shareData" prefix marks this body in the log.
                LogTools.LogInfo(LogTools.sTAG, "shareData" + response.body());
                new NewGsonUtils<UserShareListModel>(mView, response, UserShareListModel.class) {
                    @Override
                    protected void returnData(UserShareListModel model) {
                        mView.setUserListModel(model, isRefresh);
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
