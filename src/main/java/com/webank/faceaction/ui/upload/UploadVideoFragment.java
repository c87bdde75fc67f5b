/*
 * Uploads the recorded video and picture, shows progress while waiting, and routes the outcome
 * either straight to the SDK listener or to the result page. onCreate reads the media paths from
 * the SDK singleton. initViews starts the progress display and fires the request, and the request
 * callbacks later call goToResultPage. For success and failure separately, goToResultPage asks the
 * SDK whether a result page is wanted. If not, it reports and finishes the activity; if so, it
 * passes resultArgs to FaceResultFragment.
 */
package com.webank.faceaction.ui.upload;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.webank.faceaction.R;
import com.webank.faceaction.Request.GetFaceCompareResultMidMode;
import com.webank.faceaction.tools.WbCloudFaceVerifySdk;
import com.webank.faceaction.ui.FaceVerifyActivity;
import com.webank.faceaction.ui.component.MidDialog;
import com.webank.faceaction.ui.component.UploadLoadingView;
import com.webank.normal.tools.WLogger;

/**
 * Description:视频上传页
 */
public class UploadVideoFragment extends BaseFragment2 {
    private String videoPath;
    private String picPath;
    /**
     * Read from the isUploadNullVideo argument and passed to the request unchanged.
     */
    private boolean uploadNullVideo;
    private ObjectAnimator uploadAnimator;
    /**
     * Package-private so that UploadCallback can finish the progress display.
     */
    UploadLoadingView uploadView;
    private TextView titleText;
    String similarity;
    WbCloudFaceVerifySdk verifySdk;
    String sign;
    String faceCode;
    String faceMsg;
    String liveRate;
    /**
     * Arguments for FaceResultFragment, created once in the constructor and filled by
     * UploadFailedCallback and goToResultPage.
     */
    Bundle resultArgs;
    /**
     * Give-up confirmation dialog, built lazily by TitleBarListener and cleared when
     * goToResultPage closes the activity.
     */
    MidDialog giveUpDialog;
    /**
     * Defaults to "1", which keeps the retry button visible on the result page.
     */
    String isRetry;


    /**
     * These defaults exist before onCreate, so resultArgs is never null when a callback writes
     * into it.
     */
    public UploadVideoFragment() {
        isRetry = "1";
        sign = null;
        resultArgs = new Bundle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifySdk = WbCloudFaceVerifySdk.getInstance();
        // The media paths come from the SDK singleton; only the null-video flag comes from the
        // arguments.
        videoPath = verifySdk.getVideoPath();
        if (getArguments() != null) {
            uploadNullVideo = getArguments().getBoolean("isUploadNullVideo");
        }
        picPath = verifySdk.getPicPath();

    }

    /**
     * startProgressAnim runs before uploadMedia, so uploadView is set by the time any request
     * callback calls finishProgress.
     */
    @Override
    public void initViews() {
        addContentView(R.layout.wbcfmid_video_upload_layout);
        if (WbCloudFaceVerifySdk.getInstance().getCompareType().equals("none")) {
            setTitle("活体检测");
        } else {
            setTitle("人脸验证");
        }
        setTitleClickListener(new TitleBarListener(this));
        startProgressAnim();
        uploadMedia(videoPath, picPath, uploadNullVideo);
    }


    /**
     * The scan line moves down 0 to 160 pixels every 1000 ms and repeats until onStop cancels it.
     * The progress view is started with 1000 and 0.85.
     */
    private void startProgressAnim() {
        ImageView line = findView(R.id.uploadLine);
        uploadAnimator = ObjectAnimator.ofFloat(line, "translationY", 0.0F, 160.0F);
        uploadAnimator.setDuration(1000L);
        uploadAnimator.setRepeatCount(ValueAnimator.INFINITE);
        uploadAnimator.setRepeatMode(ValueAnimator.RESTART);
        uploadAnimator.start();
        uploadView = findView(R.id.mid_uploadPb);
        uploadView.startProgress(1000, 0.85F);
        titleText = findView(R.id.face_upload_title);
        // For compare type "none" the heading is replaced; for other types the layout's text
        // stays.
        if (WbCloudFaceVerifySdk.getInstance().getCompareType().equals("none")) {
            titleText.setText("上传并验证中…");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bindBackKey();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Empty or null paths become "", so the contains check and the requests never get null.
     * Compare type "sourceImage" uses requestSrcExec with the SDK's source photo and
     * UploadCallback. Any other type uses requestExec with MidModeResponseCallback, on the
     * liveness endpoint for "none" and the face-compare endpoint otherwise.
     */
    private void uploadMedia(String videoPath, String picPath, boolean isUploadNullVideo) {
        if (TextUtils.isEmpty(videoPath)) {
            WLogger.i("videoPath is empty");
            videoPath = "";
        }

        if (TextUtils.isEmpty(picPath)) {
            WLogger.i("picPath is empty");
            picPath = "";
        }

        String compareType = verifySdk.getCompareType();
        String activityTypes = verifySdk.getActivityTypes();
        // The flag defaults to liveImage=0 and becomes liveImage=1 when the picture path contains
        // "LIVE". For example, a path ending in LIVE_1.jpg sends ";liveImage=1;".
        String liveImageFlag = ";liveImage=0;";


        if (picPath.contains("LIVE")) {
            liveImageFlag = ";liveImage=1;";
        }

        if (compareType.equals("sourceImage")) {
            GetFaceCompareResultMidMode.requestSrcExec("api/middle/facecompare",
                    verifySdk.getSrcPhotoType(), verifySdk.getSrcPhotoString(), isUploadNullVideo, videoPath, picPath, activityTypes, liveImageFlag, new UploadCallback(this));
        } else {
            String apiPath = "api/middle/facecompare";
            if (compareType.equals("none")) {
                //活体检测
                apiPath = "api/actionlive/upload";
            }
            GetFaceCompareResultMidMode.requestExec(apiPath, compareType, isUploadNullVideo, videoPath, picPath, activityTypes, liveImageFlag, new MidModeResponseCallback(this));
        }

    }

    /**
     * Does nothing when the activity is gone or finishing. If the SDK hides the page for this
     * outcome, it marks verification finished, reports to the secure listener, dismisses and
     * clears giveUpDialog, and finishes the activity. The report carries the scores after any
     * success but after a failure only for errorCode 10000. Otherwise it fills resultArgs and
     * switches to FaceResultFragment.
     */
    final void goToResultPage(int errorCode, boolean success) {
        if (getActivity() == null) {
            WLogger.d("UploadVideoFragment","Activity is null");
        } else if (getActivity().isFinishing()) {
            WLogger.d("UploadVideoFragment","Activity is finishing!");
        } else {
            WLogger.d("UploadVideoFragment","goToResultPage");
            if (success) {
                if (!verifySdk.isShowSuccessPage()) {
                    verifySdk.setIsFinishedVerify(true);
                    if (verifySdk.getFaceVerifyResultForSecureListener() != null) {
                        Bundle resultBundle = new Bundle();
                        resultBundle.putString("liveRate", this.liveRate);
                        resultBundle.putString("similiraty", this.similarity);

                        verifySdk.getFaceVerifyResultForSecureListener().onFinish(errorCode, false, this.faceCode, this.faceMsg, this.sign, resultBundle);
                    }

                    if (giveUpDialog != null) {
                        giveUpDialog.dismiss();
                        giveUpDialog = null;
                    }

                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return;
                }
            } else if (!verifySdk.isShowFailPage()) {
                verifySdk.setIsFinishedVerify(true);
                if (verifySdk.getFaceVerifyResultForSecureListener() != null) {
                    Bundle resultBundle = new Bundle();
                    if (errorCode == 10000) {
                        resultBundle.putString("liveRate", this.liveRate);
                        resultBundle.putString("similiraty", this.similarity);
                    }
                    verifySdk.getFaceVerifyResultForSecureListener().onFinish(errorCode, false, this.faceCode, this.faceMsg, this.sign, resultBundle);
                }

                if (giveUpDialog != null) {
                    giveUpDialog.dismiss();
                    giveUpDialog = null;
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
                return;
            }

            // These keys match what FaceResultFragment.onCreate reads, including the spelling
            // "similiraty" and FACE_UPLOAD_VERIFY_SUCCESS.
            resultArgs.putInt("errorCode", errorCode);
            resultArgs.putString("faceCode", faceCode);
            resultArgs.putString("faceMsg", faceMsg);
            resultArgs.putString("sign", sign);
            resultArgs.putString("liveRate", liveRate);
            resultArgs.putString("similiraty", similarity);
            resultArgs.putString("isRetry", isRetry);
            resultArgs.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", success);
            ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceResultFragment, resultArgs);
        }

    }


    /**
     * Makes the root view focusable and focused so that it receives key events, then hands keys to
     * BackKeyListener.
     */
    private void bindBackKey() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stops the repeating scan animation; uploadAnimator is assigned in initViews, so this relies
     * on initViews having run.
     */
    @Override
    public void onStop() {
        super.onStop();
        uploadAnimator.cancel();
    }


}
