/*
 * Final step of real-name authentication. It reads the name, ID number, bank details and three
 * image values from the launching intent, gets face-verification credentials from the server, runs
 * the face-verification SDK with them, and then asks the server for the recognition result.
 * Control runs doOnClickListener → mCertiFication → SuccessCF → openCloudFaceService → SDK login
 * and capture → mCardRecognitionInquire → SuccessCRI. progressDlg is shared by all these steps, so
 * initView, which builds it through initProgress, must run before any click. When the flow ends it
 * posts refresh events over EventBus and closes the earlier authentication screens.
 */
package cn.jalvetra.hnz.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.livecard.LiveCertificationInterface;
import cn.jalvetra.hnz.livecard.LtCardRecognitionInquire;
import cn.jalvetra.hnz.livecard.LtCardRecognitionInquireInterface;
import cn.jalvetra.hnz.livecard.LtLiveCertification;
import cn.jalvetra.hnz.model.LiveCertificationModel;
import cn.jalvetra.hnz.model.MsgCodeModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.view.NewLoadingView;

import com.webank.faceaction.tools.WbCloudFaceVerifySdk;
import com.webank.faceaction.ui.FaceVerifyStatus;

import org.greenrobot.eventbus.EventBus;

public class AuthenticationIntelligentActivity extends BaseActivity implements LiveCertificationInterface, LtCardRecognitionInquireInterface {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;


    /**
     * 定义加载弹出框
     */
    NewLoadingView nlv;

    @BindView(R.id.iv_new_recognition)
    ImageView ivNewRecognition;

    /**
     * Filled from the intent extras in initView. A missing extra stays null.
     */
    String cardName, cardNo, bankNo, bankCode, shouchiimg, cardimg, bankimg;
    private LtLiveCertification mLtLiveCertification;
    private ProgressDialog progressDlg;

    /**
     * SDK display options. They are set in initProgress and read in openCloudFaceService.
     */
    private boolean isShowSuccess, isShowFail;
    private String color, compareType, srcPhotoString, srcPhotoType;
    private LtCardRecognitionInquire mLtCardRecognitionInquire;

    @Override
    public void initView() {
        mLtLiveCertification = new LtLiveCertification(this);
        mLtCardRecognitionInquire = new LtCardRecognitionInquire(this);
        tvTitle.setText("提交资料");
        tvRightTitle.setVisibility(View.GONE);
        nlv = new NewLoadingView(this, 1);
        cardName = getIntent().getStringExtra("cardName");
        cardNo = getIntent().getStringExtra("cardNo");
        bankNo = getIntent().getStringExtra("bankNo");
        bankCode = getIntent().getStringExtra("bankCode");
        shouchiimg = getIntent().getStringExtra("shouchiimg");
        cardimg = getIntent().getStringExtra("cardimg");
        bankimg = getIntent().getStringExtra("bankimg");
        LogTools.LogDebug(LogTools.sTAG, "cardName" + cardName + "cardNo" + cardNo + "bankNo" + bankNo + "bankCode" + bankCode +
                "shouchiimg" + shouchiimg + "cardimg" + cardimg + "bankimg" + bankimg);

        // Also sets the SDK display options, so it must run before openCloudFaceService can be
        // reached.
        initProgress();
    }

    @Override
    public int getResourceId() {
        return R.layout.act_authentication_intelligent;
    }

    @OnClick({R.id.btn_back, R.id.iv_new_recognition})
    @Override
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_new_recognition:
                LogTools.LogDebug(LogTools.sTAG, "1名字" + cardName + "3身份证号" + cardNo + "名字05银行编号" + bankCode + "6银行卡号" + bankNo +
                        "名字" + cardimg + "," + bankimg + "," + shouchiimg);
                // Sends the certification request, and the reply arrives in SuccessCF or
                // SuccessCFError. The last argument joins cardimg, bankimg and shouchiimg with
                // commas, e.g. "a.jpg,b.jpg,c.jpg". A null value appears there as the text "null".
                mLtLiveCertification.mCertiFication("1", cardName, cardNo, "0", bankCode, bankNo, cardimg + "," + bankimg + "," + shouchiimg);
                // The spinner stays up until SuccessCF or SuccessCFError dismisses it.
                progressDlg.show();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void SuccessCF(LiveCertificationModel st) {
        progressDlg.dismiss();
        if (st.getCode().equals("0000")) {
            String appid = st.getData().getAppid();
            String encryptsign = st.getData().getEncryptsign();
            String licence = st.getData().getLicence();
            String noncestr = st.getData().getNoncestr();
            String ordid = st.getData().getSysseqid();
            String Sysseqid = st.getData().getOrdid();
            String useid = st.getData().getUseid();
            // ordid becomes the SDK's order number. Sysseqid is passed through only so it can be
            // used for the result query after capture. MIDDLE is the verification mode handed to
            // the SDK.
            openCloudFaceService(cardName, cardNo, ordid, appid, noncestr, useid, encryptsign, FaceVerifyStatus.Mode.MIDDLE, licence, Sysseqid);
        } else {
            showToast(st.getMsg());
        }
    }

    @Override
    public void SuccessCFError(String s) {
        showToast("服务器连接失败");
        progressDlg.dismiss();
    }

    /**
     * Packs the credentials and display options into a Bundle and logs in to the face-verification
     * SDK. If login succeeds, it opens the capture screen, whose onFinish callback starts the
     * server-side result query using Sysseqid and the stored plaid.
     */
    public void openCloudFaceService(final String name, final String id, final String orderNumber, final String appId, final String nonce, final String userId,
                                     final String sign, FaceVerifyStatus.Mode mode, final String keyLicence, final String Sysseqid) {
        final Bundle data = new Bundle();
        final WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(name,
                "01",
                id,
                orderNumber,
                "ip=xxx.xxx.xxx.xxx",
                "lgt=xxx,xxx;lat=xxx.xxx",
                appId, "1.0.0", nonce, userId, sign,
                false,
                mode, keyLicence
        );
        // The keys must match what the SDK reads. The values come from the fields set in
        // initProgress.
        data.putSerializable("inputData", inputData);
        data.putBoolean("showSuccessPage", isShowSuccess);
        data.putBoolean("showFailPage", isShowFail);
        data.putString("colorMode", color);
        data.putString("compareType", compareType);
        data.putString("sourcePhotoType", srcPhotoType);
        data.putString("sourcePhotoStr", srcPhotoString);
//      下面这一行代码按需使用，默认不出录像
        data.putBoolean("videoCheck", false);
        WbCloudFaceVerifySdk.getInstance().init(this, data,
                new WbCloudFaceVerifySdk.FaceVerifyLoginListener() {
                    @Override
                    public void onLoginSuccess() {
                        progressDlg.dismiss();
                        WbCloudFaceVerifySdk.getInstance().startActivityForSecurity(new WbCloudFaceVerifySdk.FaceVerifyResultForSecureListener() {
                            @Override
                            public void onFinish(int resultCode, boolean nextShowGuide, String faceCode, String faceMsg, String sign, Bundle extendData) {
                                String liveRate = null, similarity = null;
                                // plaid is read when capture finishes and sent as text, e.g. 7
                                // becomes "7".
                                int plaid = BaseApplications.mSpUtils.getInt("plaid");
                                // If extendData is null, liveRate and similarity stay null. They
                                // are only used in the log line.
                                if (extendData != null) {
                                    liveRate = extendData.getString("liveRate");
                                    similarity = extendData.getString("similiraty");
                                }
                                // Both branches query the server with the same arguments. Only the
                                // success branch logs the details and shows the spinner, which
                                // SuccessCRI or SuccessCRIError later dismisses.
                                if (resultCode == 0) {
                                    //刷脸成功
                                    Log.d(LogTools.sTAG, "刷脸成功！后台可以拉取到用户刷脸照片！errorCode=" + resultCode + " ;faceCode=" + faceCode + "; faceMsg=" + faceMsg + "; Sign=" + sign + "; liveRate=" + liveRate + "; similarity=" + similarity);
                                    progressDlg.show();
                                    mLtCardRecognitionInquire.mCardRecognitionInquire(Sysseqid, plaid + "");
                                } else {
                                    //刷脸失败
                                    mLtCardRecognitionInquire.mCardRecognitionInquire(Sysseqid, plaid + "");
                                }
                            }
                        });
                    }

                    @Override
                    public void onLoginFailed(String errorCode, String errorMsg) {
                        Log.i(LogTools.sTAG, "onLoginFailed!");
                        progressDlg.dismiss();
                        // The code maps SDK error "-20000" to a wrong-parameters message. Every
                        // other code is shown as a login failure with the SDK's message.
                        if (errorCode.equals("-20000")) {
                            showToast("传入参数有误！" + errorMsg);
                        } else {
                            showToast("登录刷脸sdk失败！" + errorMsg);
                        }
                    }
                });
    }

    /**
     * Dismisses any previous dialog and then builds a new spinner dialog. It also sets the SDK
     * defaults: black colour mode, success and fail pages shown, compare type "idCard", and no
     * source photo.
     */
    private void initProgress() {
        if (progressDlg != null) {
            progressDlg.dismiss();
        }

        // Both branches build the same dialog. On versions before ICE_CREAM_SANDWICH the
        // background is additionally forced inverse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            progressDlg = new ProgressDialog(this);
        } else {
            progressDlg = new ProgressDialog(this);
            progressDlg.setInverseBackgroundForced(true);
        }

        progressDlg.setMessage("加载中...");
        progressDlg.setIndeterminate(true);
        progressDlg.setCanceledOnTouchOutside(false);
        progressDlg.setCancelable(true);

        progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // This call overrides the earlier setCancelable(true), so the back key cannot close the
        // dialog.
        progressDlg.setCancelable(false);
        color = "black";
        isShowSuccess = true;
        isShowFail = true;
        compareType = "idCard";
        srcPhotoString = null;
        srcPhotoType = null;
    }

    @Override
    public void SuccessCRI(MsgCodeModel msgCodeModel) {
        progressDlg.dismiss();
        if (msgCodeModel.getCode().equals("0000")) {
            showToast(msgCodeModel.getMsg());
            EventBus.getDefault().post("刷新个人信息");
            finish();
            // Finishing by class also reaches screens further back in the stack that this activity
            // holds no reference to.
            BaseApplications.getIns().finishActivity(AuthenticationOneActivity.class);
            BaseApplications.getIns().finishActivity(AuthenticationTwoActivity.class);
            BaseApplications.getIns().finishActivity(AuthenticationThreeActivity.class);
        } else {
            finish();
            EventBus.getDefault().post("实名中");
            EventBus.getDefault().post("刷新个人信息");
            BaseApplications.getIns().finishActivity(AuthenticationOneActivity.class);
            BaseApplications.getIns().finishActivity(AuthenticationTwoActivity.class);
            BaseApplications.getIns().finishActivity(AuthenticationThreeActivity.class);
            showToast("刷脸失败将自动转入人工审核！");
        }
    }

    @Override
    public void SuccessCRIError(String s) {
        // A connection failure dismisses the spinner but leaves this screen open, so the query
        // flow can be started again from the button.
        showToast("服务器连接失败");
        progressDlg.dismiss();
    }
}
