/*
 * Gates app features on values read from BaseApplications.mSpUtils. The login check reads the
 * stored "tokenId" and, when one is present, goes on to the real-name check on "merReal"; each
 * permission method reads one integer flag and treats 0 as denied. Every check both returns a
 * boolean and shows its own feedback (login screen, dialog or toast), so callers only need to act
 * on true. The fields cache the last value read and are overwritten on every call. The
 * constructor's Context is used for navigation and for the dialog.
 */
package cn.jalvetra.hnz.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import cn.jalvetra.hnz.activity.AuthenticationOneActivity;
import cn.jalvetra.hnz.activity.LoginActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.view.CustomDialog;

/**
 * @des 条件判断-Util
 */
public class ConditionJudgmentUtil {
    private Context mContext;
    private String tokenId;
    private int merReal;
    private CustomDialog.Builder builder;
    /**
     * Reassigned each time the dialog's confirm button is pressed.
     */
    Intent intent;
    private int quickrepayment;
    private int repayment;
    private int evaluation;
    private int credit;
    private int commission;

    public ConditionJudgmentUtil(Context mContext) {
        this.mContext = mContext;
    }
    //登录和实名判断
    public boolean cJUtilTokenAndMerReal() {
        // True only when a token is stored and merReal is 1; an empty or missing token opens
        // LoginActivity and returns false without looking at real-name status.
        boolean islogin = false;
        tokenId = BaseApplications.mSpUtils.getString("tokenId");//登录判断
        if (TextUtils.isEmpty(tokenId)) {
            OpenActManager.get().goActivity(mContext, LoginActivity.class);
        } else {
            islogin = cJUtilMerReal();
        }
        return islogin;
    }
    //判断是否有实名认证
    public boolean cJUtilMerReal() {
        boolean ismerRealOk = false;
        merReal = BaseApplications.mSpUtils.getInt("merReal");
        // merReal 0 asks for verification through a dialog and 2 means verification is pending. 1
        // is the only value that returns true; any other value returns false with no feedback.
        if (merReal == 0) {
            showAuthdialog(mContext);
        } else if (merReal == 2) {
            ToastUtils.showShortToast("正在实名中");
        } else if (merReal == 1) {
            ismerRealOk = true;
        }
        return ismerRealOk;
    }
    //信用卡部分判断
    public boolean cJUtilQuickrepayment() {
        boolean isQuickrepayment = false;
        quickrepayment = BaseApplications.mSpUtils.getInt("quickrepayment");
        // Only 0 is denied; any other value, including a negative one, grants access.
        // cJUtilepayment, cJUtilEvaluation, cJUtilCredit and cJUtilCommission apply the same rule
        // to their own keys.
        if (quickrepayment == 0) {
            ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");
        } else {
            isQuickrepayment = true;
        }
        return isQuickrepayment;
    }
    //储蓄卡部分判断
    public boolean cJUtilepayment() {
        boolean isepayment = false;
        repayment = BaseApplications.mSpUtils.getInt("repayment");
        if (repayment == 0) {
            ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");
        } else {
            isepayment = true;
        }
        return isepayment;
    }
    //试刷部分判断
    public boolean cJUtilEvaluation() {
        boolean isevaluation = false;
        evaluation = BaseApplications.mSpUtils.getInt("evaluation");
        if (evaluation == 0) {
            ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");
        } else {
            isevaluation = true;
        }
        return isevaluation;
    }
    //信用跑分判断
    public boolean cJUtilCredit() {
        boolean iscredit = false;
        credit = BaseApplications.mSpUtils.getInt("credit");
        if (credit == 0) {
            ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");
        } else {
            iscredit = true;
        }
        return iscredit;
    }
    //佣金判断
    public boolean cJUtilCommission() {
        boolean iscommission = false;
        commission = BaseApplications.mSpUtils.getInt("commission");
        if (commission == 0) {
            ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");
        } else {
            iscommission = true;
        }
        return iscommission;
    }

    /**
     * Builds a two-button dialog on the given context: cancel only dismisses, while confirm
     * dismisses and then starts AuthenticationOneActivity from that same context.
     */
    private void showAuthdialog(final Context thisContext) {
        builder = new CustomDialog.Builder(thisContext);
        builder.setTitle("温馨提示");
        builder.setMessage("请先进行实名认证");
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        intent = new Intent(thisContext,
                                AuthenticationOneActivity.class);
                        thisContext.startActivity(intent);
                    }
                });
        builder.create().show();
    }

}
