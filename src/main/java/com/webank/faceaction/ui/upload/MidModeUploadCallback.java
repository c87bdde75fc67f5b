/*
 * Runs when the loading animation finishes: it copies the reply's code, message, sign, scores and
 * retry flag onto the fragment, then picks the result page. There are three outcomes: a null
 * response, a response without a result, and a full result whose faceCode decides success.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.Request.GetFaceCompareResultMidMode;
import com.webank.faceaction.ui.component.UploadLoadingView;
import com.webank.normal.tools.WLogger;

class MidModeUploadCallback implements UploadLoadingView.FinishListener {
    final UploadCallback callback;
    final GetFaceCompareResultMidMode.GetResultMidModeResponse response;

    MidModeUploadCallback(UploadCallback callback, GetFaceCompareResultMidMode.GetResultMidModeResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onFinish() {
        if (response != null) {
            GetFaceCompareResultMidMode.Result result = response.result;
            // Code and message are copied before the result check, so they stay set even when
            // result is null.
            callback.fragment.faceCode = response.code;
            callback.fragment.faceMsg = response.msg;
            if (result != null) {
                WLogger.i("UploadVideoFragment", "Mid Mode upload  faceCode=" + callback.fragment.faceCode + "; faceMsg=" + callback.fragment.faceMsg
                        + "; sign=" + result.sign + "; retry=" + result.retry);
                callback.fragment.sign = result.sign;
                callback.fragment.liveRate = result.liveRate;
                callback.fragment.similarity = result.similarity;

                // A missing score becomes a fixed placeholder text, so later readers of liveRate
                // and similarity never see null.
                if (callback.fragment.liveRate == null) {
                    callback.fragment.liveRate = "分数为空";
                }

                if (callback.fragment.similarity == null) {
                    callback.fragment.similarity = "分数为空";
                }

                // A null retry leaves the fragment's earlier isRetry value in place.
                if (result.retry != null) {
                    callback.fragment.isRetry = result.retry;
                }

                // "0" goes to page 0 as success; any other code, such as "1", goes to 10000 as
                // failure; a null code goes to 34000.
                if (callback.fragment.faceCode != null) {
                    if (callback.fragment.faceCode.equals("0")) {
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
                WLogger.e("UploadVideoFragment", "Mid Mode upload failed! result is null!" + " baseResponse.code:" + response.code + "; baseResponse.msg:" + response.msg);
                // The sign is cleared so that no sign from an earlier attempt remains.
                callback.fragment.sign = null;
                callback.fragment.goToResultPage(34000, false);
            }

        } else {
            WLogger.i("UploadVideoFragment", "mid Mode upload failed! baseResponse is null！");
            // Only faceMsg is set to a fixed text; faceCode keeps whatever value it had before.
            callback.fragment.faceMsg = "返回baseResponse为空";
            callback.fragment.goToResultPage(34000, false);
        }
    }
}
