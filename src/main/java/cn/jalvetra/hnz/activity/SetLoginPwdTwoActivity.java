/*
 * Final step of setting a password. It reads the phone number, verification key, code and a mode
 * tag from the VerificationCodeDeliver passed through OpenActManager, and shapes the screen by
 * that tag. On confirm, the two entries must match and have at least 6 characters. The entry is
 * MD5-hashed and sent through ForgetLoginPswPresenter: as a transaction password for "accManage",
 * or as a login password for "login" and "loginaccManage". CheckForgetLoginPswPresenter then
 * handles the server's reply.
 */
package cn.jalvetra.hnz.activity;

import android.text.InputFilter;
import android.text.InputType;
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
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.http.Requst;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.model.VerificationCodeDeliver;
import cn.jalvetra.hnz.presenter.ForgetLoginPswPresenter;
import cn.jalvetra.hnz.utils.MD5Hash;
import cn.jalvetra.hnz.utils.OpenActManager;

import org.greenrobot.eventbus.EventBus;

public class SetLoginPwdTwoActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.et_import_tow_psw)
    EditText etImportTowPsw;
    @BindView(R.id.et_import_tow_determine_psw)
    EditText etImportTowDeterminePsw;
    @BindView(R.id.set_tv_determine)
    TextView setTvDetermine;
    @BindView(R.id.tv_introShow)
    TextView tv_introShow;
    private Requst requst = new Requst();
    /**
     * Filled from the parcelable in initView; actTag decides the title, the input rules and which
     * request is sent.
     */
    private String phoneNumber, verfKey, verifyCode, actTag;
    private ForgetLoginPswPresenter mForgetLoginPswPresenter;
    private VerificationCodeDeliver mVerificationCodeDeliver;

    MD5Hash md5Hash = new MD5Hash();
    private int finishTag = 0;//  finishTag==1 密码修改成功  finishTag==0  密码修改成功需要重新登录

    @Override
    public void initView() {
        tvRightTitle.setVisibility(View.GONE);
        ivRightIcon.setVisibility(View.GONE);
        mForgetLoginPswPresenter = new ForgetLoginPswPresenter();
        // The presenter is tied to this activity before any request is sent, so it has a screen to
        // report results to.
        mForgetLoginPswPresenter.setAct(this, 0);
        try {
            mVerificationCodeDeliver = OpenActManager.get().getParcelableExtra(this);
            phoneNumber = mVerificationCodeDeliver.getPhoneNumber();
            verfKey = mVerificationCodeDeliver.getVerfKey();
            verifyCode = mVerificationCodeDeliver.getVerifyCode();
            actTag = mVerificationCodeDeliver.getActTag();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only "accManage" changes the input rules and sets finishTag to 1; "login" and
        // "loginaccManage" set the same title and leave finishTag at 0.
        if (actTag.equals("login")) {
            tvTitle.setText("修改登录密码");
        } else if (actTag.equals("accManage")) {
            tvTitle.setText("设置交易密码");
            finishTag = 1;
            //交易密码限定为6位数字并隐藏显示
            etImportTowPsw.setInputType(InputType.TYPE_CLASS_NUMBER);
            etImportTowDeterminePsw.setInputType(InputType.TYPE_CLASS_NUMBER);
            tv_introShow.setText("交易密码由6位数字组成");
            // LengthFilter(6) caps each entry at 6 digits, and the confirm check requires at least
            // 6, so a transaction password is exactly 6 digits.
            etImportTowPsw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            etImportTowDeterminePsw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            etImportTowPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etImportTowDeterminePsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if (actTag.equals("loginaccManage")) {
            tvTitle.setText("修改登录密码");
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_set_login_pwd_two;
    }

    @OnClick({R.id.btn_back, R.id.set_tv_determine})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.set_tv_determine:
                String ImportTowPsw = etImportTowPsw.getText().toString();
                String towDeterminePsw = etImportTowDeterminePsw.getText().toString();
                // Both fields empty gives the enter-password toast; if only one is empty, the
                // mismatch branch below catches it.
                if (ImportTowPsw.equals("") && towDeterminePsw.equals("")) {
                    showToast("请输入密码");
                } else if (!ImportTowPsw.equals(towDeterminePsw)) {
                    showToast("输入密码不一致");
                } else if (towDeterminePsw.length() > 5) {
                    // The presenter receives the MD5 digest rather than the typed text.
                    String payOrPass = md5Hash.getMD5ofStr(towDeterminePsw);
                    if (actTag.equals("login")) {
                        RequestForgetLoginPswPresenter(verifyCode, verfKey, payOrPass, phoneNumber);
                    } else if (actTag.equals("accManage")) {
                        mForgetEpayPassPresenter(verifyCode, verfKey, payOrPass);
                    } else if (actTag.equals("loginaccManage")) {
                        RequestForgetLoginPswPresenter(verifyCode, verfKey, payOrPass, phoneNumber);
                    }
                } else {
                    // The short-entry message depends on the mode and matches the hint set in
                    // initView for "accManage".
                    if (actTag.equals("accManage")) {
                        showToast("交易密码由6位数字组成");
                    } else {
                        showToast("请输入大于6位的密码！");
                    }
                }
                break;
        }
    }

    //设置交易密码 Presenter

    public void mForgetEpayPassPresenter(String smsCode, String smsKey, String payOrPass) {
        mForgetLoginPswPresenter.mForgetEpayPassPresenter(smsCode, smsKey, payOrPass);
    }

    //重置登录密码 Presenter

    public void RequestForgetLoginPswPresenter(String smsCode, String smsKey, String payOrPass, String phone) {
        mForgetLoginPswPresenter.mForgetLoginPswPresenter(smsCode, smsKey, payOrPass, phone);
    }

    /**
     * Handles the presenter's result. For code "0000" with finishTag 1 (transaction password), it
     * posts a string on the default EventBus and closes. With finishTag 0, it clears
     * BaseApplications.mSpUtils and opens LoginActivity through goActivityKill. Any other code
     * shows the server's message.
     */
    public void CheckForgetLoginPswPresenter(CodeAndMsg mcm) {
        if (mcm.getCode().equals("0000")) {
            showToast("修改成功");
            if (finishTag == 1) {
                EventBus.getDefault().post("交易密码修改成功");
                finish();
            } else {
                BaseApplications.mSpUtils.clear();//清空Sp信息
                OpenActManager.get().goActivityKill(this, LoginActivity.class);
            }
        } else {
            showToast(mcm.getMsg());
        }
    }
}
