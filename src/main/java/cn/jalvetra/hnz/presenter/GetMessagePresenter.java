/*
 * Loads a page of notices and joins the content of every returned row into one string for the home
 * fragment's marquee. The fragment's activity serves as the NewGsonUtils context, and the joined
 * text is pushed through setMarqueeText. Failures are only logged, and the marquee is left as it
 * was.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.fragment.Home_Fragment;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.NoticeModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class GetMessagePresenter {

    private NoticeModel noticeModel;
    private Home_Fragment mhome_Fragment;

    public GetMessagePresenter(Home_Fragment mhome_Fragment) {
        this.mhome_Fragment = mhome_Fragment;
    }

    /**
     * All three parameters are strings and are sent as given.
     */
    public void getNoticeMessage(String nottype, String page, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("nottype", nottype);
        params.put("page", page);
        params.put("pageSize", pageSize);
        OkGoUtils.sendPost(" https://api.service.example/v1/notice/list", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<NoticeModel>(mhome_Fragment.getActivity(), response, NoticeModel.class) {
                    @Override
                    protected void returnData(NoticeModel model) {
                        // Rows are joined with no separator: rows with content "A" and "B" give
                        // "AB".
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < model.getData().getRows().size(); i++) {
                            stringBuffer.append(model.getData().getRows().get(i).getNotcontent());
                        }
                        // With no rows, or only rows with empty content, the buffer stays empty
                        // and the marquee is set to an empty string.
                        if (stringBuffer.toString().length() > 0) {
                            mhome_Fragment.setMarqueeText(stringBuffer.toString());
                        } else {
                            mhome_Fragment.setMarqueeText("");
                        }

                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs only the exception message.
                String s = response.getException().getMessage();
                LogTools.LogDebug(LogTools.sTAG, s);
            }
        });
    }
}
