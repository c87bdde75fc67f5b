/*
 * Receives the result of the source-image upload request. On success or failure, it calls
 * finishProgress on the upload view with 1000 and a callback, MidModeUploadCallback or
 * UploadFailedCallback, which takes the flow on from there.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.Request.GetFaceCompareResultMidMode;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

class UploadCallback implements WeReq.WeCallback {
    final UploadVideoFragment fragment;
    UploadCallback(UploadVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(WeReq weReq) {
    }

    @Override
    public void onFinish() {
    }

    /**
     * The model is cast without a check, so the request must produce a GetResultMidModeResponse.
     */
    @Override
    public void onSuccess(WeReq weReq, Object model) {
        onResponse(weReq, (GetFaceCompareResultMidMode.GetResultMidModeResponse) model);
    }

    public void onResponse(WeReq weReq, GetFaceCompareResultMidMode.GetResultMidModeResponse model) {
        fragment.uploadView.finishProgress(1000, new MidModeUploadCallback(this, model));
    }

    @Override
    public void onFailed(WeReq weReq, int errorNo, int code, String msg, IOException e) {
        // Only msg is passed on; errorNo, code and the exception are not used further.
        fragment.uploadView.finishProgress(1000, new UploadFailedCallback(this, msg));
    }
}
