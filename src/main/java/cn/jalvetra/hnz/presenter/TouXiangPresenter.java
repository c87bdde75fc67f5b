/*
 * Sends a user avatar reference to user/userlogo for Mine_Fragment and hands the TouXiangModel
 * back to view.mTouXiangPresenter. Unlike the other presenters here, it passes imageUrl itself,
 * not a parameter map, to OkGoUtils.sendStringPost.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.fragment.Mine_Fragment;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.TouXiangModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class TouXiangPresenter {
    private Mine_Fragment view;
    public TouXiangPresenter(Mine_Fragment view) {
        this.view=view;
    }
    public void mTouXiangPresenter(String imageUrl) {
        Map<String, Object> params = new HashMap<>();
        {
            {
                    OkGoUtils.sendStringPost(" https://api.service.example/v1/user/userlogo", imageUrl, new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // NewGsonUtils receives the fragment's host activity, not the
                            // fragment. getActivity() returns null once the fragment is detached,
                            // so a response that arrives after that passes null in.
                            final NewGsonUtils<TouXiangModel> tNewGsonUtils = new NewGsonUtils<TouXiangModel>(view.getActivity(), response, TouXiangModel.class) {
                                @Override
                                protected void returnData(TouXiangModel st) {
                                    view.mTouXiangPresenter(st);
                                }
                            };
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LogTools.LogDebug(LogTools.sTAG,response.getException().getMessage());
                        }
                    });
            }
        }

    }
}
