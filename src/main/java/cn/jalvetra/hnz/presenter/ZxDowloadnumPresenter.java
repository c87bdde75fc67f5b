/*
 * Sends a post with a circle-friends item's uuid, readingval and downloads values, and passes the
 * parsed DowloadnumModel reply to FriendCircleActivity through SuccessDow. The activity given to
 * the constructor serves as both the parsing context and the receiver of the result.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.friendcircl.FriendCircleActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.DowloadnumModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ZxDowloadnumPresenter {
    private FriendCircleActivity  call;
    public ZxDowloadnumPresenter(FriendCircleActivity call) {
        this.call=call;
    }

    public void DowloadNum(String uuid,String readingval,String downloads) {
        // All three values go into one map as strings, in the same form the caller supplies them.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("readingval", readingval);
        params.put("downloads", downloads);
        OkGoUtils.sendPost(" https://api.service.example/v1/circleFriends/update", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // NewGsonUtils gets the activity, the raw response and the target class; the
                // anonymous subclass's returnData forwards the model, and no reference to the
                // helper is kept.
                new NewGsonUtils<DowloadnumModel>(call, response, DowloadnumModel.class) {
                    @Override
                    protected void returnData(DowloadnumModel st) {
                        call.SuccessDow(st);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {

                // On failure the exception message is only logged at debug level; no activity
                // method is called on this path.
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());

            }
        });
    }
}
