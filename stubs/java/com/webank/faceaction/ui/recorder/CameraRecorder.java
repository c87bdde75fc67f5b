/**
 * Stand-in for the face-verification SDK's camera recorder. There is no camera here: startRecord
 * writes a placeholder picture (a plain grey frame, JPEG) and stopRecord a placeholder video file,
 * both in the app's cache; a write failure goes to the StatusListener (-40 picture, -50 video).
 */
package com.webank.faceaction.ui.recorder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CameraRecorder {

    private final StatusListener listener;
    private final File picFile;
    private final File videoFile;

    public CameraRecorder(Context context, StatusListener listener) {
        this.listener = listener;
        picFile = new File(context.getCacheDir(), "wbcf_face.jpg");
        videoFile = new File(context.getCacheDir(), "wbcf_face.mp4");
    }

    /** Takes the picture; false when it could not be written. */
    public boolean startRecord() {
        Bitmap frame = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        OutputStream out = null;
        try {
            out = new FileOutputStream(picFile);
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return true;
        } catch (IOException e) {
            listener.onRecordError(new StatusEvent(-40, e.getMessage()));
            return false;
        } finally {
            close(out);
        }
    }

    /** Ends the recording: writes the placeholder video (a single empty MP4 box, no frames). */
    public void stopRecord() {
        OutputStream out = null;
        try {
            out = new FileOutputStream(videoFile);
            out.write(new byte[]{0, 0, 0, 8, 'f', 'r', 'e', 'e'});
        } catch (IOException e) {
            listener.onRecordError(new StatusEvent(-50, e.getMessage()));
        } finally {
            close(out);
        }
    }

    public String getPicPath() {
        return picFile.getAbsolutePath();
    }

    public String getVideoPath() {
        return videoFile.getAbsolutePath();
    }

    private static void close(OutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    public interface StatusListener {
        void onRecordError(StatusEvent event);
    }

    public static class StatusEvent {
        private final int code;
        private final String message;

        private StatusEvent(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
