/*
 * Shows home-screen tiles as a RecyclerView list of images and turns a tap on a tile into
 * navigation. Each tap first reads the stored session token. Without a token the user is sent to
 * the login screen. With one, the tile's pagejump value is either opened as a web page in
 * MyX5WebView or, when it has no "http", handed to jumpRule, which maps a keyword to a screen, a
 * web page or an EventBus event. onCreateViewHolder fills the shared context, condition checker,
 * screen sizes and app identifiers that the click handler and jumpRule read later, so both depend
 * on a holder having been created first.
 */
package cn.jalvetra.hnz.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.activity.AuthenticationOneActivity;
import cn.jalvetra.hnz.activity.BillingListActivity;
import cn.jalvetra.hnz.activity.LoginActivity;
import cn.jalvetra.hnz.activity.MyIncomeActivity;
import cn.jalvetra.hnz.activity.MyX5WebView;
import cn.jalvetra.hnz.activity.RepaymentActivity;
import cn.jalvetra.hnz.activity.UpgradeActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.http.API;
import cn.jalvetra.hnz.friendcircl.FriendCircleActivity;
import cn.jalvetra.hnz.model.AppImageModel;
import cn.jalvetra.hnz.model.SpAppDetailsModel;
import cn.jalvetra.hnz.model.SpLoginUser;
import cn.jalvetra.hnz.utils.ConditionJudgmentUtil;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.OpenActManager;
import cn.jalvetra.hnz.utils.ToastUtils;
import cn.jalvetra.hnz.utils.Utils;
import cn.jalvetra.hnz.view.CustomDialog;

import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter over a list of home tile models, with one item view per entry and one image in each.
 */
public class HomeAdapters extends RecyclerView.Adapter<HomeItemViewHolder> {
    private String appType;
    private int appId;
    private String appSign;
    private int plaId;
    /**
     * Backing list passed in the constructor and held by reference; it may be null, which
     * getItemCount reports as zero items.
     */
    private List<AppImageModel.DataBean> mTitles;
    private CustomDialog.Builder builder;
    /**
     * Reused for launches across the adapter; each branch assigns a new Intent before starting it.
     */
    private Intent intent;
    private Context thisContext;
    private ConditionJudgmentUtil CjUtil;
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Refreshed from stored preferences on each tap; jumpRule's "apply", "activity", "loan" and
     * "checkstand" branches read the value left here.
     */
    private String tokenId;
    private String cutParams = "";
    /**
     * Query string with app, device, platform and session identifiers, rebuilt on each tap before
     * it is appended to same-app URLs.
     */
    private String numberParticipants = "";

    public HomeAdapters(List<AppImageModel.DataBean> singleList) {
        mTitles = singleList;
    }

    @Override
    public HomeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These shared values are reset each time a holder is created, so a later holder
        // overwrites them with freshly read stored details.
        thisContext = parent.getContext();
        CjUtil = new ConditionJudgmentUtil(thisContext);
        screenWidth = Utils.getScreenWidth(thisContext);
        // Tile height keeps a 3.5 to 1 width-to-height ratio, truncated to int: a 1080-pixel-wide
        // screen gives 1080 / 3.5 = 308.57, stored as 308.
        screenHeight = (int) (screenWidth / 3.5);
        appType = "1";
        appId = SpAppDetailsModel.getInsatance(thisContext).getAppid();
        appSign = Utils.getDeviceId();
        plaId = SpAppDetailsModel.getInsatance(thisContext).getPlaid();
        // Image-processing query that crops to the screen width and the computed height, rounds
        // corners with radius 10 and converts to JPEG; with the numbers above it reads
        // w_1080,h_308.
        cutParams = "?x-oss-process=image/crop,w_" + screenWidth + ",h_" + screenHeight + "/rounded-corners,r_10/format,jpg";

        return new HomeItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_content, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeItemViewHolder holder, final int position) {

        // A new listener is attached on each bind, replacing the one left by the previous item
        // when the holder is recycled; it captures the bound position.
        holder.iv_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Re-read on every tap so that logging in or out after the list was bound
                    // takes effect without rebinding.
                    tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    if (!TextUtils.isEmpty(tokenId)) {
                        // Parameter order is fixed here: appType, appId, appSign, plaId, tokenId,
                        // then planExeType set to 1.
                        numberParticipants = "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "YOUR_APP_KEY" + "&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=" + 1;
                        String pagejump = mTitles.get(position).getPagejump();
                        // Any value containing "http" anywhere is treated as a web address;
                        // everything else is a keyword for jumpRule.
                        if (pagejump.contains("http")) {
                            // 会话参数只交给本应用的 https 页面
                            if (pagejump.startsWith(API.API_BAIC_URL)) {
                                // Chooses the separator so the URL stays well-formed: a base-URL
                                // page with no query gets "?appType=1&…", while one already ending
                                // in "?id=5" gets "&appType=1&…".
                                if (pagejump.contains("?")) {
                                    pagejump = pagejump + "&" + numberParticipants;
                                } else {
                                    pagejump = pagejump + "?" + numberParticipants;
                                }
                            }
                            intent = new Intent(thisContext, MyX5WebView.class);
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

        // Loads the tile image for this position; the same floor-plan drawable shows while loading
        // and if loading fails.
        Glide.with(thisContext)
                .load(mTitles.get(position).getPageimg())
                .placeholder(R.mipmap.floorplan)
                .error(R.mipmap.floorplan)
                .into(holder.iv_Item);
    }

    @Override
    public int getItemCount() {
        return mTitles == null ? 0 : mTitles.size();
    }

    /**
     * Gate on the stored real-name status. A value of 2 shows an "in progress" toast, 0 opens a
     * dialog offering the verification screen, and any other value passes. Returns true only in
     * the last case. The dialog is shown without waiting, so 0 returns false at once whether or
     * not the user later confirms.
     */
    private boolean isAuth(final Context context) {
        boolean b = false;
        // The logged status comes from SpLoginUser, while the checks below read merReal from
        // mSpUtils.
        LogTools.LogInfo("ming", "-------" + SpLoginUser.getInsatance(context).getMerReal());
        if (BaseApplications.mSpUtils.getInt("merReal") == 2) {
            ToastUtils.showShortToast("正在实名中");
        } else if (BaseApplications.mSpUtils.getInt("merReal") == 0) {
            builder = new CustomDialog.Builder(context);
            builder.setTitle("温馨提示");
            builder.setMessage("请先进行实名认证");
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    });
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming opens the first verification screen, reusing the
                            // adapter's intent field.
                            intent = new Intent(context, AuthenticationOneActivity.class);
                            context.startActivity(intent);
                            dialog.dismiss();

                        }


                    });

            builder.create().show();
        } else {
            b = true;
        }
        return b;
    }

    /**
     * Dispatches a non-URL tile keyword; a keyword matching no case does nothing, and a null
     * keyword throws inside the switch, which the caller's try block catches. Most branches first
     * pass one or two ConditionJudgmentUtil checks and act only when those return true.
     */
    private void jumpRule(String pagejump) {
        // These locals shadow the plaId and appId fields and are read fresh from stored app
        // details for the URLs built below.
        int plaId = SpAppDetailsModel.getInsatance(thisContext).getPlaid();
        int appId = SpAppDetailsModel.getInsatance(thisContext).getAppid();
        switch (pagejump) {
            case "repayment": { //还款
                boolean tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    // A second, repayment-specific check runs only after the token and real-name
                    // check passes.
                    boolean tags = CjUtil.cJUtilepayment();
                    if (tags) {

                        tokenId = BaseApplications.mSpUtils.getString("tokenId");
                        // Same query layout as the tap handler's, with planExeType 1; the
                        // quick-repayment branch opens the same page with planExeType 0.
                        String baseUrl = "https://203.0.113.10//page/speedrepay/creditCardList.html?" + "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "YOUR_APP_KEY" +
                                "&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=" + 1;
                        intent = new Intent(thisContext, MyX5WebView.class);
                        intent.putExtra("url", baseUrl);
                        thisContext.startActivity(intent);
                    }
                }
                break;
            }
            case "quickrepayment": { //快速还款
                boolean tag03 = CjUtil.cJUtilTokenAndMerReal();
                if (tag03) {
                    boolean tags = CjUtil.cJUtilQuickrepayment();
                    if (tags) {
                        tokenId = BaseApplications.mSpUtils.getString("tokenId");
                        String baseUrl = "https://203.0.113.10//page/speedrepay/creditCardList.html?" +
                                "appType=" + appType + "&appId=" + appId
                                + "&appSign=" + Utils.getDeviceId() +
                                "&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=" + 0;
                        intent = new Intent(thisContext, MyX5WebView.class);
                        intent.putExtra("url", baseUrl);
                        thisContext.startActivity(intent);
                    }
                }
                break;
            }
            case "apply": { //额度申请
                // Relies on tokenId as last stored by the tap handler rather than reading
                // preferences again.
                if (!TextUtils.isEmpty(tokenId)) {
                    String baseUrl = "http://incrm.example/incre/pageEntry.do";
                    intent = new Intent(thisContext, MyX5WebView.class);
                    intent.putExtra("url", baseUrl);
                    thisContext.startActivity(intent);
                } else {
                    OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                }
                break;
            }
            case "activity": { //优惠活动
                if (!TextUtils.isEmpty(tokenId)) {
                    String baseUrl = "http://qr14.cn/BhTQr9";
                    intent = new Intent(thisContext, MyX5WebView.class);
                    intent.putExtra("url", baseUrl);
                    thisContext.startActivity(intent);
                } else {
                    OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                }
                break;
            }
            case "bill": { //账单查询
                boolean tag1 = CjUtil.cJUtilTokenAndMerReal();
                if (tag1) {
                    OpenActManager.get().goActivity(thisContext, BillingListActivity.class);
                }
                break;
            }
            case "share": //我要推广(分享)
                // Posts a plain string event on the default EventBus; whatever subscribes to
                // "shareFragment" performs the share.
                EventBus.getDefault().post("shareFragment");
                break;
            case "instructions": {
                // The manual, contact and agreement pages take their URLs from stored app details
                // and open with no login or verification check.
                String url = SpAppDetailsModel.getInsatance(thisContext).getAppmanual();
                intent = new Intent(thisContext, MyX5WebView.class);
                intent.putExtra("url", url);
                thisContext.startActivity(intent);
                break;
            }
            case "contact": { //联系客服
                String url1 = SpAppDetailsModel.getInsatance(thisContext).getAppcontact();
                intent = new Intent(thisContext, MyX5WebView.class);
                intent.putExtra("url", url1);
                thisContext.startActivity(intent);
                break;
            }
            case "agreement": {
                String url2 = SpAppDetailsModel.getInsatance(thisContext).getAppagree();
                intent = new Intent(thisContext, MyX5WebView.class);
                intent.putExtra("url", url2);
                thisContext.startActivity(intent);

                break;
            }
            case "agent": { //我要代理
                // This local shadows the field and is read fresh; if it is empty the branch does
                // nothing.
                String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                if (!TextUtils.isEmpty(tokenId)) {
                    // A stored merAgent of 0 only shows an upgrade toast; any other value opens
                    // the agent page.
                    int merAgent = BaseApplications.mSpUtils.getInt("merAgent");
                    if (merAgent == 0) {
                        Toast.makeText(thisContext, "您还不是代理商!请升级……", Toast.LENGTH_SHORT).show();
                    } else {
                        String creditCheck = "https://203.0.113.10//page/agent/agent.html?";
                        String appType = "1";
                        // Unlike the other branches, appId here is read from mSpUtils under
                        // "appid" rather than from SpAppDetailsModel.
                        int appId1 = BaseApplications.mSpUtils.getInt("appid");
                        String appSign = Utils.getDeviceId();
                        int plaId1 = SpAppDetailsModel.getInsatance(thisContext).getPlaid();
                        Intent intentss = new Intent(thisContext, MyX5WebView.class);
                        String url = creditCheck + "appType=" + appType + "&appId=" + appId1 + "&appSign=" + appSign + "YOUR_APP_KEY" + "&plaId=" + plaId1 + "&tokenId=" + tokenId;
                        intentss.putExtra("url", url);
                        thisContext.startActivity(intentss);
                    }
                }

                break;
            }
            case "commission": { //我的收益
                // The income screen opens only when the real-name gate passes and the stored
                // commission flag is nonzero.
                boolean flag = isAuth(thisContext);
                if (flag) {
                    int commission = BaseApplications.mSpUtils.getInt("commission");
                    if (commission == 0) {
                        ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");
                    } else {
                        OpenActManager.get().goActivity(thisContext, MyIncomeActivity.class);
                    }
                }
                break;
            }
            case "upgrade": { //升级
                boolean tag01 = CjUtil.cJUtilTokenAndMerReal();
                if (tag01) {
                    intent = new Intent(thisContext, UpgradeActivity.class);
                    thisContext.startActivity(intent);
                }
                break;
            }
            case "balance": { //账户余额(我的钱包)
                boolean flag01 = isAuth(thisContext);
                if (flag01) {
                    OpenActManager.get().goActivity(thisContext, RepaymentActivity.class);
                }
                break;
            }
            case "loan": { //贷款
                boolean tag02 = CjUtil.cJUtilTokenAndMerReal();
                if (tag02) {
                    // Uses fixed appType, appId and plaId values instead of the fields, and
                    // appends the tokenId field to the end of the query.
                    String baseUrl = "https://203.0.113.10//page/loans/goloans.html?" +
                            "appType=0&appId=1&appSign=" + Utils.getDeviceId() +
                            "&plaId=1&tokenId=";
                    intent = new Intent(thisContext, MyX5WebView.class);
                    intent.putExtra("url", baseUrl + tokenId);
                    thisContext.startActivity(intent);
                }

                break;
            }
            case "kyq": { //酷友圈
                Intent intent1 = new Intent(thisContext, FriendCircleActivity.class);
                intent1.putExtra("file_path", "lemao_cache");
                intent1.putExtra("title", "酷友圈");
                // Colour and drawable resource ids travel as plain int extras alongside the cache
                // folder name and title.
                intent1.putExtra("ALLCOlOR", R.color.colorhome);
                intent1.putExtra("title_color", R.color.whilte);
                intent1.putExtra("iv_back", R.drawable.fanhui);
                thisContext.startActivity(intent1);
                break;
            }
            case "checkstand": { //消费
                boolean tag03 = CjUtil.cJUtilTokenAndMerReal();
                if (tag03) {
                    String baseUrl = "https://203.0.113.10//page/fastcash/fastCash.html?" +
                            "appType=0&appId=1&appSign=" + Utils.getDeviceId() +
                            "&plaId=1&tokenId=";
                    intent = new Intent(thisContext, MyX5WebView.class);
                    intent.putExtra("url", baseUrl + tokenId);
                    thisContext.startActivity(intent);
                }

                break;
            }
            case "credit": { //信用卡申请
                boolean tag04 = CjUtil.cJUtilTokenAndMerReal();
                if (tag04) {
                    boolean tags = CjUtil.cJUtilCredit();
                    if (tags) {

                        // After both checks pass, this posts the "credit" string event for a
                        // subscriber to handle instead of opening a screen here.
                        EventBus.getDefault().post("credit");

                    }
                }
                break;
            }

        }
    }
}
