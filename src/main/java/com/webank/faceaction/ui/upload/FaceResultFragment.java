/*
 * Shows the outcome of an upload and lets the user complete, retry or exit. onCreate reads the
 * result fields from the arguments that UploadVideoFragment.goToResultPage writes. initViews
 * inflates the layout, and initResultViews picks the success or failure state from uploadSuccess.
 * onClick, or the back key through ResultKeyListener, then reports to the SDK's secure listener or
 * switches back to recording. The package-private fields are shared with ResultKeyListener, and
 * its shared finished flag lets only the first of these actions run.
 */
package com.webank.faceaction.ui.upload;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.webank.faceaction.R;
import com.webank.faceaction.tools.WbCloudFaceVerifySdk;
import com.webank.faceaction.ui.FaceVerifyActivity;
import com.webank.normal.tools.WLogger;

/**
 * Description:检测结果页
 */
public class FaceResultFragment extends BaseFragment2 {
    String liveRate;
    WbCloudFaceVerifySdk verifySdk;
    /**
     * Read from, and written back under, the key spelled "similiraty", which must match the key
     * the sender uses.
     */
    String similarity;
    String faceMsg;
    /**
     * The value "-200" makes the page show a generic request-failure text instead of parsing
     * faceMsg.
     */
    String faceCode;
    /**
     * Passed unchanged to onFinish; on exit, the scores are attached only when it is 10000.
     */
    int errorCode;
    /**
     * Chooses the success or failure layout, and ResultKeyListener also reads it to choose its
     * reporting branch.
     */
    boolean uploadSuccess;
    /**
     * Set by the first complete, retry, exit or back action, so repeated taps cannot report or
     * switch fragments twice.
     */
    boolean finished;
    String sign;
    private ImageView successIcon;
    private ImageView failIcon;
    private TextView tipText;
    private LinearLayout reasonLayout;
    private TextView reasonText;
    private TextView reasonText2;
    private TextView reasonText3;
    private TextView completeButton;
    private TextView retryButton;
    private TextView exitButton;

    /**
     * "0" hides the retry button and restyles exit as the main button; any other value shows
     * retry.
     */
    private String isRetry;

    /**
     * Must run after addContentView, because the lookups need the inflated layout. The three
     * buttons are bound through findClickableView, and onClick dispatches on their ids.
     */
    private void initResultViews() {
        successIcon = findView(R.id.mid_verify_result_sucess);
        failIcon = findView(R.id.mid_verify_result_fail);
        tipText = findView(R.id.mid_tip_type);
        reasonLayout = findView(R.id.mid_reasonLl);
        reasonText = findView(R.id.mid_reason);
        reasonText2 = findView(R.id.mid_reason2);
        reasonText3 = findView(R.id.mid_reason3);
        completeButton = findClickableView(R.id.mid_complete_button);
        retryButton = findClickableView(R.id.mid_retry_button);
        exitButton = findClickableView(R.id.mid_exit_button);
        if (uploadSuccess) {
            showSuccessView();
        } else {
            showFailView();
        }
    }

    /**
     * Hides the reason block and shows the complete button; the retry and exit buttons are left as
     * the layout has them.
     */
    private void showSuccessView() {
        tipText.setText(R.string.wbcf_verify_success);
        successIcon.setVisibility(View.VISIBLE);
        reasonLayout.setVisibility(View.GONE);
        completeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows retry unless isRetry is "0", always shows exit, and fills up to three reason lines
     * from faceCode and faceMsg.
     */
    private void showFailView() {
        tipText.setText(R.string.wbcf_verify_failed);
        failIcon.setVisibility(View.VISIBLE);

        // With no retry option, exit is the only action, so it gets the primary text, colour and
        // background.
        if (isRetry.equals("0")) {
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getResources().getColor(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else {
            retryButton.setVisibility(View.VISIBLE);
        }

        exitButton.setVisibility(View.VISIBLE);

        // UploadFailedCallback sets faceCode "-200" when the upload request itself failed, so this
        // branch replaces the raw message with a fixed request-failure text.
        if (faceCode != null && faceCode.equals("-200")) {
            WLogger.d("FaceResultFragment","请求返回非200");
            reasonText.setText(getResources().getString(R.string.wbcf_request_fail));
            reasonText2.setVisibility(View.GONE);
            reasonText3.setVisibility(View.GONE);
        } else if (faceMsg != null) {
            // faceMsg is split as "r1;r2;r3"; every ';' after the second is dropped. Example:
            // "a;b;c;d" gives "a", "b" and "cd"; "a;b" gives "a", "b" and an empty third reason.
            if (faceMsg.contains(";")) {
                int i = faceMsg.indexOf(";");
                String reason1 = faceMsg.substring(0, i);
                String temp = faceMsg.substring(i + 1);
                WLogger.d("FaceResultFragment", "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);
                i = temp.indexOf(";");
                String reason2 = i < 0 ? temp : temp.substring(0, i);
                String temp2 = i < 0 ? "" : temp.substring(i + 1);
                WLogger.d("FaceResultFragment", "i=" + i + " ;reason2=" + reason2 + " ;temp=" + temp2);
                String reason3 = temp2.replaceAll(";", "");
                WLogger.d("FaceResultFragment", "i=" + i + " ;reason3=" + reason3);
                reasonText.setText(reason1);
                reasonText2.setText(reason2);
                reasonText3.setText(reason3);
            } else {
                // With no separator, the whole message becomes one reason and the second and third
                // lines are hidden.
                reasonText.setText(faceMsg);
                reasonText2.setVisibility(View.GONE);
                reasonText3.setVisibility(View.GONE);
            }

        } else {
            // With no message at all, a generic error text fills the first line.
            WLogger.d("FaceResultFragment","faseMsg is null！");
            reasonText.setText(getResources().getString(R.string.wbcf_error_msg));
            reasonText2.setVisibility(View.GONE);
            reasonText3.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the root view focusable and focused so that it receives key events, then routes keys
     * to ResultKeyListener.
     */
    private void bindBackKey() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new ResultKeyListener(this));
    }

    /**
     * Without arguments, every field keeps its default: uploadSuccess and finished are false,
     * errorCode is 0 and the strings are null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifySdk = WbCloudFaceVerifySdk.getInstance();

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            uploadSuccess = bundle.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            errorCode = bundle.getInt("errorCode");
            faceCode = bundle.getString("faceCode");
            faceMsg = bundle.getString("faceMsg");
            sign = bundle.getString("sign");
            isRetry = bundle.getString("isRetry");

            //获取活体得分与相似度
            liveRate = bundle.getString("liveRate");
            similarity = bundle.getString("similiraty");
        }

    }

    /**
     * A compare type of "none" gets one fixed title and any other type gets the other. The layout
     * must be added before initResultViews looks up its views.
     */
    @Override
    public void initViews() {
        if (WbCloudFaceVerifySdk.getInstance().getCompareType().equals("none")) {
            setTitleOnly("活体检测");
        } else {
            setTitleOnly("人脸验证");
        }

        addContentView(R.layout.wbcfmid_verify_result_layout);
        initResultViews();
    }

    /**
     * Binds the back key on each resume, when getView has a view to attach the listener to.
     */
    @Override
    public void onResume() {
        super.onResume();
        bindBackKey();
    }

    /**
     * Each branch checks and then sets finished, so only one action ever takes effect. Complete
     * always attaches the scores, retry switches to FaceRecordFragment with isTryAgain true and
     * reports nothing, and exit attaches the scores only when errorCode is 10000.
     */
    @Override
    public void onClick(View view) {
        // Used only by the retry branch.
        Bundle bundle = new Bundle();
        int id = view.getId();
        if (id == R.id.mid_complete_button) {
            if (!finished) {
                finished = true;
                verifySdk.setIsFinishedVerify(true);
                if (verifySdk.getFaceVerifyResultForSecureListener() != null) {
                    Bundle resultBundle = new Bundle();
                    resultBundle.putString("liveRate", liveRate);
                    resultBundle.putString("similiraty", similarity);
                    verifySdk.getFaceVerifyResultForSecureListener().onFinish(errorCode, false, faceCode, faceMsg, sign, resultBundle);
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        } else if (id == R.id.mid_retry_button) {
            if (!finished) {
                finished = true;
                bundle.putBoolean("isTryAgain", true);
                ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceRecordFragment, bundle);
            }
        } else if (id == R.id.mid_exit_button && !finished) {
            finished = true;
            // If there is no activity, finished is still set but nothing is reported.
            if (getActivity() != null) {
                verifySdk.setIsFinishedVerify(true);

                Bundle resultBundle = new Bundle();
                if (errorCode == 10000) {
                    resultBundle.putString("liveRate", liveRate);
                    resultBundle.putString("similiraty", similarity);
                }

                if (verifySdk.getFaceVerifyResultForSecureListener() != null) {
                    verifySdk.getFaceVerifyResultForSecureListener().onFinish(errorCode, false, faceCode, faceMsg, sign, resultBundle);
                }

                getActivity().finish();
            }
        }

    }


}
