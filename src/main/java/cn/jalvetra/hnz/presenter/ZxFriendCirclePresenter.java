/*
 * Requests one page of circle-friends entries by page number and page size, both sent as strings,
 * and delivers the parsed FriendCircleModel to FriendCircleActivity.SuccessFri. It has the same
 * shape as the download-count presenter: the same activity type, the same post helper, the same
 * parsing helper and the same error logging.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.friendcircl.FriendCircleActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.FriendCircleModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ZxFriendCirclePresenter {
    private FriendCircleActivity call;

    public ZxFriendCirclePresenter(FriendCircleActivity call) {
        this.call = call;
    }

    public void friendcircle(String page,String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        OkGoUtils.sendPost(" https://api.service.example/v1/circleFriends/list", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The activity is also the parsing context, and returnData is the only path from
                // this request to the activity.
                new NewGsonUtils<FriendCircleModel>(call, response, FriendCircleModel.class) {
                    @Override
                    protected void returnData(FriendCircleModel st) {
                        call.SuccessFri(st);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {

                // Errors reach only the debug log, so the activity gets no callback when the list
                // request fails.
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());

            }
        });
    }
}
