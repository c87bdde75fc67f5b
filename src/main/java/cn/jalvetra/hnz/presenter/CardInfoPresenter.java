/*
 * Queries the user's bank cards of a given card type and returns the parsed CardInfoModel. setAct
 * binds one of three activities by tag and also keeps it as the plain Activity given to the
 * parser. Only tag 2, the deposit card manager, receives the data, and for it a loading view is
 * shown when the request starts and dismissed when it finishes. For tags 0 and 1 the reply is
 * parsed but not delivered. setAct must be called before CardInfoList.
 */
package cn.jalvetra.hnz.presenter;

import android.app.Activity;

import cn.jalvetra.hnz.activity.AuthenticationOneActivity;
import cn.jalvetra.hnz.activity.AuthenticationTwoActivity;
import cn.jalvetra.hnz.activity.DepositCardManagerActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.CardInfoModel;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.Map;

public class CardInfoPresenter<T> {
    private int tag;
    private AuthenticationOneActivity view_one;
    private AuthenticationTwoActivity view_two;
    /**
     * view_three holds the DepositCardManagerActivity bound by tag 2.
     */
    private DepositCardManagerActivity view_three;

    private Activity activity;

    //设置Act
    public void setAct(T t, int tag) {
        this.tag = tag;
        if (tag == 0) {
            view_one = (AuthenticationOneActivity) t;
            activity = (AuthenticationOneActivity) t;
        } else if (tag == 1) {
            view_two = (AuthenticationTwoActivity) t;
            activity = (AuthenticationTwoActivity) t;
        } else if (tag == 2) {
            view_three = (DepositCardManagerActivity) t;
            activity = (DepositCardManagerActivity) t;
        }

    }

    /*
	 *   查询银行卡列表,cardType卡类型
	 */
    public void CardInfoList(String cardType) {
        Map<String, Object> params = new HashMap<String, Object>();
        // On the wire the key is lower-case cardtype, while the method parameter is cardType; the
        // value is sent as a String.
        params.put("cardtype", cardType);//卡类型
        OkGoUtils.sendPost(" https://api.cardpay.example/v1/speedRepay/cardList", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                NewGsonUtils<CardInfoModel> newGsonUtils = new NewGsonUtils<CardInfoModel>(activity, response, CardInfoModel.class) {
                    @Override
                    protected void returnData(CardInfoModel data) {
                        //根据tag判断是哪个页面的银行卡列表
                        if (tag == 2) {
                            view_three.CardInfoPresenter(data);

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
                super.onStart(request);
                // The tag checks around show and dismiss matter because view_three is null for
                // every other tag. Only the deposit card screen's loading view is ever touched.
                if (tag == 2) {
                    view_three.loading_view.show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (tag == 2) {
                    view_three.loading_view.dismiss();
                }
            }
        });
    }
}
