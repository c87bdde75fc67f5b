/*
 * Uploads an image, sent as a base64 string with a file name, and routes the outcome to one of
 * four registered screens: three authentication activities for tags 0 to 2, or the Mine fragment
 * for tag 3. Unlike the presenters that use NewGsonUtils, it decodes the body into a Result with
 * GsonUtils and checks isSuccess itself. On success, result.data goes to the screen's success
 * method; on failure, result.msg goes to its error or toast method. Network failures reach a
 * screen only for tag 2 and are logged in every case, and setAct must be called before AllImage.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.AuthenticationOneActivity;
import cn.jalvetra.hnz.activity.AuthenticationThreeActivity;
import cn.jalvetra.hnz.activity.AuthenticationTwoActivity;
import cn.jalvetra.hnz.fragment.Mine_Fragment;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.http.Result;
import cn.jalvetra.hnz.model.AllImageModel;
import cn.jalvetra.hnz.utils.GsonUtils;
import cn.jalvetra.hnz.utils.LogTools;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationOnePresenter<T> {
    private int tag;
    private AuthenticationOneActivity view_one;
    private AuthenticationTwoActivity view_two;
    private AuthenticationThreeActivity view_three;
    private Mine_Fragment view_Mine;

    //设置Act
    public void setAct(T t, int tag) {
        // T has no bound, so the same setter can take a fragment for tag 3 as well as the
        // activities for tags 0 to 2. A mismatched type throws ClassCastException.
        this.tag = tag;
        if (tag == 0) {
            view_one = (AuthenticationOneActivity) t;
        } else if (tag == 1) {
            view_two = (AuthenticationTwoActivity) t;
        } else if (tag == 2) {
            view_three = (AuthenticationThreeActivity) t;
        } else if (tag == 3) {
            view_Mine = (Mine_Fragment) t;
        }
    }

    /*
     *	图片上传
     */
    public void AllImage(String fileName, String imgBase64) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("fileName", fileName);//图片名称
        // imgBase64 holds the whole image as text, so the request body grows with the size of the
        // image.
        params.put("imgBase64", imgBase64);//图片
        OkGoUtils.sendPost(" https://api.cardpay.example/v1/upload/file", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both server-side success and refusal come through onSuccess, because the HTTP
                // call itself worked. isSuccess on the decoded Result decides which branch runs.
                Result<AllImageModel> result = GsonUtils.fromJson(response.body(), AllImageModel.class);
                if (result.isSuccess()) {
                    if (tag == 0) {
                        view_one.AuthenticationOneSuccess(result.data);
                    } else if (tag == 1) {
                        view_two.AuthenticationTwoSuccess(result.data);
                    } else if (tag == 2) {
                        view_three.AuthenticationThreeSuccess(result.data);
                    } else if (tag == 3) {
                        //我的模块上传头像
                        view_Mine.MineSuccess(result.data);
                    }
                } else {
                    // Each screen reports a refusal in its own way: tags 0 and 1 through msGError,
                    // tag 2 through ReturnErrorMsg, and tag 3 as a toast.
                    if (tag == 0) {
                        view_one.msGError(result.msg);
                    } else if (tag == 1) {
                        view_two.msGError(result.msg);
                    } else if (tag == 2) {
                        view_three.ReturnErrorMsg(result.msg);
                    } else if (tag == 3){
                        view_Mine.showToast(result.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the third authentication screen is told about transport failures; the
                // others get just the log line.
                if (tag == 2) {
                    view_three.ReturnErrorMsg(response.getException().getMessage());
                }
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());
            }
        });
    }

}
