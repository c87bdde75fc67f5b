/*
 * Login screen. The phone field takes at most 11 digits and can be prefilled from the "pos"
 * preferences. The password is MD5-hashed before LoginPresenter.userLogin is called, and the other
 * buttons open password recovery, registration or the dialer, or close the screen. loginSuccess
 * handles the reply: on code "0000" it stores permission flags, merchant details, the token and
 * app ids in BaseApplications.mSpUtils, saves the remember-phone choice, posts a "登录成功" string
 * event and finishes. Every destroy posts a "返回" string event, so after a success, subscribers
 * receive both events in that order.
 */
package cn.jalvetra.hnz.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.http.Requst;
import cn.jalvetra.hnz.model.LoginUser;
import cn.jalvetra.hnz.model.MccInfo;
import cn.jalvetra.hnz.model.SpAppDetailsModel;
import cn.jalvetra.hnz.presenter.LoginPresenter;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.MD5Hash;
import cn.jalvetra.hnz.utils.OpenActManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.bill_login_tv_login)
    TextView tv_login;// 登录
    @BindView(R.id.bill_login_tv_registe)
    TextView tv_registe;// 注册
    @BindView(R.id.bill_login_tv_forget_pwd)
    TextView tv_forget_pwd;// 忘记密码
    @BindView(R.id.bill_login_et_tel)
    EditText et_tel;// 用户手机号
    @BindView(R.id.bill_login_et_pwd)
    EditText et_pwd;//密码
    @BindView(R.id.bill_login_cb_checkBox)
    CheckBox cb_box;//记住用户名
    @BindView(R.id.tv_consumer_hotline)
    TextView tv_ConsumerHotline;
    @BindView(R.id.iv_login_quit)
    RelativeLayout IvLoginQuit;
    private long exitTime = 0;
    /**
     * Created in initView; login clicks go through it.
     */
    LoginPresenter loginPresenter;


    @Override
    public void initView() {

        String apptelephone = SpAppDetailsModel.getInsatance(mContext).getApptelephone();
        tv_ConsumerHotline.setText("客服电话:"+apptelephone);
        loginPresenter = new LoginPresenter(this);
        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the background changes and the button stays clickable. The click handler
                // checks the untrimmed text, so a password of spaces shows gray but is still sent.
                if (et_pwd.getText().toString().trim().equals("")) {
                    tv_login.setBackgroundResource(R.drawable.bg_gray_round_btn);
                } else {
                    tv_login.setBackgroundResource(R.drawable.bg_blue_round_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        SharedPreferences mySharedPreferences;
        // The "pos" file holds the remember flag and phone number written by loginSuccess.
        mySharedPreferences = getSharedPreferences("pos", Activity.MODE_PRIVATE);
        String isRememberUserName = mySharedPreferences.getString("login_isRememberUserName", "");
        String mobile = mySharedPreferences.getString("login_mobile", "");
        if (("Y").equals(isRememberUserName)) {
            // The saved number is restored only when the flag is "Y" and the number is exactly 11
            // characters, the same limit set below.
            if (mobile.length() == 11) {
                et_tel.setText(mobile);//设置用户名
            }
        }
        //  限制文本的输入法
        et_tel.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        // Replaces any filters set earlier with a single 11-character limit.
        et_tel.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});  //最大长度修改

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // Activity.onTouchEvent only receives touches no view consumed, so a press on empty space
        // hides the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus()
                    .getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.iv_login_quit, R.id.bill_login_tv_forget_pwd, R.id.bill_login_tv_login, R.id
            .bill_login_tv_registe, R.id.tv_consumer_hotline})
    @Override
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_login_quit:
                finish();
                break;
            case R.id.bill_login_tv_forget_pwd:
                // The "act" extra tells recovery it was opened from login, and this screen closes
                // behind it.
                Intent intent = new Intent(this, ForgetLoginPswActivity.class);
                intent.putExtra("act", "login");
                startActivity(intent);
                finish();
                break;
            case R.id.bill_login_tv_login://登录
                String an = et_tel.getText().toString();
                String pw = et_pwd.getText().toString();

                // Nothing happens if either field is empty. Only the MD5 hash of the password,
                // never the plain text, is passed to the presenter.
                if (!an.equals("") && !pw.equals("")) {
                    //密码MD5加密
                    MD5Hash md5Hash = new MD5Hash();
                    String md5ofStr = md5Hash.getMD5ofStr(pw);
                    loginPresenter.userLogin(an, md5ofStr);
                }
                break;
            case R.id.bill_login_tv_registe://注册
                OpenActManager.get()
                        .goActivityKill(this, RegisteActivity.class);
                break;
            case R.id.tv_consumer_hotline://客服电话
                String apptelephone = SpAppDetailsModel.getInsatance(mContext).getApptelephone();
                Uri uri2 = Uri.parse("tel:"+apptelephone);
                // ACTION_DIAL opens the dialer with the number filled in, and the user still
                // places the call.
                Intent intent2 = new Intent(Intent.ACTION_DIAL, uri2);
                startActivity(intent2);
                break;
        }
    }

    public void loginSuccess(LoginUser data) {
        // Push is resumed before the code is checked, so this also happens on a failed login.
        JPushInterface.resumePush(getApplicationContext());
        if (data.getCode().equals("0000")) {
            String jurisdiction = data.getData().getJurisdiction();
            // All five flags are reset to 0 first, so flags from an earlier login do not carry
            // over. Each name in the comma-separated list then sets its own flag to 1. Example:
            // "repayment,credit" leaves repayment and credit at 1 and the other three at 0.
            // Unknown names, or names with surrounding spaces, match nothing.
            BaseApplications.mSpUtils.putInt("quickrepayment", 0);
            BaseApplications.mSpUtils.putInt("repayment", 0);
            BaseApplications.mSpUtils.putInt("evaluation", 0);
            BaseApplications.mSpUtils.putInt("credit", 0);
            BaseApplications.mSpUtils.putInt("commission", 0);

            if (!TextUtils.isEmpty(jurisdiction)) {
                String[] text = jurisdiction.split(",");
                for (int i = 0; i < text.length; i++) {
                    String teg = text[i];
                    LogTools.LogDebug(LogTools.sTAG, "" + text.length);
                    if (teg.equals("quickrepayment")) {
                        BaseApplications.mSpUtils.putInt("quickrepayment", 1);
                    } else if (teg.equals("repayment")) {
                        BaseApplications.mSpUtils.putInt("repayment", 1);
                    } else if (teg.equals("evaluation")) {
                        BaseApplications.mSpUtils.putInt("evaluation", 1);
                    } else if (teg.equals("credit")) {
                        BaseApplications.mSpUtils.putInt("credit", 1);
                    } else if (teg.equals("commission")) {
                        BaseApplications.mSpUtils.putInt("commission", 1);
                    }
                }
            }
            BaseApplications.mSpUtils.putString("jurisdiction", jurisdiction);
            int merAgent = data.getData().getMerAgent();
            BaseApplications.mSpUtils.putInt("merAgent", merAgent);

            String merImg = data.getData().getMerImg();
            BaseApplications.mSpUtils.putString("merImg", merImg);
            String merName = data.getData().getMerName();
            BaseApplications.mSpUtils.putString("merName", merName);

            int merReal = data.getData().getMerReal();
            BaseApplications.mSpUtils.putInt("merReal", merReal);

            String tokenId = data.getData().getTokenId();
            BaseApplications.mSpUtils.putString("tokenId", tokenId);

            int typeId = data.getData().getTypeId();
            BaseApplications.mSpUtils.putInt("typeId", typeId);
            String typeName = data.getData().getTypeName();
            BaseApplications.mSpUtils.putString("tokenId", tokenId);
            BaseApplications.mSpUtils.putString("typeName", typeName);
            Requst rs = new Requst<>();
            String appId = rs.appId;
            String plaId =  rs.plaId;
            // Both ids must be numeric text. Otherwise parseInt throws, and the preferences, event
            // and finish below are skipped.
            int iAppId = Integer.parseInt(appId);
            int iplaId = Integer.parseInt(plaId);
            SpAppDetailsModel.getInsatance(mContext).setAppid(iAppId);
            SpAppDetailsModel.getInsatance(mContext).setPlaid(iplaId);
            BaseApplications.mSpUtils.putInt("appid", iAppId);
            BaseApplications.mSpUtils.putInt("plaid", iplaId);
            //记住手机号
            getSharedPreferences("pos", Activity.MODE_PRIVATE).edit()
                    .putString("login_isRememberUserName", cb_box.isChecked() ? "Y" : "N")
                    .putString("login_mobile", et_tel.getText().toString()).apply();
            // Posted as a plain String event. finish then leads to onDestroy, which posts a second
            // event.
            EventBus.getDefault().post("登录成功");
            finish();
        } else {
            showToast(data.getMsg());
        }
    }


    public void mccSuccess(List<MccInfo> datas) {
        for (MccInfo info : datas) {
        }
    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy on every close: back, quit, going to another screen or
        // after a successful login.
        EventBus.getDefault().post("返回");
        super.onDestroy();
    }

}
