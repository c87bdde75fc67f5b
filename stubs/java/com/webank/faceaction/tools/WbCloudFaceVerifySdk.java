/**
 * Stand-in for the face-verification SDK's entry point. init keeps the caller's settings and checks
 * the licence: no licence can be checked here, so every licence is refused through the login
 * listener's onLoginFailed; nothing makes a key. Only a test's own call
 * (reportLoginSuccessForTest) tells the listener given to init that login succeeded; after that the
 * app starts the face screens with startActivityForSecurity.
 */
package com.webank.faceaction.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.webank.faceaction.ui.FaceVerifyActivity;
import com.webank.faceaction.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    private static WbCloudFaceVerifySdk instance;

    private Context context;
    private boolean showSuccessPage;
    private boolean showFailPage;
    private String colorMode;
    private String compareType;
    private String srcPhotoType;
    private String srcPhotoString;
    private boolean checkVideo;
    private FaceVerifyLoginListener loginListener;
    private FaceVerifyResultForSecureListener resultListener;
    private String videoPath;
    private String picPath;
    private String activityTypes;

    public static synchronized WbCloudFaceVerifySdk getInstance() {
        if (instance == null) {
            instance = new WbCloudFaceVerifySdk();
        }
        return instance;
    }

    public void init(Context context, Bundle data, FaceVerifyLoginListener loginListener) {
        this.context = context;
        this.loginListener = loginListener;
        showSuccessPage = data.getBoolean("showSuccessPage");
        showFailPage = data.getBoolean("showFailPage");
        colorMode = data.getString("colorMode");
        compareType = data.getString("compareType", "idCard");
        srcPhotoType = data.getString("sourcePhotoType");
        srcPhotoString = data.getString("sourcePhotoStr");
        checkVideo = data.getBoolean("videoCheck");
        // No licence can be checked here, so every licence is refused.
        loginListener.onLoginFailed("-10000", "licence校验失败");
    }

    /**
     * Test-only: reports a login success to the listener given to init, as the licence check would
     * after accepting a licence. The app never calls it.
     */
    public void reportLoginSuccessForTest() {
        loginListener.onLoginSuccess();
    }

    public void startActivityForSecurity(FaceVerifyResultForSecureListener listener) {
        resultListener = listener;
        Intent intent = new Intent(context, FaceVerifyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public FaceVerifyResultForSecureListener getFaceVerifyResultForSecureListener() {
        return resultListener;
    }

    /** Nothing here reads whether the verification has finished, so this keeps nothing. */
    public void setIsFinishedVerify(boolean finishedVerify) {
    }

    public String getColorMode() {
        return colorMode;
    }

    public String getCompareType() {
        return compareType;
    }

    public String getSrcPhotoType() {
        return srcPhotoType;
    }

    public String getSrcPhotoString() {
        return srcPhotoString;
    }

    public boolean isShowSuccessPage() {
        return showSuccessPage;
    }

    public boolean isShowFailPage() {
        return showFailPage;
    }

    public boolean isCheckVideo() {
        return checkVideo;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getActivityTypes() {
        return activityTypes;
    }

    public void setActivityTypes(String activityTypes) {
        this.activityTypes = activityTypes;
    }

    /**
     * The caller's verification data: with no verification server to send it to, the stand-in keeps
     * none of it.
     */
    public static class InputData implements Serializable {

        public InputData(String name, String idType, String idNo, String orderNo, String ip, String gps,
                         String appId, String version, String nonce, String userId, String sign,
                         boolean flag, FaceVerifyStatus.Mode mode, String keyLicence) {
        }
    }

    public interface FaceVerifyLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface FaceVerifyResultForSecureListener {
        void onFinish(int resultCode, boolean nextShowGuide, String faceCode, String faceMsg, String sign, Bundle extendData);
    }
}
