/*
 * Turns recorder error events into retry dialogs on FaceRecordFragment. A recognised code picks a
 * message resource, logs it with the recorder's detail, and asks showRetryDialog for a dialog that
 * carries 50000 or 60000 as the error code. Some codes do this only under a condition. Any code
 * not listed marks the camera as opened.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.R;
import com.webank.faceaction.ui.recorder.CameraRecorder;
import com.webank.normal.tools.WLogger;

class RecordStatusListener implements CameraRecorder.StatusListener {
    final FaceRecordFragment fragment;

    RecordStatusListener(FaceRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecordError(CameraRecorder.StatusEvent error) {
        // ShowRetryDialogTask cannot build a dialog without an activity, so events that arrive
        // after detaching are dropped here.
        if (fragment.getActivity() != null) {
            switch (error.getCode()) {
                case -60:
                    String reconnectMsg = fragment.getStringRes(R.string.wbcf_reconncet_camera_failed);
                    WLogger.e("FaceRecordFragment", reconnectMsg + ": " + error.getMessage());
                    fragment.showRetryDialog(reconnectMsg, 50000, error.getMessage());
                    break;
                case -50:
                    String recordMsg = fragment.getStringRes(R.string.wbcf_video_record_failed);
                    WLogger.e("FaceRecordFragment", recordMsg + ": " + error.getMessage());
                    fragment.showRetryDialog(recordMsg, 60000, error.getMessage());
                    break;
                case -40:
                    String picMsg = fragment.getStringRes(R.string.wbcf_get_pic_failed);
                    WLogger.e("FaceRecordFragment", picMsg + ": " + error.getMessage());
                    fragment.showRetryDialog(picMsg, 60000, error.getMessage());
                    break;
                // Video-side failures produce a dialog only when the SDK checks video; otherwise
                // they are ignored.
                case -20:
                case -10:
                    if (fragment.verifySdk.isCheckVideo()) {
                        String videoMsg = fragment.getStringRes(R.string.wbcf_video_record_failed);
                        WLogger.e("FaceRecordFragment", videoMsg + ": " + error.getMessage());
                        fragment.showRetryDialog(videoMsg, 60000, error.getMessage());
                    }
                    break;
                // An audio failure asks the user to grant the audio permission, again only when
                // video checking is on.
                case -21:
                    if (fragment.verifySdk.isCheckVideo()) {
                        String audioMsg = fragment.getStringRes(R.string.wbcf_open_audio_permission);
                        WLogger.e("FaceRecordFragment", audioMsg + ": " + error.getMessage());
                        fragment.showRetryDialog(audioMsg, 60000, error.getMessage());
                    }
                    break;
                // A camera failure asks for the camera permission only before the camera has ever
                // opened; after that it is only logged as a restart error.
                case -2:
                case -1:
                    if (!fragment.cameraOpened) {
                        String cameraMsg = fragment.getStringRes(R.string.wbcf_open_camera_permission);
                        WLogger.e("FaceRecordFragment", cameraMsg + ": " + error.getMessage());
                        fragment.showRetryDialog(cameraMsg, 50000, error.getMessage());
                    } else {
                        WLogger.w("FaceRecordFragment", "restart camera error");
                    }
                    break;
                // Any other code sets cameraOpened, so later -1 or -2 events are only logged.
                default:
                    fragment.cameraOpened = true;
                    break;
            }
        }
    }
}
