/*
 * Runs the second registration step. It takes the phone number, keys and SMS code passed from the
 * first step, collects a name, password and optional referrer phone, and sends them to create the
 * account. The password is length-checked and hashed with MD5Hash before it is passed on. A
 * request shows loading_view, and mRegisteTwoPresenter(NewRegisteModel) dismisses it, then either
 * opens LoginActivity or shows the server message.
 */
package cn.jalvetra.hnz.activity;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.http.Requst;
import cn.jalvetra.hnz.model.NewRegisteModel;
import cn.jalvetra.hnz.model.VerificationCodeDeliver;
import cn.jalvetra.hnz.presenter.RegisteTwoPresenter;
import cn.jalvetra.hnz.utils.MD5Hash;
import cn.jalvetra.hnz.utils.OpenActManager;
import cn.jalvetra.hnz.utils.Utils;

/**
 * 注册第二页面
 */
public class RegisteTwoActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bill_reg2_et_name)
    EditText et_name;
    @BindView(R.id.bill_reg2_et_denglu_pwd)
    EditText et_denglu_pwd;
    @BindView(R.id.bill_reg2_et_tuijiantel)
    EditText et_tuijiantel;
    @BindView(R.id.bill_reg2_loginpwd_iv_eye)
    ImageView iv_eye;
    @BindView(R.id.tv_right_title)
    TextView tv_right;
    @BindView(R.id.bill_reg2_tv_registe)
    TextView tv_registe;
    private VerificationCodeDeliver mVerificationCodeDeliver;
    private String imgKey;
    private String phoneNumber;
    private String verfKey;
    private String verifyCode;
    /**
     * True while the closed-eye icon is shown; each eye tap flips it.
     */
    private Boolean showPassword = true;
    private RegisteTwoPresenter mRegisteTwoPresenter;

    /**
     * Read only for plaId, which is sent as a string here.
     */
    private Requst requst = new Requst();
    MD5Hash md5Hash = new MD5Hash();

    @Override
    public void initView() {
        mRegisteTwoPresenter = new RegisteTwoPresenter(this);
        tv_title.setText("注册第二步");
        tv_right.setVisibility(View.GONE);
        Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.eye_c);
        iv_eye.setImageDrawable(drawable1);
        try {
            // Any failure reading the extra is printed and leaves the step-one fields null; they
            // are later sent as they stand.
            mVerificationCodeDeliver = OpenActManager.get().getParcelableExtra(this);
            imgKey = mVerificationCodeDeliver.getImgKey();
            phoneNumber = mVerificationCodeDeliver.getPhoneNumber();
            verfKey = mVerificationCodeDeliver.getVerfKey();
            verifyCode = mVerificationCodeDeliver.getVerifyCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_registetwo;
    }

    @OnClick({R.id.btn_back, R.id.bill_reg2_tv_registe, R.id.bill_reg2_loginpwd_iv_eye})
    @Override
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.bill_reg2_loginpwd_iv_eye:
                // Switches to plain text with the open-eye icon. setSelection puts the cursor back
                // at the end after the transformation changes.
                if (showPassword) {
                    Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.eye_o);
                    iv_eye.setImageDrawable(drawable1);
                    et_denglu_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_denglu_pwd.setSelection(et_denglu_pwd.getText().toString().length());
                    showPassword = showPassword ? false : true;
                } else {
                    Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.eye_c);
                    iv_eye.setImageDrawable(drawable1);
                    et_denglu_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_denglu_pwd.setSelection(et_denglu_pwd.getText().toString().length());
                    showPassword = showPassword ? false : true;
                }
                break;
            case R.id.bill_reg2_tv_registe:
                // The login name is the phone number from step one, not a field on this screen.
                String loginName = phoneNumber;
                String userName = et_name.getText().toString();
                if (userName.equals("")) {
                    showToast("请输入姓名！");
                    break;
                }
                String loginPassword = et_denglu_pwd.getText().toString();
                if (TextUtils.isEmpty(loginPassword)) {
                    showToast("请输入密码！");
                    break;
                }
                // Length 5 or less is rejected, so "abc12" fails and "abc123" passes. The check
                // runs on the plain text before hashing.
                if (loginPassword.length() <= 5) {
                    showToast("最少设置6位密码！");
                    break;
                }
                // The referrer phone is optional and is sent without checks, even when empty.
                String tuijianTel = et_tuijiantel.getText().toString();
                // Only the hash is passed to the request.
                loginPassword = md5Hash.getMD5ofStr(loginPassword);
                String plaId = requst.plaId;
                String referphone = tuijianTel;
                // The request is sent only when Utils.isFastClick() returns true; otherwise a 提交中
                // toast is shown and nothing is sent.
                if (Utils.isFastClick()) {
                    RequestTwoPresenter(loginName, loginPassword, userName, plaId, referphone, verfKey, verifyCode);
                } else {
                    showToast("提交中……");
                }

                break;
        }
    }

    private void RequestTwoPresenter(String loginName, String loginPass, String merName, String plaId, String referphone, String verfKey, String verifyCode) {
        // loading_view stays up until the result method dismisses it.
        loading_view.show();
        mRegisteTwoPresenter.mRegisteTwoPresenter(loginName, loginPass, merName, plaId, referphone, verfKey, verifyCode);
    }
/*
* 返回注册后的结果
* */

    public void mRegisteTwoPresenter(NewRegisteModel st) {
        loading_view.dismiss();
        // "0000" counts as success: a toast, then goActivityKill to LoginActivity. Any other code
        // keeps the user here with the server message.
        if (st.getCode().equals("0000")) {
            showToast("注册成功");
            OpenActManager.get().goActivityKill(this, LoginActivity.class);
        } else {
            showToast(st.getMsg());
        }
    }
}
