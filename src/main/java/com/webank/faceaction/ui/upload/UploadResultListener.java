package com.webank.faceaction.ui.upload;

import com.webank.faceaction.Request.GetFaceCompareResultMidMode;
import com.webank.faceaction.ui.component.UploadLoadingView;
import com.webank.normal.tools.WLogger;

class UploadResultListener implements UploadLoadingView.FinishListener {

    final MidModeResponseCallback fragment;
    final GetFaceCompareResultMidMode.GetResultMidModeResponse response;

    UploadResultListener(MidModeResponseCallback fragment, GetFaceCompareResultMidMode.GetResultMidModeResponse response) {
        this.fragment = fragment;
        this.response = response;
    }


    /**
     * Copies the server reply into the presenter and opens the result page: 0 on code "0", 10000
     * on any other code, 34000 when the reply, its result or its code is null.
     */
    @Override
    public void onFinish() {
        if (response != null) {
            GetFaceCompareResultMidMode.Result result = response.result;
            // Set before the result check, so code and message stay stored even when the result is
            // null.
            fragment.presenter.faceCode = response.code;
            fragment.presenter.faceMsg = response.msg;
            if (result != null) {
                WLogger.i("UploadVideoFragment", "Mid Mode upload "
                        + " faceCode=" + fragment.presenter.faceCode
                        + "; faceMsg=" + fragment.presenter.faceMsg
                        + "; sign=" + result.sign
                        + "; retry=" + result.retry);
                fragment.presenter.sign = result.sign;
                fragment.presenter.liveRate = result.liveRate;
                fragment.presenter.similarity = result.similarity;
                // A missing score is shown as a fixed placeholder text rather than left null.
                if (fragment.presenter.liveRate == null) {
                    fragment.presenter.liveRate = "分数为空";
                }
                if (fragment.presenter.similarity == null) {
                    fragment.presenter.similarity = "分数为空";
                }
                // Keeps the earlier isRetry value when the server sends none.
                if (result.retry != null) {
                    fragment.presenter.isRetry = result.retry;
                }
                if (fragment.presenter.faceCode != null) {
                    // Only the exact string "0" counts as success.
                    if (fragment.presenter.faceCode.equals("0")) {
                        //认证成功
                        WLogger.i("UploadVideoFragment", "Mid Mode verify success");
                        fragment.presenter.goToResultPage(0, true);
                    } else {
                        WLogger.i("UploadVideoFragment", "mid Mode verify failed!");
                        fragment.presenter.goToResultPage(10000, false);
                    }
                } else {
                    WLogger.e("UploadVideoFragment", "Mid Mode upload failed! faceCode is null!");
                    fragment.presenter.goToResultPage(34000, false);
                }

            } else {
                WLogger.e("UploadVideoFragment",
                        "Mid Mode upload failed! "
                                + "result is null!"
                                + " baseResponse.code:" + response.code
                                + "; baseResponse.msg:" + response.msg);
                // Clears any earlier sign so a failed upload leaves no stale one.
                fragment.presenter.sign = null;
                fragment.presenter.goToResultPage(34000, false);
            }
        } else {
            WLogger.i("UploadVideoFragment", "mid Mode upload failed! baseResponse is null！");
            fragment.presenter.faceMsg = "返回baseResponse为空";
            fragment.presenter.goToResultPage(34000, false);
        }
    }
}
