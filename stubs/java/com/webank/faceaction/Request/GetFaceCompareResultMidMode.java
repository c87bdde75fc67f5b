/**
 * Stand-in for the face-verification SDK's upload-and-compare request. The SDK's own server cannot
 * be had, so this stand-in answers from what it is given: on a background thread it reads the
 * picture (and the video, unless a null video is uploaded); a file that cannot be read fails the
 * request (onFailed), an empty picture gets code "1" with the reason, a picture gets code "0". It
 * computes no scores, so liveRate and similarity stay empty. Callbacks run on the main thread.
 */
package com.webank.faceaction.Request;

import android.os.Handler;
import android.os.Looper;

import com.webank.mbank.wehttp.WeReq;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GetFaceCompareResultMidMode {

    public static void requestExec(String path, String compareType, boolean uploadNullVideo, String videoPath, String picPath,
                                   String activityTypes, String liveImageFlag, WeReq.WeCallback callback) {
        exec(uploadNullVideo, videoPath, picPath, callback);
    }

    public static void requestSrcExec(String path, String srcPhotoType, String srcPhotoString, boolean uploadNullVideo, String videoPath,
                                      String picPath, String activityTypes, String liveImageFlag, WeReq.WeCallback callback) {
        exec(uploadNullVideo, videoPath, picPath, callback);
    }

    private static void exec(final boolean uploadNullVideo, final String videoPath, final String picPath, final WeReq.WeCallback callback) {
        final WeReq req = new WeReq();
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onStart(req);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    int picLength = read(picPath);
                    if (!uploadNullVideo) {
                        read(videoPath);
                    }
                    final GetResultMidModeResponse response = new GetResultMidModeResponse();
                    response.result = new Result();
                    response.result.retry = "1";
                    if (picLength > 0) {
                        response.code = "0";
                        response.msg = "成功";
                    } else {
                        response.code = "1";
                        response.msg = "照片为空";
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(req, response);
                            callback.onFinish();
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(req, -1, 0, e.getMessage(), e);
                            callback.onFinish();
                        }
                    });
                }
            }
        }).start();
    }

    /** Reads the whole file as an upload would; returns its length. */
    private static int read(String path) throws IOException {
        InputStream in = new FileInputStream(new File(path));
        try {
            int length = 0;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                length += n;
            }
            return length;
        } finally {
            in.close();
        }
    }

    public static class GetResultMidModeResponse {
        public String code;
        public String msg;
        public Result result;
    }

    public static class Result {
        public String sign;
        public String liveRate;
        public String similarity;
        public String retry;
    }
}
