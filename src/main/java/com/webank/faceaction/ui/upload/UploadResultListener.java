/*
 * Applies the server's face-compare reply to the fragment once the upload loading view finishes,
 * then routes to the result page. Every fragment field it touches is written before goToResultPage
 * runs, so the result page call comes last in each branch.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.Request.GetFaceCompareResultMidMode;
import com.webank.faceaction.ui.component.UploadLoadingView;
import com.webank.normal.tools.WLogger;

class UploadResultListener implements UploadLoadingView.FinishListener {

    final MidModeResponseCallback callback;
    final GetFaceCompareResultMidMode.GetResultMidModeResponse response;

    UploadResultListener(MidModeResponseCallback callback, GetFaceCompareResultMidMode.GetResultMidModeResponse response) {
        this.callback = callback;
        this.response = response;
    }


    /**
     * Copies the server reply into the fragment and opens the result page: 0 on code "0", 10000
     * on any other code, 34000 when the reply, its result or its code is null.
     */
    @Override
    public void onFinish() {
        if (response != null) {
            GetFaceCompareResultMidMode.Result result = response.result;
            // Code and message are copied even when result is null, so the error branch below
            // still leaves the server's values on the fragment.
            callback.fragment.faceCode = response.code;
            callback.fragment.faceMsg = response.msg;
            if (result != null) {
                WLogger.i("UploadVideoFragment", "Mid Mode upload "
                        + " faceCode=" + callback.fragment.faceCode
                        + "; faceMsg=" + callback.fragment.faceMsg
                        + "; sign=" + result.sign
                        + "; retry=" + result.retry);
                callback.fragment.sign = result.sign;
                callback.fragment.liveRate = result.liveRate;
                callback.fragment.similarity = result.similarity;
                // Missing scores are replaced with a fixed placeholder text, so neither score is
                // null once this branch has run.
                if (callback.fragment.liveRate == null) {
                    callback.fragment.liveRate = "分数为空";
                }
                if (callback.fragment.similarity == null) {
                    callback.fragment.similarity = "分数为空";
                }
                // A null retry keeps the fragment's earlier isRetry value instead of clearing it.
                if (result.retry != null) {
                    callback.fragment.isRetry = result.retry;
                }
                if (callback.fragment.faceCode != null) {
                    // Exact string compare: "0" succeeds, while any other text, such as "00", goes
                    // to 10000.
                    if (callback.fragment.faceCode.equals("0")) {
                        //认证成功
                        WLogger.i("UploadVideoFragment", "Mid Mode verify success");
                        callback.fragment.goToResultPage(0, true);
                    } else {
                        WLogger.i("UploadVideoFragment", "mid Mode verify failed!");
                        callback.fragment.goToResultPage(10000, false);
                    }
                } else {
                    WLogger.e("UploadVideoFragment", "Mid Mode upload failed! faceCode is null!");
                    callback.fragment.goToResultPage(34000, false);
                }

            } else {
                WLogger.e("UploadVideoFragment",
                        "Mid Mode upload failed! "
                                + "result is null!"
                                + " baseResponse.code:" + response.code
                                + "; baseResponse.msg:" + response.msg);
                // Only sign is cleared here; scores and retry keep any earlier values.
                callback.fragment.sign = null;
                callback.fragment.goToResultPage(34000, false);
            }
        } else {
            WLogger.i("UploadVideoFragment", "mid Mode upload failed! baseResponse is null！");
            // The code is left as it was; only the message is overwritten.
            callback.fragment.faceMsg = "返回baseResponse为空";
            callback.fragment.goToResultPage(34000, false);
        }
    }
}
