/*
 * Background service that keeps the merchant's profile in the app's shared preference store in
 * step with the server, driven by String events on the default EventBus. Once started it registers
 * itself, and most events trigger mPersonalMsg. That method posts to the merchant-info endpoint,
 * writes each profile field and permission flag into BaseApplications.mSpUtils, then announces
 * completion with further events. A response code of 1 posts the account-anomaly event back to
 * this service, which sends a logout request through mExitPresenter and, on success, clears the
 * store and posts the forced-exit event. The destroy event stops the service, which then
 * unregisters.
 */
package cn.jalvetra.hnz.appservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.jalvetra.hnz.activity.StartLogin;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.CodeMsgModel;
import cn.jalvetra.hnz.model.LevelModel;
import cn.jalvetra.hnz.model.PersonaMsgModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.OpenActManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StorageService extends Service {

    /**
     * Only assigned in startStorageService, on the instance that method is called on; nothing else
     * in this class reads it.
     */
    private Context mContext;

    /**
     * 启动服务
     */
    public void startStorageService(Context context) {
        mContext = context;
        // Starts the service through the given context; repeated calls deliver further
        // onStartCommand calls to the running instance instead of creating a second one.
        Intent intent = new Intent(context, StorageService.class);
        context.startService(intent);
        LogTools.LogDebug(LogTools.sTAG, "服务启动");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onStartCommand runs on every start request, and EventBus rejects registering the same
        // subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent, which re-registers it on the bus.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Balances the registration made in onStartCommand so the destroyed instance stops
        // receiving events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives every String posted on the default bus; cases compare exact text, and an event
     * matching none of them that is not the destroy event is ignored.
     */
    @Subscribe
    public void GetData(String event) {
        switch (event) {
            case "ServiceMSG":
                mPersonalMsg();
                break;
            case "登录成功":
                mPersonalMsg();
                break;
            case "交易密码修改成功":
                mPersonalMsg();
                break;
            case "修改头像成功":
                mPersonalMsg();
                break;
            case "实名中":
                // Marks the real-name state as 2 at once; the profile refresh that follows
                // overwrites it with the server's merReal when the response arrives.
                BaseApplications.mSpUtils.putInt("merReal", 2);
                mPersonalMsg();
                break;
            case "升级成功刷新个人信息":
                mPersonalMsg();
                break;
            case "刷新个人信息":
                mPersonalMsg();
                break;
            case "账号异常":
                // Logs out with the stored tokenId; this event is also posted by mPersonalMsg
                // itself when the server answers with code 1.
                String token = BaseApplications.mSpUtils.getString("tokenId");
                mExitPresenter(token);
                break;
        }
        // Checked apart from the switch; stopSelf leads to onDestroy, which unregisters from the
        // bus.
        if (event.equals("销毁服务")) {
            LogTools.LogDebug(LogTools.sTAG, "销毁服务");
            stopSelf();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through startService
        // and bus events.
        return null;
    }

    /**
     * 个人信息
     */
    public void mPersonalMsg() {
        // The request carries no parameters of its own.
        Map<String, Object> params = new HashMap<>();
        OkGoUtils.sendPost(" https://api.pos-service.example/v1/merchant/getmerchantinfo", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String Json = response.body();
                    LogTools.LogDebug(LogTools.sTAG, Json);
                    JSONObject jb = new JSONObject(Json);
                    // getInt throws JSONException when code is missing, which lands in the outer
                    // catch and skips all storage.
                    int code = jb.getInt("code");
                    // Code 1 is treated as a rejected account: posting the account-anomaly event
                    // routes back into GetData and then mExitPresenter.
                    if (code == 1) {
                        EventBus.getDefault().post("账号异常");
                    } else {
                        Gson gson = new Gson();
                        final PersonaMsgModel st = gson.fromJson(Json, PersonaMsgModel.class);
                        // Without a data object nothing is stored; only the exact login-expired
                        // message opens the login screen, any other message just returns.
                        if (st.getData() == null) {
                            if (jb.optString("msg").equals("登录过期,请重新登录!")) {
                                OpenActManager.get().goActivity(StorageService.this, StartLogin.class);
                            }
                            return;
                        }
                        String merCode = st.getData().getMerCode();
                        BaseApplications.mSpUtils.putString("merCode", merCode);

                        //子权限开启
                        String mJurisdiction = st.getData().getJurisdiction();
                        // Jurisdiction is a comma-separated list of permission names; an empty or
                        // null value switches all five permission flags off.
                        if (!TextUtils.isEmpty(mJurisdiction)) {
                            String[] split = mJurisdiction.split(",");
                            // A JSONException from mJudgment propagates to the outer catch, so the
                            // fields below are then not stored.
                            mJudgment(split);
                        } else {
                            //代表关闭
                            BaseApplications.mSpUtils.putInt("quickrepayment", 0);
                            BaseApplications.mSpUtils.putInt("repayment", 0);
                            BaseApplications.mSpUtils.putInt("evaluation", 0);
                            BaseApplications.mSpUtils.putInt("credit", 0);
                            BaseApplications.mSpUtils.putInt("commission", 0);
                        }
                        // The inner catch logs any failure here, so values already written before
                        // it stay in the store while the two completion events are not posted.
                        try {
                            //手机号
                            String merMobile = st.getData().getMerMobile();
                            BaseApplications.mSpUtils.putString("merMobile", merMobile);
                            //实名状态
                            int merReal = st.getData().getMerReal();
                            BaseApplications.mSpUtils.putInt("merReal", merReal);
                            //实名时间
                            String realTime = st.getData().getMerRealTime();
                            BaseApplications.mSpUtils.putString("merRealTime", realTime);
                            //交易密码状态
                            String merPayPass = st.getData().getMerPayPass();
                            BaseApplications.mSpUtils.putString("merPayPass", merPayPass);
                            //普通费率
                            String typeRate = st.getData().getTypeRate();
                            BaseApplications.mSpUtils.putString("typeRate", typeRate);
                            //快捷费率
                            String typeFastRate = st.getData().getTypeFastRate();
                            BaseApplications.mSpUtils.putString("typeFastRate", typeFastRate);
                            //真实姓名
                            String merName = st.getData().getMerName();
                            BaseApplications.mSpUtils.putString("merName", merName);
                            //出款时间
                            String paytime = st.getData().getMerTime();
                            BaseApplications.mSpUtils.putString("merTime", paytime);
                            //获取身份证号
                            String merId = st.getData().getMerId();
                            BaseApplications.mSpUtils.putString("merId", merId);
                            //是否设置交易密码
                            String haspaypass = st.getData().getHasPayPass();
                            BaseApplications.mSpUtils.putString("hasPayPass", haspaypass);
                            //用户头像
                            String merImg = st.getData().getMerImg();
                            BaseApplications.mSpUtils.putString("merImg", merImg);
                            //最小提现
                            String withdrawal = st.getData().getWithdrawal();
                            BaseApplications.mSpUtils.putString("withdrawal", withdrawal);
                            //商户等级
                            String typeName = st.getData().getTypeName();
                            BaseApplications.mSpUtils.putString("typeName", typeName);
                            //获取极光绑定标示
                            int appId = st.getData().getAppId();
                            BaseApplications.mSpUtils.putInt("appid", appId);
                            int is_merAgent = st.getData().getMerAgent();
                            BaseApplications.mSpUtils.putInt("merAgent", is_merAgent);
                            EventBus.getDefault().post("设置极光推送");
                            EventBus.getDefault().post("个人信息请求完成");
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogTools.LogDebug(LogTools.sTAG, e.getMessage());
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the failure message is logged; nothing is stored and no event is posted.
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());
            }
        });
    }

    /**
     * 账号异常请求
     */
    public void mExitPresenter(String tokenId) {
        Map<String, Object> params = new HashMap<>();
        // The token is the only parameter sent.
        params.put("tokenId", tokenId);
        OkGoUtils.sendPost(" https://api.pos-service.example/v1/user/loginout", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String Json = response.body();
                Gson gson = new Gson();
                CodeMsgModel st = gson.fromJson(Json, CodeMsgModel.class);
                // Only the code 0000 counts as a successful logout; other codes leave the store
                // untouched and post nothing.
                if (st.getCode().equals("0000")) {
                    //删除以前已经存在的数据
                    BaseApplications.mSpUtils.putString("merImg", "");
                    // The store is cleared before the forced-exit event is posted, so listeners
                    // act after the wipe.
                    BaseApplications.mSpUtils.clear();
                    EventBus.getDefault().post("强制退出");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, response.toString());
            }
        });
    }

    /**
     * 判断用户权限
     */
    private void mJudgment(String[] split) throws JSONException {
        // Turns the permission names into one JSON object, wraps it so Gson can read it as
        // LevelModel, and writes a 1 or 0 flag per permission.
        JSONArray jsonArray = new JSONArray();
        // 所有权限写入同一个对象，数组第一个元素即包含全部权限
        JSONObject tmpObj = new JSONObject();
        // Every iteration adds a key to the same tmpObj and appends that object again, so the
        // array holds one shared object repeated split.length times.
        for (String index : split) {
            tmpObj.put(index, index);
            jsonArray.put(tmpObj);
        }
        final String str = jsonArray.toString();
        LogTools.LogDebug(LogTools.sTAG, str);
        // Trace for split {"repayment","credit"}: str is [{...},{...}] with both elements equal to
        // {"repayment":"repayment","credit":"credit"}; the two replaces give { "people": [ ... ]}
        // so the list sits under a people key.
        String withPeopleKey = str.replace("[", "{ \"people\": [");
        String peopleJson = withPeopleKey.replace("]", "]}");
        Gson mGson = new Gson();
        LevelModel levelModel = mGson.fromJson(peopleJson, LevelModel.class);
        // Each flag is 1 when the matching getter on element 0 returns non-empty text and 0
        // otherwise; in the trace above, if the model's fields match those keys, repayment and
        // credit become 1 and the other three 0.
        if (!TextUtils.isEmpty(levelModel.getPeople().get(0).getQuickrepayment())) {
            BaseApplications.mSpUtils.putInt("quickrepayment", 1);
        } else {
            BaseApplications.mSpUtils.putInt("quickrepayment", 0);
        }
        if (!TextUtils.isEmpty(levelModel.getPeople().get(0).getRepayment())) {
            BaseApplications.mSpUtils.putInt("repayment", 1);
        } else {
            BaseApplications.mSpUtils.putInt("repayment", 0);
        }
        if (!TextUtils.isEmpty(levelModel.getPeople().get(0).getEvaluation())) {
            BaseApplications.mSpUtils.putInt("evaluation", 1);
        } else {
            BaseApplications.mSpUtils.putInt("evaluation", 0);
        }
        if (!TextUtils.isEmpty(levelModel.getPeople().get(0).getCredit())) {
            BaseApplications.mSpUtils.putInt("credit", 1);
        } else {
            BaseApplications.mSpUtils.putInt("credit", 0);
        }
        if (!TextUtils.isEmpty(levelModel.getPeople().get(0).getCommission())) {
            BaseApplications.mSpUtils.putInt("commission", 1);
        } else {
            BaseApplications.mSpUtils.putInt("commission", 0);
        }
    }
}
