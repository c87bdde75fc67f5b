/*
 * Turns a failed upload into a failure result. It stores faceCode "-200" and the failure message
 * on the fragment, then opens the result path with error code 34000.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.ui.component.UploadLoadingView;
import com.webank.normal.tools.WLogger;

class UploadFailedCallback implements UploadLoadingView.Callback {
    final UploadCallback callback;
    final String message;

    UploadFailedCallback(UploadCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onUploadFailed() {
        WLogger.w("UploadVideoFragment","upload failed！" + message);
        // FaceResultFragment recognises "-200" and shows its own request-failure text instead of
        // this message.
        callback.fragment.faceCode = "-200";//自定义错误码
        callback.fragment.faceMsg = message;
        callback.fragment.resultArgs.putString("faceCode", callback.fragment.faceCode);
        callback.fragment.resultArgs.putString("faceMsg", callback.fragment.faceMsg);
        callback.fragment.resultArgs.putString("isRetry", callback.fragment.isRetry);

        callback.fragment.goToResultPage(34000, false);
    }
}
