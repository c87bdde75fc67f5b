/*
 * Fetches page images for a page code and app id. It parses the body with
 * GsonUtils.parseComplexJArrayByCommon instead of NewGsonUtils. When the reply code equals
 * Result.OK, the image list is stored and given to the fragment's setAdapter. Any other code shows
 * the reply's message as a long toast.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.base.BaseFragment;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.http.Result;
import cn.jalvetra.hnz.model.AppImageModel;
import cn.jalvetra.hnz.utils.GsonUtils;
import cn.jalvetra.hnz.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetPicPresenter {
    private BaseFragment view;
    /**
     * model and appImageModelList hold the reply from the most recent success and are overwritten
     * each time.
     */
    private AppImageModel model;
    private Result result;
    private Throwable error;
    private List<AppImageModel.DataBean> appImageModelList;
    public GetPicPresenter(BaseFragment view) {
        this.view = view;
    }

    public void getPicFun(String pagecode, String appid) {
        Map<String, Object> params = new HashMap<>();
        params.put("pagecode", pagecode);
        params.put("appid", appid);
        OkGoUtils.sendPost(" https://api.service.example/v1/app/pageimg", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                model=GsonUtils.parseComplexJArrayByCommon(response.body());
                // Only Result.OK leads to setAdapter. Every other code goes to the toast and
                // passes nothing to the fragment.
                if(model.getCode().equals(Result.OK)){
                   appImageModelList=model.getData();
                    view.setAdapter(appImageModelList);
                }else{
                    ToastUtils.showLongToast(model.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String s= response.toString();

            }
        });
    }
}
