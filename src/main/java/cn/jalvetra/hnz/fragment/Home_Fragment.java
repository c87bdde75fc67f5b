/*
 * Runs the home screen. It binds the shortcut icons and labels, loads the app logo, and fills a
 * RecyclerView under a collapsing header with images fetched from the server. initView wires the
 * list and the header so that a downward drag the list cannot use expands the header, and any
 * fling distance the header has left scrolls the list. Every shortcut except the marquee must
 * first pass cJUtilTokenAndMerReal. It then either builds a query from appType, appId, appSign,
 * plaId and the stored token and opens MyX5WebView, or opens the bill list. String events posted
 * on EventBus handle login, logout, forced logout and the push alias while the view is bound.
 */
package cn.jalvetra.hnz.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.activity.BillingListActivity;
import cn.jalvetra.hnz.activity.LoginActivity;
import cn.jalvetra.hnz.activity.MainActivity;
import cn.jalvetra.hnz.activity.MessageInfoActivity;
import cn.jalvetra.hnz.activity.MyX5WebView;
import cn.jalvetra.hnz.activity.StartLogin;
import cn.jalvetra.hnz.adapter.HomeAdapters;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.base.BaseFragment;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.http.Requst;
import cn.jalvetra.hnz.model.AppImageModel;
import cn.jalvetra.hnz.model.PersonaMsgModel;
import cn.jalvetra.hnz.model.SpAppDetailsModel;
import cn.jalvetra.hnz.presenter.GetMessagePresenter;
import cn.jalvetra.hnz.presenter.GetPicPresenter;
import cn.jalvetra.hnz.presenter.PersonalMsg;
import cn.jalvetra.hnz.utils.ConditionJudgmentUtil;
import cn.jalvetra.hnz.utils.GlideCacheUtil;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;
import cn.jalvetra.hnz.utils.OpenActManager;
import cn.jalvetra.hnz.utils.StatActivity;
import cn.jalvetra.hnz.utils.Utils;
import cn.jalvetra.hnz.view.CustomDialog;
import cn.jalvetra.hnz.widgets.APBarView;
import cn.jalvetra.hnz.widgets.APHeaderView;
import cn.jalvetra.hnz.widgets.CommonListDecoration;
import cn.jalvetra.hnz.widgets.MarqueeTextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class Home_Fragment extends BaseFragment {

    @BindView(R.id.tv_speedRepayment)
    TextView tvSpeedRepayment;
    @BindView(R.id.iv_speedRepayment)
    ImageView iv_speedRepayment;
    @BindView(R.id.iv_advanceRepayment)
    ImageView iv_advanceRepayment;
    @BindView(R.id.tv_advanceRepayment)
    TextView mTvAdvanceRepayment;
    @BindView(R.id.iv_creditCardhandle)
    ImageView iv_creditCardhandle;
    @BindView(R.id.tv_creditCardhandle)
    TextView tv_creditCardhandle;
    @BindView(R.id.iv_ownLoan)
    ImageView iv_ownLoan;
    @BindView(R.id.iv_creditCheck)
    ImageView iv_creditCheck;
    @BindView(R.id.iv_creditCardEvaluation)
    ImageView iv_creditCardEvaluation;
    @BindView(R.id.home_header)
    APHeaderView mHeaderView;
    @BindView(R.id.home_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.home_srl)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_bill1)
    TextView tv_bill1;
    @BindView(R.id.tv_bill2)
    TextView tv_bill2;
    @BindView(R.id.marqueeTextView)
    MarqueeTextView marqueeTextView;
    /**
     * Replaced with a new HomeAdapters each time the page-image request returns.
     */
    HomeAdapters mAdapter;
    @BindView(R.id.rv_credit_card_processing)
    RelativeLayout rvCreditCardProcessing;
    @BindView(R.id.rv_own_loan)
    RelativeLayout rvOwnLoan;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    private CustomDialog dialog;
    /**
     * Set in onCreateView and released in onDestroyView; after that every ButterKnife field here
     * is null.
     */
    Unbinder unbinder;

    /**
     * Base for the card-evaluation page; it ends in '?', so the click handlers append 'appType='
     * and the other parameters directly.
     */
    private String creditCheck = "https://203.0.113.10//page/cardappraisal/gocardappraisal.html?";
    /**
     * Shared by speed and advance repayment; the two pages differ only by the planExeType value
     * each handler appends.
     */
    private String repayment = "https://203.0.113.10//page/speedrepay/creditCardList.html?";
    private GetPicPresenter getPicPresenter;
    /**
     * appId, appSign and plaId are filled once in initView. The click handlers read them as they
     * are, but read the token again from the shared preferences on each click.
     */
    private int appId;
    private String appSign;
    private String appType;
    private int plaId;
    private String tokenId;
    private GetMessagePresenter getMessagePresenter;
    private Context thisContext;
    private PersonalMsg mPersonalMsg;
    /**
     * Gate for the shortcuts: a branch opens its page only while each check it calls returns true.
     */
    private ConditionJudgmentUtil CjUtil;
    @BindView(R.id.home_bar1)
    RelativeLayout mhome_bar1;
    @BindView(R.id.home_bar2)
    LinearLayout mhome_bar2;


    /**
     * Expects the ButterKnife fields to be bound already, since it uses iv_title, mRefreshLayout,
     * mHeaderView and mRecyclerView directly.
     */
    @Override
    public void initView() {
        thisContext = getActivity();
        CjUtil=new ConditionJudgmentUtil(thisContext);
        // Registration here is paired with unregister in onDestroyView, so events arrive only
        // while the views are bound.
        EventBus.getDefault().register(this);
        // The logo URL comes from the stored app details, and Glide loads it into the title image
        // asynchronously.
        Glide.with(getActivity()).load(SpAppDetailsModel.getInsatance(getActivity()).getApplogo()).into(iv_title);
        //不能刷新
        mRefreshLayout.setHeaderHeight(30);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadmore(false);
        // The shortcut buttons start disabled. They are enabled only after the list scroll state
        // changes and APBarView.alpha is non-zero.
        ControlViewEnabled(false);
        // appType is fixed at "1" for every page URL built in this class.
        appType = "1";
        appId = BaseApplications.mSpUtils.getInt("appid");
        appSign = Utils.getDeviceId();
        plaId = SpAppDetailsModel.getInsatance(mContext).getPlaid();
        tokenId = BaseApplications.mSpUtils.getString("tokenId");
        if (!TextUtils.isEmpty(tokenId)) {
            // No case in onEventMainThread matches this string, so this fragment itself takes no
            // action on it.
            EventBus.getDefault().post("ServiceMSG");
        }

        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                int scrolled = super.scrollVerticallyBy(dy, recycler, state);
                //当RecyclerView不能再消耗滑动时(可以认为RecyclerView滑到顶部或底部了),dyScroll == -unconsumed
                if (dy < 0 && scrolled != dy) {//RecyclerView受到下拉操作,将自行将滑动转移给HeaderView,并且此时scrolled == 0(没有滑动完成);
                    final APHeaderView.Behavior behavior = mHeaderView.getBehavior();
                    if (behavior != null) {
                        // Worked case: a drag of dy = -50 where the list can move only -20 gives
                        // scrolled = -20 and unconsumed = -30. If the behavior reports -30
                        // consumed, the method returns -50 and the whole drag counts as handled.
                        int unconsumed = dy - scrolled;
                        // The bounds passed are -getScrollRange() and 0, so the header offset
                        // requested stays within that range.
                        int consumed = behavior.scroll((CoordinatorLayout) mHeaderView.getParent(), mHeaderView, unconsumed, -mHeaderView.getScrollRange(), 0);
                        //此函数完成后,HeaderView被展开了,但此时scrolled还是未更新,需要加上behavior消耗的Y(根据cousumed参数)
                        scrolled += consumed; //更新scrolled值
                    }
                }
                return scrolled;
            }
        };
        // Example: unconsumed = 40 scrolls the list by -40 and returns -40. That return value is
        // the same even when the behavior is null.
        mHeaderView.setOnHeaderFlingUnConsumedListener(new APHeaderView.OnHeaderFlingUnConsumedListener() {
            @Override
            public int onFlingUnConsumed(APHeaderView header, int targetOffset, int unconsumed) {
                final APHeaderView.Behavior behavior = mHeaderView.getBehavior();
                if (behavior != null) {
                    //将HeaderView的Fling转移给RecyclerView
                    mRecyclerView.scrollBy(0, -unconsumed);
                }
                //告诉HeaderView,我消耗了fling
                return -unconsumed;
            }
        });
        tokenId = BaseApplications.mSpUtils.getString("tokenId");
        if (!TextUtils.isEmpty(tokenId)) {
            // Notice messages are requested only when a token is stored. Without one, the marquee
            // keeps whatever the layout gives it.
            getMessagePresenter = new GetMessagePresenter(this);
            getMessagePresenter.getNoticeMessage("1", "0", "1");
        }
        mRecyclerView.setLayoutManager(lm);
        mRecyclerView.addItemDecoration(new CommonListDecoration());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only once the list is idle is the header asked to checkSnap, so snapping never
                // interrupts a scroll in progress.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    final APHeaderView.Behavior behavior = mHeaderView.getBehavior();
                    if (behavior != null) {
                        behavior.checkSnap((CoordinatorLayout) mHeaderView.getParent(), mHeaderView);
                    }
                }
                ControlViewEnabled(true);
                float alpha = APBarView.alpha;
                LogTools.LogDebug(LogTools.sTAG, alpha + "===================");
                // The final enabled state follows APBarView.alpha alone: exactly 0 disables every
                // shortcut, and any other value, such as 0.5, enables them.
                if (alpha == 0) {
                    ControlViewEnabled(false);
                } else {
                    ControlViewEnabled(true);
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh is switched off above, so this listener only ends a refresh after a 2000
                // ms delay.
                mRefreshLayout.finishRefresh(2000);
            }
        });
        getPicPresenter = new GetPicPresenter(this);
        // The list stays empty until this request's reply reaches returnData.
        getNewPicFun("index", new Requst<>().appId);
        // Built once with a single confirm button that dismisses it. setIsfalse(false) is set
        // before create.
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setIsfalse(false);
        builder.setTitle("提示");
        builder.setMessage("暂未开通！");
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialog = builder.create();
    }

    /**
     * 控制顶部按钮的点击效果
     *
     * @param enabled
     */
    private void ControlViewEnabled(boolean enabled) {
        // Covers the icon shortcuts and tv_bill1 only. Text shortcuts such as tv_speedRepayment
        // and tv_advanceRepayment keep their enabled state.
        iv_speedRepayment.setEnabled(enabled);
        iv_advanceRepayment.setEnabled(enabled);
        iv_creditCardhandle.setEnabled(enabled);
        iv_ownLoan.setEnabled(enabled);
        iv_creditCheck.setEnabled(enabled);
        iv_creditCheck.setEnabled(enabled);
        tv_bill1.setEnabled(enabled);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getResourceId() {
        // The view ids used by the bound fields and the click cases come from this layout.
        return R.layout.home_fragment;
    }

    /**
     * ButterKnife sends each listed id here, and the switch dispatches on v.getId(). A false
     * result from any check ends the branch without opening a page.
     */
    @OnClick({R.id.tv_speedRepayment, R.id.tv_bill2, R.id.tv_advanceRepayment, R.id.tv_creditCardhandle, R.id.iv_creditCardEvaluation, R.id.rv_own_loan, R.id.marqueeTextView, R.id.iv_speedRepayment, R.id.iv_advanceRepayment, R.id.iv_creditCardhandle, R.id.iv_ownLoan, R.id.iv_creditCheck, R.id.tv_bill1})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_speedRepayment:
                boolean   tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                  // A second check specific to speed repayment. It runs only after the token check
                  // has passed.
                  boolean  tags = CjUtil.cJUtilQuickrepayment();
                    if (tags){
                            String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                            // planExeType=0 selects the speed plan. The token is concatenated as
                            // stored, with no URL encoding.
                            String baseUrl = repayment + "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=0";
                            Intent intent = new Intent(getActivity(), MyX5WebView.class);
                            intent.putExtra("url", baseUrl);
                            getActivity().startActivity(intent);
                    }


                }
                break;
            case R.id.tv_advanceRepayment:
                 tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    // Advance repayment has its own check, cJUtilepayment, and builds the same
                    // repayment URL but with planExeType=1.
                    boolean  tags = CjUtil.cJUtilepayment();
                    if (tags){
                            String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                            String baseUrl = repayment + "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=1";
                            Intent intent = new Intent(getActivity(), MyX5WebView.class);
                            intent.putExtra("url", baseUrl);
                            getActivity().startActivity(intent);// 启动另一个Activity
                    }

                }
                break;
            case R.id.tv_creditCardhandle:
                 tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    // Card handling opens the evaluation page, behind the same cJUtilEvaluation
                    // check as the two evaluation icons.
                    boolean  tags = CjUtil.cJUtilEvaluation();
                    if (tags){
                            String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                            Intent intent = new Intent(getActivity(), MyX5WebView.class);
                            String url = creditCheck + "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "&tokenId=" + tokenId;
                            intent.putExtra("url", url);
                            // Only the base URL is logged, not the query that carries the token.
                            LogTools.LogInfo(LogTools.sTAG, "测评：" + creditCheck);
                            getActivity().startActivity(intent);// 启动另一个Activity

                    }

                }
                break;
            case R.id.rv_own_loan:
                 tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    // The token is read at click time so a login after initView is included.
                    String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    // baseUrl ends with 'tokenId=', and the token is appended only when the intent
                    // extra is set.
                    String baseUrl = "https://203.0.113.10//page/loans/goloans.html?appType=" + appType + "&appId=" + appId + "&appSign=" + Utils.getDeviceId() + "&plaId=" + plaId + "&tokenId=";
                    Intent intent = new Intent(getActivity(), MyX5WebView.class);
                    intent.putExtra("url", baseUrl + tokenId);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.marqueeTextView:
                // Creating StatActivity is the whole action. It is given MessageInfoActivity and
                // StartLogin as its two targets.
                new StatActivity(mContext, mActivity, MessageInfoActivity.class, StartLogin.class);
                break;
            case R.id.iv_creditCardEvaluation:
                 tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    boolean  tags = CjUtil.cJUtilEvaluation();
                    if (tags){
                            String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                            Intent intent = new Intent(getActivity(), MyX5WebView.class);
                            String url = creditCheck + "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "&tokenId=" + tokenId;
                            intent.putExtra("url", url);
                            LogTools.LogInfo(LogTools.sTAG, "测评：" + creditCheck);
                            getActivity().startActivity(intent);// 启动另一个Activity

                    }

                }
                break;

            case R.id.iv_speedRepayment:
                tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    boolean  tags = CjUtil.cJUtilQuickrepayment();
                    if (tags){
                            String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                            // Here appSign is read fresh from Utils.getDeviceId() instead of from
                            // the appSign field.
                            String baseUrl = repayment + "appType=" + appType + "&appId=" + appId + "&appSign=" + Utils.getDeviceId() + "&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=0";//快捷还款：0 //但钱还款：1
                            Intent intent = new Intent(getActivity(), MyX5WebView.class);
                            intent.putExtra("url", baseUrl);
                            getActivity().startActivity(intent);// 启动另一个Activity
                    }

                }

                break;

            case R.id.iv_advanceRepayment:
                 tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {

                    // Matches the tv_advanceRepayment branch: same check, same URL with
                    // planExeType=1.
                    boolean  tags = CjUtil.cJUtilepayment();
                    if (tags){
                            String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                            String baseUrl = repayment + "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=1";
                            Intent intent = new Intent(getActivity(), MyX5WebView.class);
                            intent.putExtra("url", baseUrl);
                            getActivity().startActivity(intent);// 启动另一个Activity

                    }
                }
                break;
            case R.id.iv_creditCardhandle:
                 tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    // The icon version of card handling, which also leads to the evaluation page.
                    boolean  tags = CjUtil.cJUtilEvaluation();
                    if (tags){
                            String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                            Intent intent = new Intent(getActivity(), MyX5WebView.class);
                            String url = creditCheck + "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "&tokenId=" + tokenId;
                            intent.putExtra("url", url);
                            LogTools.LogInfo(LogTools.sTAG, "测评：" + creditCheck);
                            getActivity().startActivity(intent);// 启动另一个Activity
                    }

                }
                break;
            case R.id.iv_ownLoan:
                 tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    // Same loan URL as the rv_own_loan branch, with the device id read at click
                    // time.
                    String baseUrl = "https://203.0.113.10//page/loans/goloans.html?appType=" + appType + "&appId=" + appId + "&appSign=" + Utils.getDeviceId() + "&plaId=" + plaId + "&tokenId=";
                    Intent intent = new Intent(getActivity(), MyX5WebView.class);
                    intent.putExtra("url", baseUrl + tokenId);
                    getActivity().startActivity(intent);
                }
                break;

            case R.id.iv_creditCheck:
                 tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    // Same evaluation URL as the other evaluation branches, but nothing is logged.
                    boolean  tags = CjUtil.cJUtilEvaluation();
                    if (tags){
                            String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                            Intent intent = new Intent(getActivity(), MyX5WebView.class);
                            String url = creditCheck + "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "&tokenId=" + tokenId;
                            intent.putExtra("url", url);
                            getActivity().startActivity(intent);// 启动另一个Activity

                    }

                }
                break;
            //进入账单列表界面
            case R.id.tv_bill2:
                tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {

                    // The bill list needs only cJUtilTokenAndMerReal; no URL or token is passed to
                    // it.
                    OpenActManager.get().goActivity(getActivity(), BillingListActivity.class);
                }
                break;
        }
    }



    /**
     * 首页图片的请求
     */
    private void getNewPicFun(String pagecode, String appid) {
        // pagecode and appid are sent as request parameters. appid here comes from a new Requst's
        // appId field, not from the stored appid.
        Map<String, Object> params = new HashMap<>();
        params.put("pagecode", pagecode);
        params.put("appid", appid);
        OkGoUtils.sendPost(" https://api.backend.example/v1/app/pageimg", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The anonymous NewGsonUtils subclass exists only to supply returnData, which
                // receives the response as an AppImageModel.
                new NewGsonUtils<AppImageModel>(getActivity(), response, AppImageModel.class) {

                    @Override
                    protected void returnData(AppImageModel st) {
                        List<AppImageModel.DataBean> data = st.getData();
                        // A reply after the view was destroyed has no list to fill.
                        if (mRecyclerView == null) {
                            return;
                        }
                        // Each reply creates a new adapter and sets it on the list, rather than
                        // changing the old adapter's data.
                        mAdapter = new HomeAdapters(data);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                };

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The log message is the exception's message, which may be null.
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());
            }
        });
    }


    public void setMarqueeText(String marqueeText) {
        // Must run while the view is bound, because marqueeTextView is null after unbind.
        marqueeTextView.setText(marqueeText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view that BaseFragment's onCreateView returns, so that view must
        // contain the ids the fields name.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields. Unregistering right after it stops events that would
        // touch those fields.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(String msg) {
        // Strings with no case, such as ServiceMSG, fall through without effect.
        switch (msg) {
            case "登录成功":
                // After a login, a new presenter repeats the same notice request that initView
                // makes when a token is stored.
                getMessagePresenter = new GetMessagePresenter(this);
                getMessagePresenter.getNoticeMessage("1", "0", "1");
                break;
            case "退出成功":
                // On logout the marquee is cleared, so it shows no notice from the previous
                // account.
                marqueeTextView.setText("");
                break;
            case "强制退出":
                showToast("为了保证账户安全，请重新登录。");
                // The two goActivity calls run in this order: MainActivity first, then
                // LoginActivity.
                OpenActManager.get().goActivity(mActivity, MainActivity.class);
                OpenActManager.get().goActivity(mActivity, LoginActivity.class);
                break;
            case "修改头像成功":
                // Clears only Glide's memory cache, so an avatar at the same address is loaded
                // again instead of served from memory.
                GlideCacheUtil.getInstance().clearImageMemoryCache(mActivity);
                break;
            case "设置极光推送"://设置极光别名推送
                String merId = BaseApplications.mSpUtils.getString("merId");//用别名设置id
                LogTools.LogInfo(LogTools.sTAG, "merId:" + merId);
                // The alias is whatever merId is stored, passed with sequence number 1.
                JPushInterface.setAlias(thisContext, 1, merId);
                break;
            case "noAgent":
                Toast.makeText(getActivity(), "您还不是代理商!请升级……", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Has an empty body, so a PersonaMsgModel passed here is ignored.
     */
    public void mPersonaMsg(PersonaMsgModel st) {
    }
}
