/*
 * Runs when the upload loading view finishes after a failed upload. It sets the fragment's code to
 * -200 and its message to the given failure text, copies both along with the current retry value
 * into the result arguments, and opens the result page with 34000 and a failure flag.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.ui.component.UploadLoadingView;
import com.webank.normal.tools.WLogger;

/**
 * 上传失败的回调
 */
class UploadFailureListener implements UploadLoadingView.FinishListener {
    final MidModeResponseCallback callback;
    final String failMessage;

    UploadFailureListener(MidModeResponseCallback callback, String failMessage) {
        this.callback = callback;
        this.failMessage = failMessage;
    }

    @Override
    public void onFinish() {
        WLogger.w("UploadVideoFragment", "upload failed！" + failMessage);
        callback.fragment.faceCode = "-200";
        callback.fragment.faceMsg = failMessage;
        callback.fragment.resultArgs.putString("faceCode", callback.fragment.faceCode);
        callback.fragment.resultArgs.putString("faceMsg", callback.fragment.faceMsg);
        // Carries over whatever isRetry the fragment already holds.
        callback.fragment.resultArgs.putString("isRetry", callback.fragment.isRetry);
        callback.fragment.goToResultPage(34000, false);
    }
}
