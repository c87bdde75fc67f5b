/*
 * Requests the paged notice list, as GetMessagePresenter does, but hands the whole decoded
 * NoticeModel to MessageInfoActivity.setNoticeModel. The caller's isRefresh flag is passed along
 * unchanged. Failures are only logged.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.MessageInfoActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.NoticeModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class GetMessagePresenterActivit {
    private NoticeModel noticeModel;
    private MessageInfoActivity mView;

    public GetMessagePresenterActivit(MessageInfoActivity mView) {
        this.mView = mView;
    }

    /**
     * page and pageSize are strings here and are sent as given. isRefresh is final so the callback
     * can capture it and return it with the model.
     */
    public void getNoticeMessage(String nottype, String page, String pageSize, final boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("nottype", nottype);
        params.put("page", page);
        params.put("pageSize", pageSize);
        OkGoUtils.sendPost(" https://api.service.example/v1/notice/list", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<NoticeModel>(mView, response, NoticeModel.class) {
                    @Override
                    protected void returnData(NoticeModel model) {
                        mView.setNoticeModel(model, isRefresh);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the exception message is logged, and the activity gets no callback on
                // failure.
                String s = response.getException().getMessage();
                LogTools.LogDebug(LogTools.sTAG, s);
            }
        });
    }

}
