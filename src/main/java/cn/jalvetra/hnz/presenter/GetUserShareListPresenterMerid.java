/*
 * Same flow as GetUserShareListPresenter, but the lookup key is merParentId and no queryType is
 * sent. Results go to the same setUserListModel on ShareUser__List_Activity, along with the
 * caller's isRefresh flag.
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

public class GetUserShareListPresenterMerid {
    private ShareUser__List_Activity mView;

    public GetUserShareListPresenterMerid(ShareUser__List_Activity mView) {
        this.mView = mView;
    }

    /**
     * Shares the class name but has a void return type, so Java treats it as an ordinary method,
     * not a constructor. It must be called on an instance made with the one-argument constructor.
     */
    public void GetUserShareListPresenterMerid(String merParentId, final boolean isRefresh, int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("merParentId", merParentId);
        params.put("page", page);
        params.put("pageSize", pageSize);

        OkGoUtils.sendPost(" https://api.service.example/v1/merchant/getMerchantByMerId", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The view passed to the constructor is both the NewGsonUtils context and the
                // receiver of the decoded model.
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
                String s = response.getException().getMessage();
                // Only the exception message is logged.
                LogTools.LogDebug(LogTools.sTAG, s);
            }
        });
    }
}
