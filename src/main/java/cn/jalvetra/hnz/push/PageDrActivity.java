/*
 * Serves as the landing page for tapped push notifications: initView reads the rule extra, and
 * jumpRule turns it into a destination. A rule containing http opens as a web page. Any other rule
 * is matched against fixed keywords, each guarded by ConditionJudgmentPush or by a direct token
 * check. The matching case then starts a screen, opens a web page, or posts a string event on
 * EventBus for a subscribing screen to act on. Most branches end with a finish call, made either
 * here or inside ConditionJudgmentPush. appType, appSign, appId and plaId are the shared query
 * values for the repayment pages.
 */
package cn.jalvetra.hnz.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.activity.BillingListActivity;
import cn.jalvetra.hnz.activity.LoginActivity;
import cn.jalvetra.hnz.activity.MyIncomeActivity;
import cn.jalvetra.hnz.activity.MyX5WebView;
import cn.jalvetra.hnz.activity.RepaymentActivity;
import cn.jalvetra.hnz.activity.UpgradeActivity;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.model.SpAppDetailsModel;
import cn.jalvetra.hnz.utils.OpenActManager;
import cn.jalvetra.hnz.utils.Utils;
import cn.jalvetra.hnz.view.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class PageDrActivity extends BaseActivity {
    private String tokenId;
    private String appType;
    private String appSign;
    private CustomDialog.Builder builder;
    /**
     * Built with this activity as context, so its dialog is hosted here and its denials finish
     * this page.
     */
    private ConditionJudgmentPush CjUtil;

    @Override
    public int getResourceId() {
        return R.layout.page_dr_activity;
    }

    @Override
    public void doOnClickListener(View view) {

    }

    @Override
    public void initView() {
        // The checker must exist before jumpRule runs, since most keyword cases call it.
        CjUtil=new ConditionJudgmentPush(PageDrActivity.this);
        // These two values stay fixed for the activity's lifetime and feed the quick and one-key
        // repayment URLs; the agent case builds its own local copies.
        appType = "1";
        appSign = Utils.getDeviceId();

        String stringExtra = getIntent().getStringExtra("rule");
        //页面跳转的处理

        jumpRule(stringExtra,PageDrActivity.this);

    }
    //推送页面跳转的规则
    private void  jumpRule(String  rule,Context  thisContext){

        // Both are read once per rule; only the quickrepayment and repayment cases use them.
        int plaId = SpAppDetailsModel.getInsatance(thisContext).getPlaid();
        int appId = SpAppDetailsModel.getInsatance(thisContext).getAppid();
        //链接直接用网页打开
        if (rule.contains("http")){
            Intent intent=new Intent(thisContext,MyX5WebView.class);
            intent.putExtra("url",rule);
            startActivity(intent);
            finish();
        }else {
            // A rule that matches no case starts nothing, and this method makes no finish call for
            // it.
            switch (rule) {
                //我的收益
                case "commission": {
                    //tokenId判断和实名信息判断
                    boolean tagToken=CjUtil.cJUtilTokenAndMerReal();
                        if (tagToken){
                            // 判断分润权限
                            boolean merRealBuy=CjUtil.cJUtilCommission();
                            if (merRealBuy){
                                OpenActManager.get().goActivityKill(thisContext, MyIncomeActivity.class);
                        }
                    }
                    break;
                }
                //账单列表
                case "bill": {
                    // Bill and balance need only login and real-name status, with no permission
                    // flag.
                    boolean tagBill=CjUtil.cJUtilTokenAndMerReal();
                    if (tagBill){
                        OpenActManager.get().goActivityKill(thisContext, BillingListActivity.class);
                    }
                    break;
                }
                //账户余额
                case "balance": {
                    boolean tagBalance=CjUtil.cJUtilTokenAndMerReal();
                    if (tagBalance){
                        OpenActManager.get().goActivityKill(thisContext,RepaymentActivity.class);
                    }

                    break;
                }

                //信用评估
                case  "credit": {
                    boolean tagCredit=CjUtil.cJUtilTokenAndMerReal();
                    if (tagCredit){
                        // The credit rule checks the evaluation permission and then posts the
                        // string credit on EventBus instead of starting a screen, leaving the
                        // subscriber to show the page.
                        boolean tagEva=CjUtil.cJUtilEvaluation();
                        if (tagEva){
                            EventBus.getDefault().post("credit");
                            BaseApplications.getIns().finishActivity();
                        }
                    }
                    break;
                }
                //贷款
                case  "loan": {
                    boolean tagLoan=CjUtil.cJUtilTokenAndMerReal();
                    if (tagLoan){
                        tokenId = BaseApplications.mSpUtils.getString("tokenId");
                        // Unlike the repayment pages, this URL carries fixed appType, appId and
                        // plaId values; only the device id and the token vary.
                        String loanUrl = "https://203.0.113.10//page/loans/goloans.html?appType=0&appId=1&appSign="+Utils.getDeviceId()+"&plaId=1&tokenId="+tokenId;
                        Intent intent2 = new Intent(thisContext, MyX5WebView.class);
                        intent2.putExtra("url", loanUrl);
                        startActivity(intent2);
                        BaseApplications.getIns().finishActivity();
                    }
                    break;
                }
                //升级
                case  "upgrade": {
                    boolean tagUpgrade=CjUtil.cJUtilTokenAndMerReal();
                    if (tagUpgrade){
                        Intent intent = new Intent(thisContext, UpgradeActivity.class);
                        startActivity(intent);
                        BaseApplications.getIns().finishActivity();

                    }

                    break;
                }
                //信用卡申请
                case "apply": {
                    // Apply, activity, agent, share, instructions, contact and agreement skip the
                    // real-name check and need only a non-empty token. Without a token the user is
                    // sent to LoginActivity.
                    tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    if (!TextUtils.isEmpty(tokenId)) {
                        String applyUrl = "http://cards.partner.example/incre/pageEntry.do";
                        Intent intent1 = new Intent(thisContext, MyX5WebView.class);
                        intent1.putExtra("url", applyUrl);
                        startActivity(intent1);
                        BaseApplications.getIns().finishActivity();

                    } else { //跳转到登录页面重新进行登录
                        OpenActManager.get().goActivityKill(thisContext, LoginActivity.class);
                    }

                    break;
                }
                //活动
                case  "activity": {
                    tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    if (!TextUtils.isEmpty(tokenId)) {
                        String aUrl = "http://qr14.cn/BhTQr9";
                        Intent intent1 = new Intent(thisContext, MyX5WebView.class);
                        intent1.putExtra("url", aUrl);
                        startActivity(intent1);
                        BaseApplications.getIns().finishActivity();
                    } else { //跳转到登录页面重新进行登录
                        OpenActManager.get().goActivityKill(thisContext, LoginActivity.class);
                    }
                    break;
                }
                //代理
                case "agent": {
                    tokenId = BaseApplications.mSpUtils.getString("tokenId");

                    if (!TextUtils.isEmpty(tokenId)) {
                        int merAgent=BaseApplications.mSpUtils.getInt("merAgent");
                        // A merAgent of 0 posts noAgent for a subscriber to handle; any other
                        // value, including a missing key that reads as non-zero, opens the agent
                        // page.
                        if (merAgent==0){
                            EventBus.getDefault().post("noAgent");
                            BaseApplications.getIns().finishActivity();


                        }else {
                            String repaymentUrl = "https://203.0.113.10//page/agent/agent.html?";
                            String appType = "1";
                            // This branch reads appid from preferences and plaid from
                            // SpAppDetailsModel, and its local appType and appSign shadow the
                            // fields.
                            int appid = BaseApplications.mSpUtils.getInt("appid");
                            String appSign = Utils.getDeviceId();
                            int plaid = SpAppDetailsModel.getInsatance(thisContext).getPlaid();
                            Intent intent = new Intent(thisContext, MyX5WebView.class);
                            String url = repaymentUrl + "appType=" + appType + "&appId=" + appid + "&appSign=" + appSign + "sdsdsjkkluiui" + "&plaId=" + plaid + "&tokenId=" + tokenId;

                            intent.putExtra("url", url);

                            startActivity(intent);
                            BaseApplications.getIns().finishActivity();

                        }
                    } else { //跳转到登录页面重新进行登录
                        OpenActManager.get().goActivityKill(thisContext, LoginActivity.class);
                    }
                    break;
                }
                //快速还款
                case  "quickrepayment": {

                    boolean tagtoken=CjUtil.cJUtilTokenAndMerReal();
                    if (tagtoken){
                        boolean  Quickrepayment=CjUtil.cJUtilQuickrepayment();
                        if (Quickrepayment){
                            tokenId = BaseApplications.mSpUtils.getString("tokenId");
                            String repaymentUrl = "https://203.0.113.10//page/speedrepay/creditCardList.html?";
                            Intent intent1 = new Intent(thisContext, MyX5WebView.class);
                            // The one-key repayment case opens the same page; planExeType 0 here
                            // versus 1 there tells the two rules apart.
                            String url = repaymentUrl + "appType=" + appType + "&appId=" + appId + "&appSign=" + Utils.getDeviceId() + "&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=" + "0";
                            intent1.putExtra("url", url);
                            startActivity(intent1);
                            BaseApplications.getIns().finishActivity();
                        }
                    }
                    break;
                }
                //一键还款
                case "repayment": {
                    boolean tagTo=CjUtil.cJUtilTokenAndMerReal();
                    if (tagTo){
                        boolean  epayment=CjUtil.cJUtilepayment();
                        if (epayment){
                            tokenId = BaseApplications.mSpUtils.getString("tokenId");
                            String repaymentUrl = "https://203.0.113.10//page/speedrepay/creditCardList.html?";
                            Intent intent1 = new Intent(thisContext, MyX5WebView.class);
                            // tokenId is re-read just before use, while appId and plaId come from
                            // the reads at the top of jumpRule.
                            String url = repaymentUrl + "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui" + "&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=" + "1";
                            intent1.putExtra("url", url);
                            startActivity(intent1);
                            BaseApplications.getIns().finishActivity();
                        }

                    }

                    break;
                }

                //分享
                case "share": {
                    tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    if (!TextUtils.isEmpty(tokenId)) {
                        // Share only posts shareFragment on EventBus; the subscribing screen
                        // decides what to show.
                        EventBus.getDefault().post("shareFragment");
                        BaseApplications.getIns().finishActivity();

                    } else { //跳转到登录页面重新进行登录
                        OpenActManager.get().goActivityKill(thisContext, LoginActivity.class);
                    }
                    break;
                }
                //使用说明
                case "instructions": {
                    tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    if (!TextUtils.isEmpty(tokenId)) {
                        // Instructions, contact and agreement open URLs stored in
                        // SpAppDetailsModel, so the pages shown depend on what was saved there
                        // earlier.
                        String detailsmodel = SpAppDetailsModel.getInsatance(thisContext).getAppmanual();
                        Intent intent1 = new Intent(thisContext, MyX5WebView.class);
                        intent1.putExtra("url", detailsmodel);
                        startActivity(intent1);
                        BaseApplications.getIns().finishActivity();
                    } else { //跳转到登录页面重新进行登录
                        OpenActManager.get().goActivityKill(thisContext, LoginActivity.class);
                    }
                    break;
                }
                //联系我们
                case  "contact": {
                    tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    if (!TextUtils.isEmpty(tokenId)) {
                        String detailsmodel = SpAppDetailsModel.getInsatance(thisContext).getAppcontact();
                        Intent intent1 = new Intent(thisContext, MyX5WebView.class);
                        intent1.putExtra("url", detailsmodel);
                        startActivity(intent1);
                        BaseApplications.getIns().finishActivity();
                    } else { //跳转到登录页面重新进行登录
                        OpenActManager.get().goActivityKill(thisContext, LoginActivity.class);
                    }
                    break;
                }
                //用户协议
                case  "agreement": {
                    tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    if (!TextUtils.isEmpty(tokenId)) {
                        String detailsmodel = SpAppDetailsModel.getInsatance(thisContext).getAppagree();
                        Intent intent1 = new Intent(thisContext, MyX5WebView.class);
                        intent1.putExtra("url", detailsmodel);
                        startActivity(intent1);
                        BaseApplications.getIns().finishActivity();
                    } else { //跳转到登录页面重新进行登录
                        OpenActManager.get().goActivityKill(thisContext, LoginActivity.class);
                    }
                    break;
                }
            }
            }



    }
}
