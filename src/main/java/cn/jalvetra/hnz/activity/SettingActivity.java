/*
 * Runs the settings screen: five server-side notification switches, the system notification
 * permission, the app version and logout. initView creates the three presenters and asks
 * SetPresenter for the switch values, and mSetPresenter(SetModel) applies a reply to each switch's
 * flag and counter and sets its icon. A tap on a switch flips that switch's counter between zero
 * and non-zero and sends its code with 1 or 0 through SetKaiGuanPresenter, whose reply
 * mSetKaiGuanPresenter only reports as a toast. Logout goes through a confirm dialog and
 * ExitPresenter, and mExitPresenter stops push, clears preferences and moves to LoginActivity.
 */
package cn.jalvetra.hnz.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.model.SetKaiGuanModel;
import cn.jalvetra.hnz.model.SetModel;
import cn.jalvetra.hnz.presenter.ExitPresenter;
import cn.jalvetra.hnz.presenter.SetKaiGuanPresenter;
import cn.jalvetra.hnz.presenter.SetPresenter;
import cn.jalvetra.hnz.utils.NotificationsUtils;
import cn.jalvetra.hnz.utils.OpenActManager;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.img_setting_huankuan_date_switch)
    ImageView huankuan_date_switch;
    @BindView(R.id.img_setting_jihua_shibai_switch)
    ImageView jihua_shibai_switch;
    @BindView(R.id.img_setting_jiaoyi_switch)
    ImageView jiaoyi_switch;
    @BindView(R.id.img_setting_tixian_switch)
    ImageView tixian_switch;
    @BindView(R.id.img_setting_huankuan_switch)
    ImageView huankuan_switch;
    @BindView(R.id.setting_tv_exit)
    TextView tv_exit;
    @BindView(R.id.tv_mdtversion)
    TextView tvVersion;
    private ExitPresenter exitPresenter;
    private SetKaiGuanPresenter setKaiGuanPresenter;
    private String tokenId;
    private SetPresenter setPresenter;
    /**
     * Each counter holds 0 or the last non-zero value read from the server for its switch; a tap
     * checks only for 0, sends 1 if it is 0 and 0 otherwise, then stores the value it sent.
     */
    private int huankuandate = 0;
    private int jihua = 0;
    private int jiaoyi = 0;
    private int tixian = 0;
    private int huankuan = 0;

    boolean isOpenHuankuandate = true;//true,还款日期通知开
    boolean isOpenJihua = true ;//true, 计划失败通知开
    boolean isOpenJiaoyi = true;//true,交易通知开
    boolean isOpenTixian = true;//true,提现通知开
    boolean isOpenHuankuan = true;//true,还款通知开
    /**
     * Read in initView and again in onResume; a tap on the right title uses it to choose between a
     * toast and the system settings page.
     */
    boolean notificationEnabled ;

    @Override
    public void initView() {
        tvTitle.setText("设置");
        tvRightTitle.setVisibility(View.VISIBLE);
        exitPresenter = new ExitPresenter(this);
        setPresenter = new SetPresenter(this);
        // Starts the switch load once the presenters exist; mSetPresenter(SetModel) is the
        // callback that then overwrites the flags, counters and icons.
        setPresenter.mSetPresenter();
        // Read once here; QuitAPP's exit request sends this value, so a token stored later is not
        // seen by this screen.
        tokenId = BaseApplications.mSpUtils.getString("tokenId");
        setKaiGuanPresenter = new SetKaiGuanPresenter(this);
        String version = getVersion();
        tvVersion.setText("当前版本号: "+version);

        //是否开启了消息推送
        new NotificationsUtils();
        notificationEnabled = NotificationsUtils.isNotificationEnabled(this);
        if (notificationEnabled ) {
            tvRightTitle.setText("推送已开启");
        } else {
            tvRightTitle.setText("点击开启推送");
        }
    }
    /**
    * 获取当前版本
    */
    public String getVersion() {
        try {
            // Looks up this app's own package; if that throws, the catch returns the
            // can_not_find_version_name string so the version label always gets some text.
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return "" + version;
        } catch (Exception e) {
            e.printStackTrace();
            return this.getString(R.string.can_not_find_version_name);
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_setting;
    }

    @Override
    @OnClick({R.id.btn_back, R.id.img_setting_tixian_switch, R.id.img_setting_jiaoyi_switch, R.id.img_setting_jihua_shibai_switch, R.id.img_setting_huankuan_date_switch,
            R.id.img_setting_huankuan_switch, R.id.setting_tv_exit,R.id.tv_right_title})
    public void doOnClickListener(View view) {
        // Every id listed in @OnClick reaches this switch, and views are told apart only by
        // getId().
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_right_title:
                // With notifications already on only a toast shows; otherwise the user goes to
                // this app's system page, and onResume re-reads the state on return.
                if (notificationEnabled){
                    showToast("推送消息已开启");
                } else{
                        getAppDetailSettingIntent(getApplicationContext());
                }
            break;
            case R.id.img_setting_huankuan_date_switch://还款日期提示
                // Example: with huankuandate 0 a tap sends (2, 1), sets the counter to 1 and the
                // flag to false, so the icon becomes set_dakai; the next tap sends (2, 0) and
                // shows set_guanbi. The other four switches follow the same steps with codes 4, 8,
                // 16 and 32.
                if (huankuandate == 0) {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(2, 1);
                    isOpenHuankuandate = false;
                    huankuandate =1;

                } else {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(2, 0);
                    isOpenHuankuandate = true;
                    huankuandate =0;

                }
                huankuan_date_switch.setImageResource(isOpenHuankuandate ? R.drawable.set_guanbi : R.drawable.set_dakai);

                break;

            case R.id.img_setting_jihua_shibai_switch://计划失败提醒
                if (jihua == 0) {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(4, 1);
                    isOpenJihua = false;
                    jihua=1;
                } else {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(4, 0);
                    isOpenJihua = true;
                    jihua =0;
                }
                jihua_shibai_switch.setImageResource(isOpenJihua ? R.drawable.set_guanbi : R.drawable.set_dakai);
                break;
            case R.id.img_setting_jiaoyi_switch://交易提醒
                if (jiaoyi == 0) {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(8, 1);
                    jiaoyi=1;
                    isOpenJiaoyi = false;
                } else {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(8, 0);
                    jiaoyi=0;
                    isOpenJiaoyi = true;
                }
                jiaoyi_switch.setImageResource(isOpenJiaoyi ? R.drawable.set_guanbi : R.drawable.set_dakai);
                break;
            case R.id.img_setting_tixian_switch://提现提醒
                if (tixian == 0) {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(16, 1);
                    tixian=1;
                    isOpenTixian = false;
                } else {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(16, 0);
                    tixian=0;
                    isOpenTixian = true;
                }
                tixian_switch.setImageResource(isOpenTixian ? R.drawable.set_guanbi : R.drawable.set_dakai);
                break;
            case R.id.img_setting_huankuan_switch://还款
                if (huankuan == 0) {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(32, 1);
                    huankuan=1;
                    isOpenHuankuan = false;
                } else {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(32, 0);
                    huankuan=0;
                    isOpenHuankuan = true;
                }
                huankuan_switch.setImageResource(isOpenHuankuan ? R.drawable.set_guanbi : R.drawable.set_dakai);
                break;
            case R.id.setting_tv_exit://退出
                // QuitAPP only shows the confirm dialog; no request is sent until the user
                // confirms there.
                QuitAPP();
                break;
        }
    }

    //网络请求回调获取设置开关
    public void mSetPresenter(SetModel setModel) {
        // A failed reply shows its message and leaves the switches as they are.
        if (setModel.getCode().equals("0000")) {
        } else {
            showToast(setModel.getMsg());
            return;
        }
        // Reached only on code "0000"; each of the five values is one switch's state as sent by
        // the server.
        int repaymentdate = setModel.getData().getRepaymentdate();
        int planfail = setModel.getData().getPlanfail();
        int transaction = setModel.getData().getTransaction();
        int withdrawals = setModel.getData().getWithdrawals();
        int repayment = setModel.getData().getRepayment();

        // A 0 clears the flag but leaves the counter as it was, so a counter still at 0 makes the
        // next tap send 1; a non-zero value such as 2 is stored in the counter, so the next tap
        // sends 0.
        if (repaymentdate == 0) {//0 不开启
            isOpenHuankuandate = false;
        }else {
            isOpenHuankuandate = true;
            huankuandate = repaymentdate;
        }
        if (planfail == 0) {
            isOpenJihua = false;
        }else {
            isOpenJihua = true;
            jihua = planfail;
        }

        if (transaction == 0) {
            isOpenJiaoyi = false;
        }else {
            isOpenJiaoyi = true;
            jiaoyi = transaction;
        }

        if (withdrawals == 0) {
            isOpenTixian = false;
        }else {
            isOpenTixian = true;
            tixian = withdrawals;
        }

        if (repayment == 0) {
            isOpenHuankuan = false;
        }else {
            isOpenHuankuan = true;
            huankuan = repayment;
        }
        // Icons are set only after all five flags are decided: here a true flag shows set_dakai
        // and a false one set_guanbi.
        huankuan_date_switch.setImageResource(isOpenHuankuandate ? R.drawable.set_dakai : R.drawable.set_guanbi);
        jihua_shibai_switch.setImageResource(isOpenJihua ? R.drawable.set_dakai : R.drawable.set_guanbi);
        jiaoyi_switch.setImageResource(isOpenJiaoyi ? R.drawable.set_dakai : R.drawable.set_guanbi);
        tixian_switch.setImageResource(isOpenTixian ? R.drawable.set_dakai : R.drawable.set_guanbi);
        huankuan_switch.setImageResource(isOpenHuankuan ? R.drawable.set_dakai : R.drawable.set_guanbi);


    }

    /**
     * 通知开关设置结果回调
     */
    public void mSetKaiGuanPresenter(SetKaiGuanModel setKaiGuanModel) {
        // Only a toast comes from this reply; the counter, flag and icon changed at tap time stay
        // as they are whether or not the server accepted the change.
        if (setKaiGuanModel.getCode().equals("0000")) {
            showToast("设置成功");
        } else {
            showToast("设置失败");
        }
    }

    //退出当前账号
    public void mExitPresenter(CodeAndMsg codeAndMsg) {
        // On success the steps run in this order: stop JPush, clear the shared preferences, switch
        // to LoginActivity through OpenActManager, then post the "退出成功" string on the default
        // EventBus for any subscriber.
        if (codeAndMsg.getCode().equals("0000")) {
            //停止推送
            JPushInterface.stopPush(getApplicationContext());
            BaseApplications.mSpUtils.putString("merImg", "");
            BaseApplications.mSpUtils.clear();
            OpenActManager.get().goActivityKill(SettingActivity.this, LoginActivity.class);
            EventBus.getDefault().post("退出成功");

        } else {
            // A failed logout leaves every stored value in place and shows the server's message.
            showToast(codeAndMsg.getMsg());
        }
    }

    /**
     * 退出当前账号提示框
     */
    private void QuitAPP() {
        // The positive button, labelled 取消, only dismisses; the negative one, labelled 退出, sends
        // the exit request with the tokenId read in initView.
        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
        aBuilder.setTitle("提示");
        aBuilder.setMessage("退出当前账号？");
        aBuilder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        aBuilder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                exitPresenter.mExitPresenter(tokenId);
            }
        });
        aBuilder.create().show();
    }

    /**
     * 跳转到本应用的系统详情设置页面
     */
    private void getAppDetailSettingIntent(Context context){
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // On API level 9 and above the app details settings action is used with a package URI for
        // this app; the else branch covers older levels with an explicit settings component and
        // the package name passed as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(localIntent);

    }

    @Override
    protected void onResume() {
        // notificationEnabled is refreshed here, so a user back from the system page sees and
        // taps the current state.
        super.onResume();
        //是否开启了消息推送
        new NotificationsUtils();
        notificationEnabled = NotificationsUtils.isNotificationEnabled(this);
        if (notificationEnabled ) {
            tvRightTitle.setText("推送已开启");
        } else {
            // The off text here differs from initView's wording; in both cases a tap on the title
            // opens the system page while notifications are off.
            tvRightTitle.setText("推送未开启");
        }
    }


}
