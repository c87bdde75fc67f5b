/*
 * Fetches the latest app notice and shows it on ProfitCashActivity for tag 2 or RepaymentActivity
 * for tag 3, as chosen by setAct. The tag also serves as the nottype request value, so tag 2 asks
 * for nottype 2 and tag 3 for nottype 3.
 */
package cn.jalvetra.hnz.presenter;

import cn.jalvetra.hnz.activity.ProfitCashActivity;
import cn.jalvetra.hnz.activity.RepaymentActivity;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.NotesModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class NotesPresenter<T> {
    private ProfitCashActivity view;
    private RepaymentActivity views;

    private int tag;
    /**
     * Tags other than 2 and 3 register no screen. The request is still sent with that tag as
     * nottype, but returnData ignores the reply.
     */
    public void setAct(T obj, int t) {
        this.tag = t;
        if (t == 2) {
            this.view = (ProfitCashActivity) obj;
        }else if (t == 3) {
            this.views = (RepaymentActivity) obj;
        }
    }
    public   void mNotesPresenter(){
        Map<String,Object> params = new HashMap<>();
        // nottype is taken from the tag at call time, so setAct must run first; on a new instance
        // the tag is 0.
        params.put("nottype",tag );
        OkGoUtils.sendPost(" https://api.service.example/v1/app/appnotice",params,new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<NotesModel>(view,response,NotesModel.class){
                    @Override
                    protected void returnData(NotesModel model) {
                        // The tag is read again when the reply arrives, so it picks the screen
                        // that matches the nottype it sent, as long as setAct has not changed it
                        // in between.
                        if (tag == 2){
                            view.showLatestNote(model);
                        }else if (tag == 3){
                            views.showLatestNote(model);
                        }
                    }
                };
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs the response's string form.
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG,s );
            }
        });
    }
}
