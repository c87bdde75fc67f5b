/*
 * Screen that confirms a phone number with an image code and an SMS code, then opens
 * SetLoginPwdTwoActivity. initView reads the "act" extra to pick the title and how the phone
 * number is entered. It then binds four presenters to this activity, requests the first image code
 * and prepares the SMS countdown. Responses come back through the public result methods, and each
 * one checks for code "0000". imgKey from the image response goes out with the SMS request, and
 * verfKey from the SMS response goes out with the code check. After a successful check, both keys,
 * the phone number, the entered code and act go to the next screen in a VerificationCodeDeliver.
 */
package cn.jalvetra.hnz.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.http.Requst;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.model.MsgCodeModel;
import cn.jalvetra.hnz.model.VerificationCodeDeliver;
import cn.jalvetra.hnz.model.VerifyImg;
import cn.jalvetra.hnz.presenter.CheckMsgCodePresenter;
import cn.jalvetra.hnz.presenter.PhoneNumberYesONoWhether;
import cn.jalvetra.hnz.presenter.VerificationCodeMsgPresenter;
import cn.jalvetra.hnz.presenter.VerificationCodePresenter;
import cn.jalvetra.hnz.utils.BitmapBase64Utils;
import cn.jalvetra.hnz.utils.CommUtil;
import cn.jalvetra.hnz.utils.OpenActManager;
import cn.jalvetra.hnz.utils.StringUtils;

/**
 * 功能：登录忘记密码、修改登录密码，获取验证码，下一步等操作
 * Presenter:{@link PhoneNumberYesONoWhether}校验手机号,A
 *{@link VerificationCodePresenter}获取图形验证码,B
 * {@link VerificationCodeMsgPresenter}获取短信验证码,C
 *{@link CheckMsgCodePresenter}下一步  校验验证码,D
 */
public class ForgetLoginPswActivity extends BaseActivity {

    /**
     * Its mPhoneNumgber request is sent from getSmsCode; a "0000" reply handled in
     * PhoneNumberYesONoWhether(CodeAndMsg) then asks for the SMS code.
     */
    private PhoneNumberYesONoWhether mPhoneNumberYesONoWhether;

    private VerificationCodePresenter mVerificationCodePresenter;

    private VerificationCodeMsgPresenter mVerificationCodeMsgPresenter;

    private CheckMsgCodePresenter mCheckMsgCodePresenter;

    /**
     * phoneNumber is read again on each SMS-code click, from the edit text or the label depending
     * on tagJY; imgcode is the typed image code.
     */
    private String phoneNumber,  imgcode;

    private VerificationCodeDeliver mVerificationCodeDeliver;
    /**
     * imgKey comes from the image response and verfKey from the SMS response; verifyCode is the
     * SMS code sent with the last "next" click.
     */
    private String entercode,verfKey,imgKey,verifyCode;

    /**
     * act holds the "act" intent extra, and CheckMsgCodePresenter passes it on unchanged.
     */
    private String actTag, act;

    @BindView(R.id.btn_back)
    Button btnBack;//返回按钮

    @BindView(R.id.tv_title)
    TextView tvTitle;//标题

    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;//标题右侧

    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;//标题右侧图标

    @BindView(R.id.et_import_phone_number)
    EditText etImportPhoneNumber;//手机号

    @BindView(R.id.et_import_verification_code)
    EditText etImportVerificationCode;//图形验证码

    @BindView(R.id.et_import_img_verify)
    ImageView imgImportVerify;//图形验证码数字


    @BindView(R.id.et_import_mgs_code)
    EditText etImportMgsCode;//短信验证码

    @BindView(R.id.tv_import_mgs_code)
    TextView tvImportMgsCode;//获取验证码按钮


    @BindView(R.id.bill_registe_tv_next)
    TextView tv_next;

    // 定义一个标识
    private int acttag = 0;
    /**
     * True means the phone number comes from etImportPhoneNumber; initView sets it false when a
     * tokenId is stored.
     */
    private boolean tagJY = true;

    @BindView(R.id.tv_import_phone_number)
    TextView tv_phone_number;
    @Override
    public void initView() {
        tvRightTitle.setVisibility(View.GONE);
        ivRightIcon.setVisibility(View.GONE);
        // Only "login", "accManage" and "loginaccManage" are handled; any other value keeps the
        // layout's default title and input setup.
        act = getIntent().getStringExtra("act");
        if (act.equals("login")) {//忘记登陆密码
            tvTitle.setText("修改登录密码");
            // 显示数字键的监听器
            etImportPhoneNumber.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            // 输入长度
            etImportPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        } else if (act.equals("accManage")) {//账号管理中交易密码
            tvTitle.setText("设置交易密码");
            acttag = 1;
            // With a stored tokenId the phone is shown as a label, and with tagJY false the SMS
            // request reads it from tv_phone_number; without one the user types it.
            String tokenId =  BaseApplications.mSpUtils.getString("tokenId");
            if(!TextUtils.isEmpty(tokenId)){
                tagJY = false;
                etImportPhoneNumber.setVisibility(View.GONE);
                tv_phone_number.setVisibility(View.VISIBLE);
                String tel = BaseApplications.mSpUtils.getString("merMobile");
                tv_phone_number.setText(tel);
            }else {
                etImportPhoneNumber.setVisibility(View.VISIBLE);
            }
        } else if (act.equals("loginaccManage")) {//账号管理中登录密码
            tvTitle.setText("设置登录密码");
            acttag = 1;
            // 显示数字键的监听器
            etImportPhoneNumber.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            // 输入长度
            etImportPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        }
        mVerificationCodeDeliver = new VerificationCodeDeliver();

        mPhoneNumberYesONoWhether = new PhoneNumberYesONoWhether();
        // Every presenter is bound to this activity in the same way before any request is sent.
        mPhoneNumberYesONoWhether.setAct(this, 1);

        mVerificationCodeMsgPresenter = new VerificationCodeMsgPresenter();
        mVerificationCodeMsgPresenter.setAct(this, 1);
        mVerificationCodePresenter = new VerificationCodePresenter();
        mVerificationCodePresenter.setAct(this, 1);

        mCheckMsgCodePresenter = new CheckMsgCodePresenter();
        mCheckMsgCodePresenter.setAct(this, 1);
        // The first image code is fetched on open, so imgKey is set before the user can request an
        // SMS.
        RequestRegisterAccountSuccess();//获取验证码
        // This creates the TimeCount that onDestroy cancels, so it has to run here in initView.
        VerificationCodeTimekeeping();//验证码计时



    }
    @Override
    public int getResourceId() {
        return R.layout.forget_login_psw_activity;
    }

    @Override
    @OnClick({R.id.btn_back, R.id.et_import_img_verify, R.id.tv_import_mgs_code, R.id.bill_registe_tv_next})
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.bill_registe_tv_next://下一步
            {
                entercode = etImportMgsCode.getText().toString();
                verifyCode = entercode;
                // An empty code sends nothing and shows no message; verfKey is whatever the last
                // successful SMS response stored.
                if (!entercode.equals("")) {
                    RequestCheckMsgCodePresenter(entercode, verfKey);
                }
            }
                break;
            case R.id.et_import_img_verify: {//获取验证码
                RequestRegisterAccountSuccess();
            }
            break;
            case R.id.tv_import_mgs_code: {//获取短信验证码
                if(tagJY){
                    phoneNumber = etImportPhoneNumber.getText().toString().trim();
                }else {
                    phoneNumber = tv_phone_number.getText().toString();
                }

                // A 10-digit entry fails this length test and shows the error; only 11-character
                // input reaches CommUtil.isMp.
                if (!"".equals(phoneNumber) && phoneNumber.length() == 11) {
                    if (CommUtil.isMp(phoneNumber)) {
                        imgcode = etImportVerificationCode.getText().toString();
                        if (imgcode.equals("")) {
                            showToast("请输入图片验证码！");
                        } else {
                            if (acttag == 1) {
                                RequestVerificationCodeMsgPresenter();
                            } else {
                                RequestVerificationCodeMsgPresenter();
                            }
                        }

                    } else {
                        Toast.makeText(this, "手机号错误！", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    Toast.makeText(this, "手机号错误！", Toast.LENGTH_SHORT).show();
                }

            }
            break;

        }
    }

    public void RequestRegisterAccountSuccess() {
       mVerificationCodePresenter.VCode();
    }

    public void RegisterAccountSuccess(VerifyImg img) {
        // "0000" means success; imgKey is kept so the SMS request can pair it with the typed code.
        if (img.getCode().equals("0000")) {
            String imgBase64 = img.getData().getImgBase64();
            imgKey = img.getData().getImgKey();
            // An empty Base64 string leaves the previous image in place.
            if (!StringUtils.isEmpty(imgBase64)) {
                imgImportVerify.setImageBitmap(BitmapBase64Utils.base64ToBitmap(imgBase64));
            }

        } else {
            showToast(img.getMsg());
        }
    }

    private void getSmsCode() {
        Requst requst = new Requst();

        String plaId = requst.plaId;
        // Integer.valueOf throws NumberFormatException if plaId is not a decimal integer.
        int plaIdNew = Integer.valueOf(plaId).intValue();

        mPhoneNumberYesONoWhether.mPhoneNumgber(phoneNumber,plaIdNew);
    }

    public void PhoneNumberYesONoWhether(CodeAndMsg cMM) {
        if (cMM.getCode().equals("0000")) {
            RequestVerificationCodeMsgPresenter();
        } else {
            showToast(cMM.getMsg());
        }
    }

    public void RequestVerificationCodeMsgPresenter() {

        // Sends the typed image code, the imgKey from the last image response and the checked
        // phone number.
        mVerificationCodeMsgPresenter.VCode( imgcode, imgKey,phoneNumber);

    }

    public void VerificationCodeMsgPresenter(MsgCodeModel mcm) {
        if (mcm.getCode().equals("0000")) {
            // The 60-second countdown starts only after a successful send, which also stores the
            // key used for the later check.
            time.start();
            verfKey = mcm.getData();
        } else {
            showToast(mcm.getMsg());
        }
    }

    public void RequestCheckMsgCodePresenter(String smsCode, String smsKey) {

        mCheckMsgCodePresenter.mCheckMsgCode( smsCode, smsKey);

    }

    public void CheckMsgCodePresenter(CodeAndMsg mcm) {
        if (mcm.getCode().equals("0000")) {
            // These five values are everything SetLoginPwdTwoActivity receives from this screen.
            mVerificationCodeDeliver.setPhoneNumber(phoneNumber);
            mVerificationCodeDeliver.setImgKey(imgKey);
            mVerificationCodeDeliver.setVerfKey(verfKey);
            mVerificationCodeDeliver.setVerifyCode(verifyCode);
            mVerificationCodeDeliver.setActTag(act);
            OpenActManager.get().goActivityKill(ForgetLoginPswActivity.this, SetLoginPwdTwoActivity.class, mVerificationCodeDeliver);
        } else {
            showToast(mcm.getMsg());
        }
    }

    /**
     * 功能：验证码倒计时，验证码输入监听器
     */
    private void VerificationCodeTimekeeping() {
        // Only the button background changes (gray when the trimmed text is empty, blue
        // otherwise); the click handler does its own emptiness check.
        etImportMgsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etImportMgsCode.getText().toString().trim().equals("")) {
                    tv_next.setBackgroundResource(R.drawable.bg_gray_round_btn);
                } else {
                    tv_next.setBackgroundResource(R.drawable.bg_blue_round_btn);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 60000 ms in total, one tick each 1000 ms, so the label counts down from about 59 to 0.
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to tvImportMgsCode after the activity is gone.
        time.cancel();
    }

    private TimeCount time;
    /**
     * Turns the SMS button into a countdown label while it runs and restores it at the end.
     */
    class TimeCount extends CountDownTimer {


        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);


        }

        @Override
        public void onFinish() {// 计时完毕时触发

            tvImportMgsCode.setText("获取验证码");
            // Clicks on the SMS button are accepted again once the countdown ends.
            tvImportMgsCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            try {
                tvImportMgsCode.setClickable(false);
                // Integer division drops the remainder: 59400 ms shows "59秒".
                tvImportMgsCode.setText(millisUntilFinished / 1000 + "秒");
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

}
