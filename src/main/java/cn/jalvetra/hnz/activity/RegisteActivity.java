/*
 * Runs the first registration step. It loads an image captcha, checks the typed phone number, asks
 * whether that number may register, requests an SMS code and verifies it before opening the second
 * step. Each request goes through a presenter, and the public methods that take a response model
 * act on each result. The chain is getSmsCode, then PhoneNumberYesONoWhether, then
 * RequestVerificationCodeMsgPresenter, then VerificationCodeMsgPresenter. The fields imgKey,
 * verfKey, phoneNumber and verifyCode collect keys and inputs along the way and are copied into a
 * VerificationCodeDeliver that is handed to RegisteTwoActivity.
 */
package cn.jalvetra.hnz.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.http.Requst;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.model.MsgCodeModel;
import cn.jalvetra.hnz.model.SpAppDetailsModel;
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
 * 注册页面
 */
public class RegisteActivity extends BaseActivity {

    @BindView(R.id.bill_registe_et_tel)
    EditText et_tel;
    @BindView(R.id.bill_registe_et_yanzhengma)
    EditText et_yanzhengma;
    @BindView(R.id.bill_registe_tv_yanzhengma)
    TextView tv_yanzhengma;
    @BindView(R.id.bill_registe_et_img_yanzhengma)
    TextView tv_Img_yanzhengma;
    @BindView(R.id.bill_registe_cb_cbox)
    CheckBox cb_box;
    @BindView(R.id.bill_registe_tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.bill_registe_tv_next)
    TextView tv_next;
    @BindView(R.id.bill_registe_tv_login)
    TextView tv_login;
    @BindView(R.id.img_verify)
    ImageView imgVerify;
    @BindView(R.id.tv_consumer_hotline)
    TextView tv_ConsumerHotline;
    /**
     * Countdown that locks the get-code button for sixty seconds. It is created in
     * VerificationCodeTimekeeping, started only after a successful SMS response, and cancelled in
     * onDestroy.
     */
    private TimeCount time;
    private String entercode;
    /**
     * Key from a successful SMS response. It stays null until one arrives and is sent with the
     * typed code for verification, then passed on to step two.
     */
    private String verfKey;
    /**
     * Set only when the get-code button is tapped. Later edits to the phone field are not seen by
     * the verification or by step two until that button is tapped again.
     */
    private String phoneNumber;
    private VerificationCodeDeliver mVerificationCodeDeliver;
    private String imgcode;
    private String verifyCode;
    /**
     * Key that came with the latest captcha image. It is sent with the typed image code when the
     * SMS code is requested.
     */
    private String imgKey;
    /**
     * Passed unchanged to each presenter's setAct.
     */
    private int tag = 0;


    private PhoneNumberYesONoWhether mPhoneNumberYesONoWhether;//手机号是否存在
    private VerificationCodeMsgPresenter mVerificationCodeMsgPresenter;//获取手机验证码
    private VerificationCodePresenter mVerificationCodePresenter;//获取图片验证码
    private CheckMsgCodePresenter mCheckMsgCodePresenter;//判断手机验证码是否正确


    @Override
    public void initView() {
        String apptelephone = SpAppDetailsModel.getInsatance(mContext).getApptelephone();
        tv_ConsumerHotline.setText("客服电话:" + apptelephone);
        mVerificationCodeDeliver = new VerificationCodeDeliver();//短信和图片验证码传递的消息
        // Every presenter gets this activity and tag before the first captcha request below, so
        // this setup must stay ahead of that call.
        mPhoneNumberYesONoWhether = new PhoneNumberYesONoWhether();//手机号是否存在
        mPhoneNumberYesONoWhether.setAct(this, tag);
        mVerificationCodeMsgPresenter = new VerificationCodeMsgPresenter();//获取手机验证码
        mVerificationCodeMsgPresenter.setAct(this, tag);
        mVerificationCodePresenter = new VerificationCodePresenter();//获取图片验证码
        mVerificationCodePresenter.setAct(this, tag);
        mCheckMsgCodePresenter = new CheckMsgCodePresenter();//判断手机验证码是否正确
        mCheckMsgCodePresenter.setAct(this, tag);

        RequestRegisterAccountSuccess();//图片验证码
        VerificationCodeTimekeeping();//验证码倒计时
        // The phone field accepts only digits and at most 11 characters, matching the 11-digit
        // check made at get-code time.
        et_tel.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        et_tel.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_registe;
    }

    @OnClick({R.id.bill_registe_tv_yanzhengma, R.id.bill_registe_tv_agreement,
            R.id.bill_registe_tv_next, R.id.bill_registe_tv_login, R.id.img_verify, R.id.tv_consumer_hotline})
    @Override
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_consumer_hotline: {
                String apptelephone = SpAppDetailsModel.getInsatance(mContext).getApptelephone();
                Uri uri = Uri.parse("tel:" + apptelephone);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
            }
            case R.id.img_verify:

                RequestRegisterAccountSuccess();//图片验证码
                break;
            case R.id.bill_registe_tv_yanzhengma://验证码获取

                //1.判断手机号是否正确
                phoneNumber = et_tel.getText().toString().trim();
                // Rejects empty input, any length other than 11, or a number CommUtil.isMp
                // refuses. For example, a 10-digit entry stops here with a toast and no request.
                if ("".equals(phoneNumber) || phoneNumber.length() != 11 || !CommUtil.isMp(phoneNumber)) {
                    Toast.makeText(this, "手机号错误！", Toast.LENGTH_SHORT).show();
                    break;
                }
                //2.判断手机号是否存在

                imgcode = tv_Img_yanzhengma.getText().toString();

                //拿到图片验证码还有手机号，获取短信验证码
                if (imgcode.equals("")) {
                    // The image code only has to be non-empty. Its text is not trimmed, so a lone
                    // space passes this check.
                    showToast("请输入图片验证码！");
                    break;
                }
                // Starts the chain. The SMS request itself is sent only after the existence check
                // reports success.
                getSmsCode();
                break;
            case R.id.bill_registe_tv_agreement: {//协议跳转
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            }
            case R.id.bill_registe_tv_next://开始注册
                // The agreement box must be checked; otherwise only a toast is shown.
                if (cb_box.isChecked()) {
                    //都正确后发送下一步
                    //3.判断短信验证码是否正确
                    entercode = et_yanzhengma.getText().toString();
                    verifyCode = entercode;
                    // An empty SMS code sends nothing and shows no message. verfKey is sent as it
                    // stands, which is null if no SMS code has been obtained yet.
                    if (!entercode.equals("")) {
                        RequestCheckMsgCodePresenter(entercode, verfKey);
                    }
                } else {
                    showToast("请同意服务协议！");
                }
                break;
            case R.id.bill_registe_tv_login://登录
                OpenActManager.get().goActivityKill(this, LoginActivity.class);
                break;
        }
    }


    /*
    获取图片验证码 返回验证码图片成功
     */
    public void RequestRegisterAccountSuccess() {
        mVerificationCodePresenter.VCode();
    }

    /**
     * Handles a captcha response. imgKey is always replaced, but the picture changes only when the
     * Base64 text is non-empty, so an empty image leaves the old picture in place with a new key.
     */
    public void RegisterAccountSuccess(VerifyImg img) {
        String imgBase64 = img.getData().getImgBase64();
        imgKey = img.getData().getImgKey();
        if (!StringUtils.isEmpty(imgBase64)) {
            imgVerify.setImageBitmap(BitmapBase64Utils.base64ToBitmap(imgBase64));
        }
    }


    /*
     * 获取短信验证码 返回短信验证码成功
     */
    private void getSmsCode() {
        Requst requst = new Requst();
        String plaId = requst.plaId;
        // plaId is parsed as an int for this call; a non-numeric value throws
        // NumberFormatException here.
        int plaIdNew = Integer.valueOf(plaId);
        //查询手机号是否存在
        mPhoneNumberYesONoWhether.mPhoneNumgber(phoneNumber, plaIdNew);
    }


    //手机号是否存在
    public void PhoneNumberYesONoWhether(CodeAndMsg cMM) {
        // A code of "0000" leads on to the SMS request. Any other code shows the server message
        // and ends the chain.
        if (cMM.getCode().equals("0000")) {
            RequestVerificationCodeMsgPresenter();
        } else {
            showToast(cMM.getMsg());
        }
    }

    public void RequestVerificationCodeMsgPresenter() {
        // Sends the typed image code with the key of the current image and the phone number
        // captured at the last get-code tap.
        mVerificationCodeMsgPresenter.VCode(imgcode, imgKey, phoneNumber);
    }

    //获取短信验证码
    public void VerificationCodeMsgPresenter(MsgCodeModel mcm) {

        // On "0000" the countdown starts and the returned data becomes verfKey. Otherwise the
        // message is shown and the button stays clickable.
        if (mcm.getCode().equals("0000")) {
            //返回验证码凭证key成功
            //倒计时开始
            time.start();
            verfKey = mcm.getData();
        } else {
            //获取验证码失败
            showToast(mcm.getMsg());
        }
    }

    //校验短信验证码
    public void RequestCheckMsgCodePresenter(String smsCode, String smsKey) {
        mCheckMsgCodePresenter.mCheckMsgCode(smsCode, smsKey);
    }

    //判断手机验证码是否正确
    public void CheckMsgCodePresenter(CodeAndMsg mcm) {
        // The deliverer is filled before the result is checked, so it holds the current values,
        // but it is handed to RegisteTwoActivity only on "0000".
        mVerificationCodeDeliver.setPhoneNumber(phoneNumber);
        mVerificationCodeDeliver.setImgKey(imgKey);
        mVerificationCodeDeliver.setVerfKey(verfKey);
        mVerificationCodeDeliver.setVerifyCode(verifyCode);
        if (mcm.getCode().equals("0000")) {
            //验证码校验成功
            OpenActManager.get().goActivityKill(this, RegisteTwoActivity.class, mVerificationCodeDeliver);
        } else {
            //验证码校验失败
            showToast(mcm.getMsg());
        }
    }

    /**
     * Adds the SMS-code watcher and creates the countdown; called once from initView. The watcher
     * turns the next button gray when the trimmed code is empty and blue otherwise.
     */
    private void VerificationCodeTimekeeping() {
        //添加验证码文本改变监听
        et_yanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_yanzhengma.getText().toString().trim().equals("")) {
                    tv_next.setBackgroundResource(R.drawable.bg_gray_round_btn);
                } else {
                    tv_next.setBackgroundResource(R.drawable.bg_blue_round_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        time = new TimeCount(60000, 1000);    //倒计时六十秒，间隔1000毫秒
    }

    /**
     * 内部类定时计数的方法
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tv_yanzhengma.setText("获取验证码");
            tv_yanzhengma.setClickable(true);
        }

        /**
         * Integer division truncates, so 59,400 ms left shows as 59秒. Clickability is switched off
         * again on every tick and restored only by onFinish.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            try {
                tv_yanzhengma.setClickable(false);
                tv_yanzhengma.setText(millisUntilFinished / 1000 + "秒");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps pending ticks from touching views after destruction. time is set in
        // initView, so this relies on initView having run.
        time.cancel();
    }

}
