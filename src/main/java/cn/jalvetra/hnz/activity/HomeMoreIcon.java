/*
 * Fills a grid with the tappable entries of the "index" page and sends each tap to a web page, a
 * screen or an event. initView caches the token, app id, platform id and device id, then posts for
 * that page's images. Items from index 4 onward of the reply become mHomeItmeIcon, and the grid
 * gets its adapter. A tap re-reads tokenId and sends a user without one to LoginActivity.
 * Otherwise a pagejump containing "http" opens in WebviewH5Activity, with session parameters
 * appended when it starts with API.API_BAIC_URL, and any other pagejump goes to jumpRule as a key.
 */
package cn.jalvetra.hnz.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.adapter.Home_List_Icon_twoAdapter;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.friendcircl.FriendCircleActivity;
import cn.jalvetra.hnz.http.API;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.AppImageModel;
import cn.jalvetra.hnz.model.HomeItmeIcon;
import cn.jalvetra.hnz.model.SpAppDetailsModel;
import cn.jalvetra.hnz.model.SpLoginUser;
import cn.jalvetra.hnz.utils.ConditionJudgmentUtil;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;
import cn.jalvetra.hnz.utils.OpenActManager;
import cn.jalvetra.hnz.utils.ToastUtils;
import cn.jalvetra.hnz.utils.Utils;
import cn.jalvetra.hnz.view.CustomDialog;
import cn.jalvetra.hnz.view.MyGridView;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 更多的页面
 */
public class HomeMoreIcon extends BaseActivity {


    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    /**
     * Created only once a server reply has more than four items, together with the list it shows.
     */
    private Home_List_Icon_twoAdapter mOneAdapter;
    /**
     * Gives the token, real-name and permission checks whose boolean results gate most jumpRule
     * destinations.
     */
    private ConditionJudgmentUtil CjUtil;
    /**
     * Set to "0" again in initView, and every URL built here sends that value.
     */
    private String appType = "0";
    private int appId;
    /**
     * Replaced by Utils.getDeviceId() in initView, so "1" only holds before that runs.
     */
    private String appSign = "1";
    /**
     * Cached token. The tap listener and some jumpRule branches re-read it from mSpUtils, but
     * "loan", "checkstand", "apply" and "activity" use whatever value was stored last.
     */
    private String tokenId;
    private int plaId;
    /**
     * Rebuilt on every tap and starts with "&", so it can follow an existing query string or,
     * after substring(1), a new "?".
     */
    private String numberParticipants = "";
    /**
     * Built afresh each time isAuth finds merReal 0.
     */
    private CustomDialog.Builder builder;
    @BindView(R.id.gv_home_more_icon)
    MyGridView gvHomeMoreIcon;
    /**
     * Replaced on every successful reply. The grid gets an adapter only after this is filled, so
     * taps can't reach it while it is null.
     */
    private ArrayList<HomeItmeIcon> mHomeItmeIcon;

    @Override
    public void initView() {

        tvTitle.setText("更多");
        tvRightTitle.setVisibility(View.GONE);
        ivRightIcon.setVisibility(View.GONE);

        // mBaseActivity comes from BaseActivity and is the context the checks run against.
        CjUtil = new ConditionJudgmentUtil(mBaseActivity);
        appType = "0";
        tokenId = BaseApplications.mSpUtils.getString("tokenId");
        appId = SpAppDetailsModel.getInsatance(this).getAppid();
        appSign = Utils.getDeviceId();
        plaId = SpAppDetailsModel.getInsatance(this).getPlaid();
        // appId is an int, and appId + "" makes the string parameter. The request is asynchronous,
        // so the grid stays empty until the reply arrives.
        getNewPicFun("index", appId + "");

        /**
         * gridview的点击事件
         */
        gvHomeMoreIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any exception in the tap is printed and the tap ends with nothing opened. One
                // example is a null pagejump, where contains throws.
                try {
                    tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    if (!TextUtils.isEmpty(tokenId)) {

                        // Example with appId 3, appType "0", device id "D", plaId 7 and token "T":
                        // "&appId=3&appType=0&appSign=Dsdsdsjkkluiui&plaId=7&tokenId=T&planExeType=1".
                        // The literal is joined straight after the device id.
                        numberParticipants = "&appId=" + appId + "&appType=" + appType + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "" +
                                "&tokenId=" + tokenId + "&" + "planExeType=1";

                        String pagejump = mHomeItmeIcon.get(position).getPagejump();
                        // A pagejump with "http" anywhere in it counts as a web address, and every
                        // other value is a jumpRule key.
                        if (pagejump.contains("http")) {
                            // 会话参数只交给本应用的 https 页面
                            if (pagejump.startsWith(API.API_BAIC_URL)) {
                                // If the address already has a query, the suffix is joined after
                                // another "&".
                                if (pagejump.contains("?")) {

                                    pagejump = pagejump + "&" + numberParticipants;
                                } else {
                                    // Example: "X/p" becomes "X/p?appId=3&appType=0&…", because
                                    // substring(1) drops the suffix's leading "&".
                                    pagejump = pagejump + "?" + numberParticipants.substring(1);
                                }
                            }
                            // Web addresses outside API.API_BAIC_URL reach here unchanged, without
                            // the session parameters.
                            Intent intent = new Intent(HomeMoreIcon.this, WebviewH5Activity.class);
                            intent.putExtra("url", pagejump);
                            startActivity(intent);
                        } else {
                            jumpRule(pagejump);
                        }


                    } else {
                        // Without a token no destination opens, not even a plain web address.
                        OpenActManager.get().goActivity(mBaseActivity, LoginActivity.class);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getResourceId() {
        // This layout must contain every id that HomeMoreIcon_ViewBinding looks up, or binding
        // throws.
        return R.layout.home_more_icon;
    }

    /**
     * HomeMoreIcon_ViewBinding calls this through its debounced listener on btn_back.
     */
    @OnClick({R.id.btn_back})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * 获取最新的图片
     */

    private void getNewPicFun(String pagecode, String appid) {

        // Both values go to the server as strings.
        Map<String, Object> params = new HashMap<>();
        params.put("pagecode", pagecode);
        params.put("appid", appid);
        // The anonymous NewGsonUtils subclass gets the parsed AppImageModel in returnData, where
        // the grid is filled.
        OkGoUtils.sendPost(" https://api.example/v1/app/pageimg", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<AppImageModel>(mBaseActivity, response, AppImageModel.class) {
                    @Override
                    protected void returnData(AppImageModel appImage) {
                        List<AppImageModel.DataBean> mTitles = appImage.getData();
                        int size = mTitles.size();
                        // Each reply replaces the list instead of appending to it.
                        mHomeItmeIcon = new ArrayList<>();
                        // The first four items are skipped. Example: 10 items give indices 4 to 9,
                        // so 6 grid entries. With four or fewer, the list stays empty and no
                        // adapter is set.
                        if (size > 4) {
                            for (int i = 4; i < size; i++) {
                                // Copies the five fields the adapter and the tap handler read,
                                // with pagejump driving navigation.
                                HomeItmeIcon hii = new HomeItmeIcon();
                                hii.setPagecode(mTitles.get(i).getPagecode());
                                hii.setPagecontent(mTitles.get(i).getPagecontent());
                                hii.setPageimg(mTitles.get(i).getPageimg());
                                hii.setPagejump(mTitles.get(i).getPagejump());
                                hii.setPagesort(mTitles.get(i).getPagesort());
                                mHomeItmeIcon.add(hii);
                            }


                            mOneAdapter = new Home_List_Icon_twoAdapter(mBaseActivity, mHomeItmeIcon);
                            gvHomeMoreIcon.setAdapter(mOneAdapter);
                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request only logs, and the grid stays empty.
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());
            }
        });
    }

    //判断是否进行了实名认证
    private boolean isAuth(final Context thisContext) {
        // Returns true only when merReal is neither 2 nor 0. Value 2 shows a toast and 0 shows a
        // dialog, and both return false.
        boolean isAuth = false;
        // Only logged. The decision below reads mSpUtils "merReal", not SpLoginUser.
        LogTools.LogInfo("auth", "-------" + SpLoginUser.getInsatance(thisContext).getMerReal());
        if (BaseApplications.mSpUtils.getInt("merReal") == 2) {
            ToastUtils.showShortToast("正在实名中");
        } else if (BaseApplications.mSpUtils.getInt("merReal") == 0) {//0 未实名

            builder = new CustomDialog.Builder(thisContext);
            builder.setTitle("温馨提示");
            builder.setMessage("请先进行实名认证");
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                        }
                    });
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(thisContext, AuthenticationOneActivity.class);
                            startActivity(intent);
                            dialogInterface.dismiss();
                        }
                    });

            // The dialog doesn't block, so isAuth returns false at once, whatever the user picks.
            builder.create().show();

        } else {
            isAuth = true;
        }


        return isAuth;
    }


    /**
     * 跳转的公用规则
     */
    private void jumpRule(String pagejump) {

        // These locals shadow the fields for the rest of the switch, re-read from
        // SpAppDetailsModel. "agent" instead takes appid from mSpUtils.
        int plaId = SpAppDetailsModel.getInsatance(this).getPlaid();
        int appId = SpAppDetailsModel.getInsatance(this).getAppid();
        // pagejump is non-null here because contains already ran on it. A key with no case does
        // nothing.
        switch (pagejump) {
            case "commission"://点击收益，判断权限
                if (isAuth(HomeMoreIcon.this)) {
                    // commission 0 means no permission and gives a toast instead of the income
                    // screen.
                    int commission = BaseApplications.mSpUtils.getInt("commission");
                    if (commission == 0) {
                        ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");
                    } else {
                        OpenActManager.get().goActivity(HomeMoreIcon.this, MyIncomeActivity.class);
                    }

                }
                break;
            case "upgrade":
                // Whatever cJUtilTokenAndMerReal checks, UpgradeActivity opens only on true.
                if (CjUtil.cJUtilTokenAndMerReal()) {
                    Intent intent = new Intent(HomeMoreIcon.this, UpgradeActivity.class);
                    startActivity(intent);
                }
                break;
            case "repayment"://信用卡还款
                boolean tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    // Repayment needs both checks to pass, and the token is re-read just before it
                    // goes into the URL.
                    boolean tags = CjUtil.cJUtilepayment();//代还权限
                    if (tags) {
                        tokenId = BaseApplications.mSpUtils.getString("tokenId");
                        // Mixes the fields appType and appSign with the local appId and plaId, and
                        // uses planExeType=1. "quickrepayment" loads the same page with
                        // planExeType=0.
                        String baseUrl = "https://203.0.113.10//page/speedrepay/creditCardList.html?" +
                                "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "" +
                                "&tokenId=" + tokenId + "&" + "planExeType=1";
                        Intent intent = new Intent(HomeMoreIcon.this, WebviewH5Activity.class);
                        intent.putExtra("url", baseUrl);
                        startActivity(intent);
                    }
                }
                break;
            case "loan"://贷款

                boolean tstags = CjUtil.cJUtilTokenAndMerReal();
                if (tstags) {
                    // appType, appId and plaId are fixed literals here, not the stored values. The
                    // token is added from the cached field.
                    String baseUrl = "https://203.0.113.10//page/loans/goloans.html?" +
                            "appType=0&appId=1&appSign=" + Utils.getDeviceId() + "&plaId=1" +
                            "&tokenId=";
                    Intent intent = new Intent(HomeMoreIcon.this, WebviewH5Activity.class);
                    intent.putExtra("url", baseUrl + tokenId);
                    startActivity(intent);
                }
                break;
            case "credit":
                boolean credis = CjUtil.cJUtilTokenAndMerReal();
                if (credis) {
                    boolean creditS = CjUtil.cJUtilCredit();//信用卡权限
                    if (creditS) {
                        // Posts the string "credit" on the default EventBus, and any subscriber
                        // registered for strings receives it.
                        EventBus.getDefault().post("credit");
                    }
                }
                break;
            case "scan"://扫码
                // Opens with no token or real-name check.
                OpenActManager.get().goActivity(HomeMoreIcon.this, ScanActivity.class);
                break;
            case "checkstand"://收银台
                boolean tag3 = CjUtil.cJUtilTokenAndMerReal();
                if (tag3) {
                    // Built like the "loan" URL, with fixed ids and the cached token.
                    String baseUrl = "https://203.0.113.10//page/fastcash/fastCash.html?" +
                            "appType=0&appId=1&appSign=" + Utils.getDeviceId() + "&plaId=1" +
                            "&tokenId=";
                    Intent intent = new Intent(HomeMoreIcon.this, WebviewH5Activity.class);
                    intent.putExtra("url", baseUrl + tokenId);
                    startActivity(intent);

                }
                break;
            case "quickrepayment"://快速还款
                boolean tag1 = CjUtil.cJUtilTokenAndMerReal();
                if (tag1) {
                    // Needs the quick-repayment permission on top of the token and real-name
                    // check.
                    boolean tags1 = CjUtil.cJUtilQuickrepayment();//快速还款权限
                    if (tags1) {
                        tokenId = BaseApplications.mSpUtils.getString("tokenId");
                        String baseUrl = "https://203.0.113.10//page/speedrepay/creditCardList.html?" +
                                "appType=" + appType + "&appId=" + appId + "&appSign=" + Utils.getDeviceId() + "&plaId=" + plaId + "" +
                                "&tokenId=" + tokenId + "&" + "planExeType=0";
                        Intent intent = new Intent(HomeMoreIcon.this, WebviewH5Activity.class);
                        intent.putExtra("url", baseUrl);
                        startActivity(intent);
                    }
                }
                break;
            case "balance"://余额
                if (isAuth(HomeMoreIcon.this)) {
                    // Needs isAuth, not the ConditionJudgmentUtil check.
                    OpenActManager.get().goActivity(this, RepaymentActivity.class);
                }
                break;
            case "bill"://账单
                boolean tag2 = CjUtil.cJUtilTokenAndMerReal();
                if (tag2) {
                    OpenActManager.get().goActivity(this, BillingListActivity.class);

                }
                break;
            case "kyq":

                // The extras set the cache folder, title and colours of FriendCircleActivity.
                // Colours and the back icon go as resource ids (ints).
                Intent intents = new Intent(HomeMoreIcon.this, FriendCircleActivity.class);
                intents.putExtra("file_path", "lemao_cache");
                intents.putExtra("title", "酷友圈");
                intents.putExtra("ALLCOlOR", R.color.colorhome);
                intents.putExtra("title_color", R.color.whilte);
                intents.putExtra("iv_back", R.drawable.fanhui);
                startActivity(intents);

                break;
            case "apply":
                // Only checks the cached token for emptiness, and the URL carries no session
                // parameters.
                if (!TextUtils.isEmpty(tokenId)) {

                    String baseUrl = "http://apply.example/incre/pageEntry.do";

                    Intent intent = new Intent(HomeMoreIcon.this, WebviewH5Activity.class);
                    intent.putExtra("url", baseUrl);
                    startActivity(intent);
                } else {
                    OpenActManager.get().goActivity(HomeMoreIcon.this, LoginActivity.class);
                }
                break;
            case "card"://卡贷
                boolean cardTag = CjUtil.cJUtilTokenAndMerReal();
                if (cardTag) {
                    tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    String baseUrl = "https://203.0.113.10//page/loans/gokafenxiao.html?" +
                            "appType=" + appType + "&appId=" + appId + "&appSign=" + Utils.getDeviceId() + "&plaId=" + plaId +
                            "&tokenId=" + tokenId;
                    // The only destination here that opens in MyX5WebView instead of
                    // WebviewH5Activity.
                    Intent intent = new Intent(HomeMoreIcon.this, MyX5WebView.class);
                    intent.putExtra("url", baseUrl);
                    startActivity(intent);
                }

                break;
            case "activity":
                if (!TextUtils.isEmpty(tokenId)) {

                    String baseUrl = "http://link.example/activity";
                    Intent intent = new Intent(HomeMoreIcon.this, WebviewH5Activity.class);
                    intent.putExtra("url", baseUrl);
                    startActivity(intent);
                } else {
                    OpenActManager.get().goActivity(HomeMoreIcon.this, LoginActivity.class);
                }
                break;
            case "agent"://代理商
                // This fresh local shadows the field for the later cases. An empty token does
                // nothing here, with no login redirect.
                String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                if (!TextUtils.isEmpty(tokenId)) {
                    int merAgent = BaseApplications.mSpUtils
                            .getInt("merAgent");
                    // merAgent 0 shows a toast, and any other value opens the agent page.
                    if (merAgent == 0) {
                        Toast.makeText(HomeMoreIcon.this,
                                "您还不是代理商!请升级……",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // The locals shadow appType and appSign. The URL carries appid from
                        // mSpUtils and plaId from SpAppDetailsModel.
                        String creditCheck = "https://203.0.113.10//page/agent/agent.html?";
                        String appType = "0";
                        int appId1 = BaseApplications.mSpUtils.getInt("appid");
                        String appSign = Utils.getDeviceId();
                        int plaId1 = SpAppDetailsModel.getInsatance(HomeMoreIcon.this).getPlaid();

                        Intent intentss = new Intent(HomeMoreIcon.this, WebviewH5Activity.class);
                        String url = creditCheck + "appType=" + appType
                                + "&appId=" + appId1
                                + "&appSign=" + appSign + "sdsdsjkkluiui&plaId="
                                + plaId1 + "&tokenId=" + tokenId;
                        intentss.putExtra("url", url);
                        startActivity(intentss);
                    }
                }
                break;
            case "contact"://联系我们

                // The stored address is passed as it is, with no token check, and so are those of
                // the next two cases.
                String url = SpAppDetailsModel.getInsatance(this).getAppcontact();
                Intent intent = new Intent(this, WebviewH5Activity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case "agreement"://服务
                String urls = SpAppDetailsModel.getInsatance(this).getAppagree();
                Intent intents1 = new Intent(this, WebviewH5Activity.class);
                intents1.putExtra("url", urls);
                startActivity(intents1);
                break;
            case "instructions"://说明
                String url1 = SpAppDetailsModel.getInsatance(this).getAppmanual();
                Intent intents2 = new Intent(this, WebviewH5Activity.class);
                intents2.putExtra("url", url1);
                startActivity(intents2);
                break;
            case "share"://分享
                // Posts "shareFragment" on the default EventBus, and this activity does nothing
                // more.
                EventBus.getDefault().post("shareFragment");
                break;

        }


    }
}
