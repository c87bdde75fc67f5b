/*
 * Fetches the list of banks with an empty parameter map and delivers the parsed AllCardInfoModel
 * to whichever screen was registered through setAct. Tag 0 binds AddCardActivity and tag 1 binds
 * AuthenticationTwoActivity, and the same object is also kept as the plain Activity given to the
 * parser. The tag stored at registration picks the receiver when the asynchronous reply arrives,
 * so setAct must be called before CardInfoList.
 */
package cn.jalvetra.hnz.presenter;

import android.app.Activity;

import cn.jalvetra.hnz.activity.AddCardActivity;
import cn.jalvetra.hnz.activity.AuthenticationTwoActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.AllCardInfoModel;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.Map;

public class AllCardInfoPresenter<T> {
    private AddCardActivity addCardActivity;
    private Activity activity;
    private int tag;
    private AuthenticationTwoActivity view_two;

    //设置Act
    public void setAct(T t, int tag) {
        // The tag is stored even when it matches neither branch. In that case activity stays null
        // and the parsed reply reaches no screen.
        this.tag = tag;
        if (tag == 0) {
            addCardActivity = (AddCardActivity) t;
            activity = (AddCardActivity) t;
        } else if (tag == 1) {
            view_two = (AuthenticationTwoActivity) t;
            activity = (AuthenticationTwoActivity) t;
        }
    }

    /*
	*   查询银行卡列表数据	getbankinfo
	 */
    public void CardInfoList() {
        // The bank list request sends no parameters at all, so it carries no filters.
        Map<String, Object> params = new HashMap<String, Object>();
        OkGoUtils.sendPost(" https://api.cardpay.example/v1/bankinfo/getbankinfo", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                NewGsonUtils<AllCardInfoModel> newGsonUtils = new NewGsonUtils<AllCardInfoModel>(activity, response, AllCardInfoModel.class) {
                    @Override
                    protected void returnData(AllCardInfoModel data) {
                        //根据tag判断是哪个页面的卡信息列表
                        if (tag == 1) {
                            view_two.CardInfoPresenter(data);

                        } else if (tag == 0) {
                            addCardActivity.CardInfoPresenter(data);
                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // onStart and onFinish only call super, so unlike the add-card request no loading
                // view is shown here.
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
