/*
 * Handles the face-compare reply: success and failure both run the upload progress to completion
 * over 1000 ms, and the listener given the response or failure reason acts once the animation
 * ends. onStart and onFinish do nothing.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.Request.GetFaceCompareResultMidMode;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

class MidModeResponseCallback implements WeReq.WeCallback {
    final UploadVideoFragment fragment;

    MidModeResponseCallback(UploadVideoFragment fragment) {
        this.fragment = fragment;
    }

    public void onMidModeResponse(WeReq req,GetFaceCompareResultMidMode.GetResultMidModeResponse response) {
        fragment.uploadView.completeProgress(1000, new UploadResultListener(this,response));
    }

    @Override
    public void onFailed(WeReq req, int code, int resCode, String failReason, IOException e) {
        fragment.uploadView.completeProgress(1000, new UploadFailureListener(this,failReason));
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onStart(WeReq req) {

    }

    @Override
    public void onSuccess(WeReq req, Object response) {
        // The response is cast without a check, so the request must produce a
        // GetResultMidModeResponse.
        onMidModeResponse(req, (GetFaceCompareResultMidMode.GetResultMidModeResponse)response);
    }
}
