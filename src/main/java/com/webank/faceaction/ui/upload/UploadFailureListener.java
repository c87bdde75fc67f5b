package com.webank.faceaction.ui.upload;

import com.webank.faceaction.ui.component.UploadLoadingView;
import com.webank.normal.tools.WLogger;

/**
 * 上传失败的回调
 */
class UploadFailureListener implements UploadLoadingView.FinishListener {
    /**
     * Fields are package-private and read directly by the listener.
     */
    final MidModeResponseCallback fragment;
    final String failMessage;

    UploadFailureListener(MidModeResponseCallback fragment, String failMessage) {
        this.fragment = fragment;
        this.failMessage = failMessage;
    }

    /**
     * Stores code "-200" and the failure text, then opens the result page with 34000 and a failure
     * flag.
     */
    @Override
    public void onFinish() {
        WLogger.w("UploadVideoFragment", "upload failed！" + failMessage);
        fragment.presenter.faceCode = "-200";
        fragment.presenter.faceMsg = failMessage;
        fragment.presenter.resultArgs.putString("faceCode", fragment.presenter.faceCode);
        fragment.presenter.resultArgs.putString("faceMsg", fragment.presenter.faceMsg);
        // Carries over whatever isRetry the presenter already holds.
        fragment.presenter.resultArgs.putString("isRetry", fragment.presenter.isRetry);
        fragment.presenter.goToResultPage(34000, false);
    }
}
