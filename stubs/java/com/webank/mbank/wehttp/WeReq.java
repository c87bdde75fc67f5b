/**
 * Stand-in for the face-verification SDK's HTTP request handle: the request object handed back to a
 * WeCallback (see com.webank.faceaction.Request.GetFaceCompareResultMidMode).
 */
package com.webank.mbank.wehttp;

import java.io.IOException;

public class WeReq {

    /**
     * Callbacks of one request, called on the main thread: onStart, then onSuccess or onFailed,
     * then onFinish.
     */
    public interface WeCallback {
        void onStart(WeReq req);

        void onSuccess(WeReq req, Object response);

        void onFailed(WeReq req, int errorNo, int code, String msg, IOException e);

        void onFinish();
    }
}
