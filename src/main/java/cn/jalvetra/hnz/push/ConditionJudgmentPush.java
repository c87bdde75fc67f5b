/*
 * Gates features reached from push notifications on locally stored login and account flags; each
 * check reads a value from BaseApplications.mSpUtils and returns true only when the feature may
 * open. PageDrActivity runs cJUtilTokenAndMerReal first, which covers login and real-name status,
 * and then at most one permission check. A missing token sends the user to LoginActivity. The
 * other denials show a toast or the real-name dialog and lead to finishing PageDrActivity, so a
 * caller only has to skip its launch on false. The int fields hold the last value read and are not
 * consulted between calls.
 */
package cn.jalvetra.hnz.push;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import cn.jalvetra.hnz.activity.AuthenticationOneActivity;
import cn.jalvetra.hnz.activity.LoginActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.utils.OpenActManager;
import cn.jalvetra.hnz.utils.ToastUtils;
import cn.jalvetra.hnz.view.CustomDialog;

public class ConditionJudgmentPush {
    private Context mContext;
    private CustomDialog.Builder builder;
     /**
      * Package-visible; the dialog's confirm button reuses it to start the authentication page.
      */
     Intent intent;
    private int merReal;
    private int quickrepayment;
    private int repayment;
    private int evaluation;
    private int credit;
    private int commission;
    private String tokenId;
    /**
     * The context must be able to host a dialog because showAuthdialog builds one on it;
     * PageDrActivity passes itself.
     */
    public ConditionJudgmentPush(Context context) {
        mContext=context;

    }

    /*
    * 进行tokenId和实名的判断
    * */
    public boolean cJUtilTokenAndMerReal(){
        boolean tagToken;
        tokenId = BaseApplications.mSpUtils.getString("tokenId");

        // TextUtils.isEmpty treats a null token like an empty one, so a token that was never
        // stored also leads to login. The real-name check runs only for a logged-in user, so its
        // dialog never appears before login.
        if (TextUtils.isEmpty(tokenId)) {
            // 跳转到登录页面重新进行登录
            OpenActManager.get().goActivityKill(mContext, LoginActivity.class);
            tagToken= false;
        } else {
            //判断实名
            tagToken = cJUtilMerReal();
        }
        return tagToken;
    }


    /*
    * 实名判断
    * */
    public boolean cJUtilMerReal(){
        // Status codes work as follows: 1 returns true. 0 opens the authentication dialog and
        // returns false at once, before the user answers. 2 shows a toast and finishes
        // PageDrActivity. Any other value, for example 3, returns false and shows no message.
        boolean merRealTag = false;
        merReal=BaseApplications.mSpUtils.getInt("merReal");
        if (merReal == 0) { // 0没有实名认证
            showAuthdialog(mContext);
        } else if (merReal == 2) { // 2正在审核中
            ToastUtils.showShortToast("正在实名中");

            BaseApplications.getIns().finishActivity(PageDrActivity.class);


        } else if (merReal == 1) { // 1已经实名认证
            merRealTag= true;
        }
        return merRealTag;
    }

    /*
    * 快速还款权限判断
    * */
    public boolean cJUtilQuickrepayment(){
        // All five permission checks share one shape. A stored 0 means denied: the check shows the
        // upgrade hint and finishes PageDrActivity. Any non-zero value, even a negative one,
        // grants access.
        boolean merRealTag;
        quickrepayment = BaseApplications.mSpUtils.getInt("quickrepayment");
        if (quickrepayment == 0) {
            ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");

            BaseApplications.getIns().finishActivity(PageDrActivity.class);
            merRealTag=false;
        } else {
            merRealTag= true;
        }
        return merRealTag;
    }
    /*
   * 还款权限判断
   * */
    public boolean cJUtilepayment(){
        boolean merRealTag;
        repayment = BaseApplications.mSpUtils.getInt("repayment");
        if (repayment == 0) {
            ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");

            BaseApplications.getIns().finishActivity(PageDrActivity.class);
            merRealTag=false;
        } else {
            merRealTag= true;
        }
        return merRealTag;
    }
    /*
   * 信用评估权限判断
   * */
    public boolean cJUtilEvaluation(){
        boolean merRealTag;
        // PageDrActivity's credit rule calls this evaluation check, not cJUtilCredit.
        evaluation = BaseApplications.mSpUtils.getInt("evaluation");
        if (evaluation == 0) {
            ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");

            BaseApplications.getIns().finishActivity(PageDrActivity.class);
            merRealTag=false;
        } else {
            merRealTag= true;
        }
        return merRealTag;
    }
    /*
   * 信用权限判断
   * */
    public boolean cJUtilCredit(){
        boolean merRealTag;
        credit = BaseApplications.mSpUtils.getInt("credit");
        if (credit == 0) {
            ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");

            BaseApplications.getIns().finishActivity(PageDrActivity.class);
            merRealTag=false;
        } else {
            merRealTag= true;
        }
        return merRealTag;
    }
    /*
   * 分润权限判断
   * */
    public boolean cJUtilCommission(){
        boolean merRealTag;
        commission = BaseApplications.mSpUtils.getInt("commission");
        if (commission == 0) {
            ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");

            BaseApplications.getIns().finishActivity(PageDrActivity.class);
            merRealTag=false;
        } else {
            merRealTag= true;
        }
        return merRealTag;
    }


    // 显示提示认证的对话框
    private void showAuthdialog(final Context thisContext) {

        // The dialog is only shown here; the result is decided later by the button listeners,
        // after the caller already has false.
        builder = new CustomDialog.Builder(thisContext);
        builder.setTitle("温馨提示");
        builder.setMessage("请先进行实名认证");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Cancel only closes the dialog and finishes the push landing page, so the user
                // returns to whatever was beneath it.
                BaseApplications.getIns().finishActivity(PageDrActivity.class);
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The authentication page is started from the dialog's context before
                // PageDrActivity is asked to finish, so it opens while the landing page still
                // exists.
                intent = new Intent(thisContext, AuthenticationOneActivity.class);
                thisContext.startActivity(intent);
                BaseApplications.getIns().finishActivity(PageDrActivity.class);

            }
        });
        builder.create().show();
    }
}
