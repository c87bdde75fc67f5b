/*
 * Builds a home screen fragment that fetches a configurable icon list from the server, shows the
 * first four icons in a top grid and the rest in a lower grid, and routes each tap either to an
 * in-app web page or to a native screen picked by a keyword in jumpRule. When a session token is
 * stored, it also loads a scrolling notice line and the account balance. String events posted on
 * the EventBus (login, logout, forced logout, avatar change, push alias) refresh or clear those
 * views. The session token is re-read from shared preferences before most actions, while appId,
 * plaId and appSign are set in initView and reused to build query strings.
 */
package cn.jalvetra.hnz.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.activity.AuthenticationOneActivity;
import cn.jalvetra.hnz.activity.BillingListActivity;
import cn.jalvetra.hnz.activity.HomeMoreIcon;
import cn.jalvetra.hnz.activity.LoginActivity;
import cn.jalvetra.hnz.activity.MainActivity;
import cn.jalvetra.hnz.activity.MessageInfoActivity;
import cn.jalvetra.hnz.activity.MyIncomeActivity;
import cn.jalvetra.hnz.activity.MyX5WebView;
import cn.jalvetra.hnz.activity.RepaymentActivity;
import cn.jalvetra.hnz.activity.ScanActivity;
import cn.jalvetra.hnz.activity.UpgradeActivity;
import cn.jalvetra.hnz.activity.WebviewH5Activity;
import cn.jalvetra.hnz.adapter.Home_List_Icon_OneAdapter;
import cn.jalvetra.hnz.adapter.Home_List_Icon_twoAdapter;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.base.BaseFragment;
import cn.jalvetra.hnz.friendcircl.FriendCircleActivity;
import cn.jalvetra.hnz.http.API;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.model.AppImageModel;
import cn.jalvetra.hnz.model.HomeItmeIcon;
import cn.jalvetra.hnz.model.MyIncomeModel;
import cn.jalvetra.hnz.model.NoticeModel;
import cn.jalvetra.hnz.model.SpAppDetailsModel;
import cn.jalvetra.hnz.model.SpLoginUser;
import cn.jalvetra.hnz.utils.ConditionJudgmentUtil;
import cn.jalvetra.hnz.utils.GlideCacheUtil;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;
import cn.jalvetra.hnz.utils.OpenActManager;
import cn.jalvetra.hnz.utils.ToastUtils;
import cn.jalvetra.hnz.utils.Utils;
import cn.jalvetra.hnz.view.CustomDialog;
import cn.jalvetra.hnz.view.MyGridView;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.paradoxie.autoscrolltextview.VerticalTextview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StyleHome_Fragment extends BaseFragment {

    /**      动态加载的Icon 图标     */
    private ArrayList<HomeItmeIcon> mHomeItmeIcon;
    /**
     * Holds response entries from index 4 on; stays empty when the response has four or fewer
     * entries.
     */
    private ArrayList<HomeItmeIcon> mHomeItmeIconTwo;

    private Home_List_Icon_OneAdapter mOneAdapter;
    private Home_List_Icon_twoAdapter mTwoAdapter;
    /**     公告集合      */
    private ArrayList<String> mSGData;
    /**
     * 按钮icon 标题
     */
    @BindView(R.id.lv_title_one)
    MyGridView lvTitleOne;
    /**
     * The lower grid, fed from mHomeItmeIconTwo rather than from the top list.
     */
    @BindView(R.id.my_list_one)
    MyGridView myListTwo;
    @BindView(R.id.tv_title_bj)
    ImageView mTitle_bj;
    /**************控件**************/
    @BindView(R.id.ll_title_je)
    LinearLayout llRebateDetails;
    @BindView(R.id.iv_yys)
    ImageView mIvYys;
    @BindView(R.id.iv_lvyou)
    ImageView mIvLyou;
    @BindView(R.id.iv_tj)
    ImageView mIvTj;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * 小红点
     **/
    @BindView(R.id.ll_xx_onc)
    LinearLayout ll_xx_onc;
    /**
     * 轮播公告
     */
    @BindView(R.id.tv_textad)
    VerticalTextview mTvTextad;
    @BindView(R.id.tv_textadb)
    TextView mTvTextadb;
    /**
     * 默认金额
     */
    @BindView(R.id.tv_rebate_amount)
    TextView tvRebateAmount;

    /**
     * 底部图标
     */

    @BindView(R.id.ll_at_time_view)
    LinearLayout llAtTimeView;
    /*底部广告*/
    @BindView(R.id.iv_iv_one)
    ImageView ivIvOne;
    @BindView(R.id.iv_iv_two)
    ImageView ivIvTwo;
    @BindView(R.id.iv_iv_three)
    ImageView ivIvThree;
    @BindView(R.id.iv_bottom_icon)
    ImageView ivBottomIcon;
    /*零钱tab*/
    @BindView(R.id.tv_living_area)
    TextView tvLivingArea;

    /**
     * The host activity captured in initView; null before that, and used below to start activities
     * and build dialogs.
     */
    private Context thisContext;


    /**
     * 类型
     */
    private String appType = "0";
    /**
     * Read from SpAppDetailsModel in initView; sent with the icon request and in the query strings
     * built for web pages.
     */
    private int appId;
    /**
     * The default "1" is replaced by the device id in initView.
     */
    private String appSign = "1";
    private int plaId;
    /**
     * 参数
     */
    private String creditCheck = "https://203.0.113.10//page/cardappraisal/gocardappraisal.html?";
    /**
     * Session token from shared preferences; an empty value is treated as logged out. It is
     * re-read before each tap so that a login made elsewhere counts.
     */
    private String tokenId;
    private String LY = "http://travel.example:9999/lvyou.html";
    /**
     * Rebuilt on every grid tap, so it always carries the current token rather than the one seen
     * in initView.
     */
    private String numberParticipants = "";
    /**
     * dialog
     */
    private CustomDialog.Builder builder;

    /**
     * 权限
     */
    private ConditionJudgmentUtil CjUtil;

    /**
     * Returned by ButterKnife.bind and kept so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @BindView fields are bound to whatever view the base class returns, so they stay
        // null until this has run.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields must not be used until the next onCreateView
        // binds them again.
        unbinder.unbind();
    }

    @Override
    public void initView() {
        thisContext = getActivity();
        // Starts delivery of string events to onEventMainThread; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        CjUtil = new ConditionJudgmentUtil(getActivity());
        appType = "0";
        tokenId = BaseApplications.mSpUtils.getString("tokenId");
        appId = SpAppDetailsModel.getInsatance(thisContext).getAppid();
        appSign = Utils.getDeviceId();
        plaId = SpAppDetailsModel.getInsatance(thisContext).getPlaid();

        /*获取自 定义图标*/
        getNewPicFun("index", "" + appId);

        // Only a logged-in session posts "ServiceMSG" to other subscribers, loads notices (type
        // "1", page "0", page size "1") and loads the balance for account type 0.
        if (!TextUtils.isEmpty(tokenId)) {
            EventBus.getDefault().post("ServiceMSG");
            getNoticeMessage("1", "0", "1");    //滚动字体
            String merid = BaseApplications.mSpUtils.getString("merId");
            mRepaymentPresenter(merid, 0);
        }

        /**
         * 大Icon 跳转事件
         * */
        lvTitleOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Re-read here because the user may have logged in after initView ran.
                    tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    if (!TextUtils.isEmpty(tokenId)) {
                        // Example: appType "0", appId 5, device id "d", plaId 7, token "t" gives
                        // "appType=0&appId=5&appSign=d" plus the fixed suffix, then
                        // "&plaId=7&tokenId=t&planExeType=1".
                        numberParticipants = "appType=" + appType + "&appId=" + appId +
                                "&appSign=" + appSign + "sdsdsjkkluiui" + "&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=1";
                        String pagejump = mHomeItmeIcon.get(position).getPagejump();
                        // Any jump value containing "http" anywhere is opened as a web page; every
                        // other value is treated as a keyword and handled by jumpRule.
                        if (pagejump.contains("http")) {
                            // 会话参数只交给本应用的 https 页面
                            if (pagejump.startsWith(API.API_BAIC_URL)) {
                                // Picks the separator so the query stays well formed: "a.html"
                                // becomes "a.html?appType=...", and "a.html?x=1" becomes
                                // "a.html?x=1&appType=...". Addresses that do not start with
                                // API.API_BAIC_URL are opened unchanged.
                                if (pagejump.contains("?")) {
                                    pagejump = pagejump + "&" + numberParticipants;
                                } else {
                                    pagejump = pagejump + "?" + numberParticipants;
                                }
                            }
                            Intent intent = new Intent(thisContext, WebviewH5Activity.class);
                            intent.putExtra("url", pagejump);
                            thisContext.startActivity(intent);
                        } else {
                            jumpRule(pagejump);
                        }
                    } else {
                        // Without a token no destination opens; the login screen is shown instead.
                        OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                    }
                } catch (Exception e) {
                    // Any exception in the handler is printed and the tap has no effect, for
                    // example when the list is null or the position is out of range.
                    e.printStackTrace();
                }

            }
        });
        /**
         * 下Icon 事件
         * */
        myListTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    if (!TextUtils.isEmpty(tokenId)) {
                        numberParticipants = "appType=" + appType + "&appId=" + appId +
                                "&appSign=" + appSign + "sdsdsjkkluiui" + "&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=1";
                        // Positions here index mHomeItmeIconTwo, so position 0 in this grid is the
                        // fifth entry of the icon response; the rest of the handler matches the
                        // top grid.
                        String pagejump = mHomeItmeIconTwo.get(position).getPagejump();
                        if (pagejump.contains("http")) {
                            // 会话参数只交给本应用的 https 页面
                            if (pagejump.startsWith(API.API_BAIC_URL)) {
                                if (pagejump.contains("?")) {
                                    pagejump = pagejump + "&" + numberParticipants;
                                } else {
                                    pagejump = pagejump + "?" + numberParticipants;
                                }
                            }
                            Intent intent = new Intent(thisContext, WebviewH5Activity.class);
                            intent.putExtra("url", pagejump);
                            thisContext.startActivity(intent);
                        } else {
                            jumpRule(pagejump);
                        }
                    } else {
                        OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public int getResourceId() {
        // The layout resource that the base class uses for this fragment.
        return R.layout.style_home_fragment;
    }


    /**
     * ButterKnife sends clicks on the listed view ids to this method. A click does something only
     * when its id also matches one of the R.id cases below; any other id falls through to default.
     */
    @OnClick(
            {2131690214, 2131690227, 2131690213, 2131690224, 2131690235, 2131690229,
                    2131690233, 2131690234, 2131690230, 2131690231, 2131690220})
    @Override
    public void doOnClickListener(View v) {
        // Refreshed once per click, so the share case below sees the current login state.
        tokenId = BaseApplications.mSpUtils.getString("tokenId");
        switch (v.getId()) {
            case R.id.ll_title_je:
               // Opening the income screen needs two checks in order: the token and real-name
               // check first, then the commission check. If either returns false, nothing opens
               // here.
               boolean tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag){
                    boolean tags = CjUtil.cJUtilCommission();
                    if (tags){
                        OpenActManager.get().goActivity(getActivity(), MyIncomeActivity.class);
                    }
                }

                break;
            case R.id.ll_xx_onc:
                OpenActManager.get().goActivity(getActivity(), MessageInfoActivity.class);
                break;
            /** 测评 */
            case R.id.iv_lvyou:
                // Reuses tag from the first case; the evaluation page opens only when both the
                // token and real-name check and the evaluation check pass.
                tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag){
                    boolean tags = CjUtil.cJUtilEvaluation();
                    if (tags){
                        tokenId = BaseApplications.mSpUtils.getString("tokenId");
                        Intent intent2 = new Intent(getActivity(), MyX5WebView.class);
                        // Builds the same parameter set as the grid taps, but without planExeType,
                        // on the evaluation base address.
                        String url = creditCheck + "appType=" + appType +
                                "&appId=" + appId +
                                "&appSign=" + appSign + "sdsdsjkkluiui" +
                                "&plaId=" + plaId +
                                "&tokenId=" + tokenId;
                        intent2.putExtra("url", url);
                        // Only the base address is logged, not the full address with the token.
                        LogTools.LogInfo(LogTools.sTAG, "测评：" + creditCheck);
                        getActivity().startActivity(intent2);
                    }
                }
                break;
            case R.id.iv_more:
                OpenActManager.get().goActivity(getActivity(), HomeMoreIcon.class);
                break;
            case R.id.iv_iv_one:
                String baseUrl2 = "http://pages.example/k/L8VTTCIG";
                Intent intent2 = new Intent(thisContext, WebviewH5Activity.class);
                intent2.putExtra("url", baseUrl2);
                thisContext.startActivity(intent2);
                break;
            case R.id.iv_iv_two:
                // Share requires a token; the share action itself is left to whichever subscriber
                // handles "shareFragment".
                if(!TextUtils.isEmpty(tokenId)){
                    EventBus.getDefault().post("shareFragment");
                }else {
                    OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                }
                break;
            case R.id.iv_iv_three:
                // The friend circle screen gets a cache folder name, a title, and colour and
                // drawable resource ids passed as plain ints. The kyq keyword in jumpRule sends
                // the same extras.
                Intent intent = new Intent(thisContext, FriendCircleActivity.class);
                intent.putExtra("file_path", "lemao_cache");
                intent.putExtra("title", "酷友圈");
                intent.putExtra("ALLCOlOR", R.color.colorhome);
                intent.putExtra("title_color", R.color.whilte);
                intent.putExtra("iv_back", R.drawable.fanhui);
                thisContext.startActivity(intent);
                break;
            case R.id.iv_yys:
                // Like iv_iv_one and iv_tj, this opens a fixed page without checking the token.
                String baseUrl = "http://pages.example/k/Z4MC486N";
                Intent intent1 = new Intent(thisContext, WebviewH5Activity.class);
                intent1.putExtra("url", baseUrl);
                thisContext.startActivity(intent1);
                break;
            case R.id.iv_tj:
                String baseUrl1 = "http://pages.example/k/Q971UL5P";
                Intent intentw = new Intent(thisContext, WebviewH5Activity.class);
                intentw.putExtra("url", baseUrl1);
                thisContext.startActivity(intentw);
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The EventBus subscription made in initView lasts until this point, so events can still
        // arrive between onDestroyView and onDestroy.
        EventBus.getDefault().unregister(this);

    }


    /**
     * Dispatches on the exact event string, and unmatched strings are ignored. With no threadMode
     * given, EventBus calls this on the posting thread, so posters must be on the main thread for
     * the view updates below.
     */
    @Subscribe
    public void onEventMainThread(String msg) {
        switch (msg) {
            case "登录成功":
                // After a login, reloads the same notice and balance data that initView loads for
                // an existing session.
                getNoticeMessage("1", "0", "1");    //滚动字体
                String merid = BaseApplications.mSpUtils.getString("merId");
                mRepaymentPresenter(merid, 0);
                break;
            case "退出成功":
                // On logout, an empty list clears the scrolling notice and the balance is reset to
                // "0.00".
                mSGData = new ArrayList<>();
                mTvTextad.setTextList(mSGData);
                tvRebateAmount.setText("0.00");
                break;
            case "强制退出":
                showToast("为了保证账户安全，请重新登录。");
                // Opens the main screen first and then the login screen, so that login appears
                // above the main screen.
                OpenActManager.get().goActivity(mActivity, MainActivity.class);
                OpenActManager.get().goActivity(mActivity, LoginActivity.class);
                break;
            case "修改头像成功":
                // Drops Glide's in-memory images so the new avatar is not shown from cache.
                GlideCacheUtil.getInstance().clearImageMemoryCache(mActivity);
                break;
            case "设置极光推送":
                String merId = BaseApplications.mSpUtils.getString("merId");
                LogTools.LogInfo(LogTools.sTAG, "merId:" + merId);
                // Sets the JPush alias to the stored merId, with sequence number 1.
                JPushInterface.setAlias(getActivity(), 1, merId);
                break;
            case "noAgent":
                Toast.makeText(getActivity(), "您还不是代理商!请升级……", Toast.LENGTH_SHORT).show();
                break;
        }

    }


    /**
     * 获取公告
     */
    public void getNoticeMessage(String nottype, String page, String pageSize) {
        // All three parameters are sent as strings, for example nottype "1", page "0", pageSize
        // "1".
        Map<String, Object> params = new HashMap<>();
        params.put("nottype", nottype);
        params.put("page", page);
        params.put("pageSize", pageSize);
        OkGoUtils.sendPost(" https://api.app.example/v1/notice/list", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The anonymous subclass's returnData receives the parsed NoticeModel.
                new NewGsonUtils<NoticeModel>(getActivity(), response, NoticeModel.class) {
                    @Override
                    protected void returnData(NoticeModel st) {
                        // A fresh list replaces the old one, with each row's notcontent becoming
                        // one scrolling line. An empty rows list gives an empty ticker.
                        mSGData = new ArrayList<>();
                        for (int i = 0; i < st.getData().getRows().size(); i++) {
                            mSGData.add(st.getData().getRows().get(i).getNotcontent());
                        }
                        mTvTextad.setTextList(mSGData);
                        // Lines are drawn at size 13 in dark grey; each line stays for 5000 ms,
                        // with a 500 ms transition between lines.
                        mTvTextad.setText(13, 0, Color.parseColor("#333333"));
                        mTvTextad.setTextStillTime(5000);
                        mTvTextad.setAnimTime(500);
                        mTvTextad.startAutoScroll();
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request is only logged, and the ticker keeps whatever it showed before.
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());
            }
        });
    }


    /**
     * 查询零钱收益
     */
    public void mRepaymentPresenter(String merid, int accType) {
        // accType is 0 for both callers in this fragment; merid comes from the "merId" preference.
        Map<String, Object> params = new HashMap<>();
        params.put("merid", merid);
        params.put("accType", accType);
        OkGoUtils.sendPost(" https://api.app.example/v1/payback/paymoney", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<MyIncomeModel>(mActivity, response, MyIncomeModel.class) {
                    @Override
                    protected void returnData(MyIncomeModel st) {
                        // The server's accamount string is shown exactly as received, with no
                        // formatting.
                        tvRebateAmount.setText(st.getData().getAccamount());
                    }
                };

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, response.toString());
            }
        });
    }


    /**
     * 定制化图标
     */
    private void getNewPicFun(String pagecode, String appid) {
        // appid is sent as a string, built in initView by concatenating it with an empty string.
        Map<String, Object> params = new HashMap<>();
        params.put("pagecode", pagecode);
        params.put("appid", appid);
        OkGoUtils.sendPost(" https://api.app.example/v1/app/pageimg", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<AppImageModel>(getActivity(), response, AppImageModel.class) {
                    @Override
                    protected void returnData(AppImageModel st) {
                        List<AppImageModel.DataBean> mTitles = st.getData();
                        int size = mTitles.size();
                        mHomeItmeIcon = new ArrayList<>();
                        mHomeItmeIconTwo = new ArrayList<>();
                        // The split point is index 4. For size 6, entries 0 to 3 go to the top
                        // grid and 4 to 5 to the lower grid; for size 3, entries 0 to 2 go to the
                        // top grid and the lower section is hidden.
                        for (int i = 0; i < Math.min(4, size); i++) {
                            HomeItmeIcon hii = new HomeItmeIcon();
                            hii.setPagecode(mTitles.get(i).getPagecode());
                            hii.setPagecontent(mTitles.get(i).getPagecontent());
                            hii.setPageimg(mTitles.get(i).getPageimg());
                            hii.setPagejump(mTitles.get(i).getPagejump());
                            hii.setPagesort(mTitles.get(i).getPagesort());
                            mHomeItmeIcon.add(hii);
                        }

                        // With four or fewer entries, the lower container is hidden and no adapter
                        // is set on myListTwo.
                        if (size <= 4) {
                            llAtTimeView.setVisibility(View.GONE);
                            mOneAdapter = new Home_List_Icon_OneAdapter(getActivity(), mHomeItmeIcon);
                            lvTitleOne.setAdapter(mOneAdapter);
                        } else {
                            // Copies the same five fields as the top loop for every entry from
                            // index 4 to the end.
                            for (int y = 4; y < size; y++) {
                                HomeItmeIcon hiis = new HomeItmeIcon();
                                hiis.setPagecode(mTitles.get(y).getPagecode());
                                hiis.setPagecontent(mTitles.get(y).getPagecontent());
                                hiis.setPageimg(mTitles.get(y).getPageimg());
                                hiis.setPagejump(mTitles.get(y).getPagejump());
                                hiis.setPagesort(mTitles.get(y).getPagesort());

                                mHomeItmeIconTwo.add(hiis);
                            }
                            // Both grids get new adapters on each success, so a repeated request
                            // replaces the previous icons.
                            mOneAdapter = new Home_List_Icon_OneAdapter(getActivity(), mHomeItmeIcon);
                            lvTitleOne.setAdapter(mOneAdapter);

                            mTwoAdapter = new Home_List_Icon_twoAdapter(getActivity(), mHomeItmeIconTwo);
                            myListTwo.setAdapter(mTwoAdapter);

                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());
            }
        });
    }

    //认证
    private boolean isAuth(final Context thisContext) {
        // The log reads merReal from SpLoginUser, but the decision below uses the "merReal"
        // preference.
        LogTools.LogInfo("ming", "-------" + SpLoginUser.getInsatance(thisContext).getMerReal());
        boolean tag = false;
        // merReal 2 shows an in-progress toast and returns false; 0 opens a dialog and returns
        // false; any other value returns true.
        if (BaseApplications.mSpUtils.getInt("merReal") == 2) {
            ToastUtils.showShortToast("正在实名中");
        } else if (BaseApplications.mSpUtils.getInt("merReal") == 0) {
            // The builder is stored in a field and replaced each time this branch runs.
            builder = new CustomDialog.Builder(thisContext);
            builder.setTitle("温馨提示");
            builder.setMessage("请先进行实名认证");
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming opens the first authentication screen; both buttons
                            // dismiss the dialog.
                            Intent intent = new Intent(thisContext, AuthenticationOneActivity.class);
                            thisContext.startActivity(intent);
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        } else {
            tag = true;
        }
        return tag;
    }

    /**
     * 跳转跳转规则
     */
    private void jumpRule(String pagejump) {
        // Maps a non-web jump keyword to an action; an unknown keyword matches no case and does
        // nothing.
        String baseUrl = null;
        Intent intent = null;
        // These locals hide the fields of the same name and are re-read from SpAppDetailsModel on
        // every call, while appType, appSign and tokenId still come from the fields.
        final int plaId = SpAppDetailsModel.getInsatance(thisContext).getPlaid();
        final int appId = SpAppDetailsModel.getInsatance(thisContext).getAppid();

        switch (pagejump) {
            /** 额度 */
            case "balance":
            // The balance screen opens only when isAuth returns true, meaning merReal is neither 0
            // nor 2.
            if (isAuth(thisContext)){
                OpenActManager.get().goActivity(thisContext, RepaymentActivity.class);
            }
                break;
            /**提现进入详情页面 */
            case "commission":
                if (isAuth(thisContext)){
                    // After authentication, a stored commission value of 0 shows the upgrade toast
                    // instead of opening the income screen.
                    int commission = BaseApplications.mSpUtils.getInt("commission");
                    if (commission == 0) {
                        ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");
                    } else {
                        OpenActManager.get().goActivity(thisContext, MyIncomeActivity.class);
                    }
                }
                break;
            /** 额度还款 */
            case "repayment":
                // Repayment sends the suffixed appSign with planExeType=1, while quickrepayment
                // below sends the plain device id with planExeType=0.
                boolean tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag){
                    boolean tags = CjUtil.cJUtilepayment();
                    if (tags){
                        tokenId = BaseApplications.mSpUtils.getString("tokenId");

                        String url = "https://203.0.113.10//page/speedrepay/creditCardList.html?appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui" + "&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=1";
                        Intent intent_repayment = new Intent(thisContext, WebviewH5Activity.class);
                        intent_repayment.putExtra("url", url);
                        thisContext.startActivity(intent_repayment);
                    }
                }
                break;
            /** 快捷还款 */
            case "quickrepayment":
                boolean tag1 = CjUtil.cJUtilTokenAndMerReal();
                if (tag1){
                    boolean tags = CjUtil.cJUtilQuickrepayment();
                    if (tags){
                        tokenId = BaseApplications.mSpUtils.getString("tokenId");
                        String url = "https://203.0.113.10//page/speedrepay/creditCardList.html?appType=" + appType + "&appId=" + appId + "&appSign=" + Utils.getDeviceId() + "&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=0";

                        Intent intent_repayment = new Intent(thisContext, WebviewH5Activity.class);
                        intent_repayment.putExtra("url", url);
                        thisContext.startActivity(intent_repayment);
                    }
                }
                break;
            /** 立刻申请 */
            case "apply":
                // Uses the tokenId field, which the grid handlers refresh just before they call
                // jumpRule.
                if (!TextUtils.isEmpty(tokenId)) {
                    baseUrl = "http://apply.example/incre/pageEntry.do";
                    intent = new Intent(thisContext, WebviewH5Activity.class);
                    intent.putExtra("url", baseUrl);
                    thisContext.startActivity(intent);
                } else {
                    OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                }

                break;
            /** 活动 */
            case "activity":
                if (!TextUtils.isEmpty(tokenId)) {
                    baseUrl = "http://short.example/BhTQr9";
                    intent = new Intent(thisContext, WebviewH5Activity.class);
                    intent.putExtra("url", baseUrl);
                    thisContext.startActivity(intent);
                } else {
                    OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                }
                break;
            /** 账单 */
            case "bill":
                boolean tag2 = CjUtil.cJUtilTokenAndMerReal();
                if (tag2){
                    OpenActManager.get().goActivity(thisContext, BillingListActivity.class);
                }
                break;
            /** 分享 */
            case "share":
                // There is no token check here; jumpRule is reached only from grid taps that
                // already required a token.
                EventBus.getDefault().post("shareFragment");

                break;
            /** 说明书*/
            case "instructions":
                // The instructions, contact and agreement pages all use addresses stored in
                // SpAppDetailsModel, with no parameters added.
                String url = SpAppDetailsModel.getInsatance(thisContext).getAppmanual();
                Intent intent1 = new Intent(thisContext, WebviewH5Activity.class);
                intent1.putExtra("url", url);
                thisContext.startActivity(intent1);
                break;
            /**联系我们*/
            case "contact":
                String url1 = SpAppDetailsModel.getInsatance(thisContext).getAppcontact();
                Intent intent2 = new Intent(thisContext, WebviewH5Activity.class);
                intent2.putExtra("url", url1);
                thisContext.startActivity(intent2);
                break;
            /**协议*/
            case "agreement":
                String url2 = SpAppDetailsModel.getInsatance(thisContext).getAppagree();
                Intent intent3 = new Intent(thisContext, WebviewH5Activity.class);
                intent3.putExtra("url", url2);
                thisContext.startActivity(intent3);
                break;
            /** 代理商 */
            case "agent": {
                // Without a token, this case does nothing, with no redirect to the login screen.
                String tokenId1 = BaseApplications.mSpUtils.getString("tokenId");
                if (!TextUtils.isEmpty(tokenId1)) {
                    int merAgent = BaseApplications.mSpUtils.getInt("merAgent");
                    if (merAgent == 0) {
                        Toast.makeText(thisContext, "您还不是代理商!请升级……", Toast.LENGTH_SHORT).show();
                    } else {
                        String creditCheck = "https://203.0.113.10//page/agent/agent.html?";
                        String appType = "0";
                        // Unlike the other cases, appId comes from the "appid" preference rather
                        // than SpAppDetailsModel; these locals also hide the fields.
                        int appId1 = BaseApplications.mSpUtils.getInt("appid");
                        String appSign = Utils.getDeviceId();
                        int plaId1 = SpAppDetailsModel.getInsatance(thisContext).getPlaid();
                        Intent intentss = new Intent(thisContext, WebviewH5Activity.class);
                        String url4 = creditCheck + "appType=" + appType +
                                "&appId=" + appId1 +
                                "&appSign=" + appSign + "sdsdsjkkluiui" +
                                "&plaId=" + plaId1 +
                                "&tokenId=" + tokenId1;
                        intentss.putExtra("url", url4);
                        thisContext.startActivity(intentss);
                    }

                }

                break;
            }
            /**升级*/
            case "upgrade":
                boolean tag3 = CjUtil.cJUtilTokenAndMerReal();
                if(tag3){
                    Intent intents = new Intent(thisContext, UpgradeActivity.class);
                    thisContext.startActivity(intents);
                }


                break;
            /** 贷款 */
            case "loan":
                boolean tag4 = CjUtil.cJUtilTokenAndMerReal();
                if (tag4){
                    // The token is appended after the prefix when the intent is built, giving
                    // "...&tokenId=" followed by the token.
                    String loanUrl = "https://203.0.113.10//page/loans/goloans.html?appType=" + appType + "&appId=" + appId + "&appSign=" + Utils.getDeviceId() + "&plaId=" + plaId + "&tokenId=";
                    Intent intent4 = new Intent(thisContext, WebviewH5Activity.class);
                    intent4.putExtra("url", loanUrl + tokenId);
                    thisContext.startActivity(intent4);
                }

                break;
            case "credit":
                boolean tag5 = CjUtil.cJUtilTokenAndMerReal();
                if (tag5){
                    boolean tags = CjUtil.cJUtilCredit();
                    if (tags){
                        // A credit action is only signalled through the event; this method opens
                        // nothing itself.
                        EventBus.getDefault().post("credit");
                    }
                }

                break;
            /** 扫码 */
            case "scan":
                // Scanning needs no token or permission check.
                OpenActManager.get().goActivity(getActivity(), ScanActivity.class);
                break;
            /** 收银台 */
            case "checkstand":
                boolean tag6 = CjUtil.cJUtilTokenAndMerReal();
                if (tag6){
                    String checkstandUrl = "https://203.0.113.10//page/fastcash/fastCash.html?appType=" + appType + "&appId=" + appId + "&appSign=" + Utils.getDeviceId() + "&plaId=" + plaId + "&tokenId=";
                    Intent intent5 = new Intent(thisContext, WebviewH5Activity.class);
                    intent5.putExtra("url", checkstandUrl + tokenId);
                    thisContext.startActivity(intent5);
                }

                break;
			/**取卡*/
			case "card":
                boolean tag7 = CjUtil.cJUtilTokenAndMerReal();
                if (tag7){
                    // Refreshes the token and, unlike most cases, opens the page in MyX5WebView.
                    tokenId=BaseApplications.mSpUtils.getString("tokenId");

                    String getCardUrl= "https://203.0.113.10//page/loans/gokafenxiao.html?appType="+appType+"&appId="+appId+"&appSign="+Utils.getDeviceId()+
                            "&plaId="+plaId+"&tokenId="+tokenId;
                    Intent intentCredts = new Intent(thisContext, MyX5WebView.class);
                    intentCredts.putExtra("url", getCardUrl);
                    thisContext.startActivity(intentCredts);
                }


				break;
			/**酷友圈*/
           case "kyq":
               // Opens with the same extras as the iv_iv_three click handler, with no login check.
               Intent intent6 = new Intent(thisContext, FriendCircleActivity.class);
               intent6.putExtra("file_path", "lemao_cache");
               intent6.putExtra("title", "酷友圈");
               intent6.putExtra("ALLCOlOR", R.color.colorhome);
               intent6.putExtra("title_color", R.color.whilte);
               intent6.putExtra("iv_back", R.drawable.fanhui);
               thisContext.startActivity(intent6);
			   break;
        }
    }


}
