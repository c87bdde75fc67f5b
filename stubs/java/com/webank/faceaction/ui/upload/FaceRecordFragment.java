/**
 * Stand-in for the face-verification SDK's camera and liveness step. There is no camera here: the
 * page shows an empty frame and a start button; a tap "records" through the stand-in CameraRecorder
 * (a placeholder picture, and a placeholder video), prompts the blink action, then goes on to the
 * upload step (UploadVideoFragment) with those files.
 */
package com.webank.faceaction.ui.upload;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.webank.faceaction.R;
import com.webank.faceaction.tools.WbCloudFaceVerifySdk;
import com.webank.faceaction.ui.FaceVerifyActivity;
import com.webank.faceaction.ui.FaceVerifyStatus;
import com.webank.faceaction.ui.component.MidDialog;
import com.webank.faceaction.ui.recorder.CameraRecorder;

public class FaceRecordFragment extends BaseFragment2 {

    /** Time the blink prompt is shown before the recording stops. */
    private static final long RECORD_MS = 1000L;

    MidDialog dialog;
    WbCloudFaceVerifySdk verifySdk;
    FaceVerifyStatus presenter;
    boolean previewRequested;
    boolean cameraOpened;
    CameraRecorder recorder;
    Handler handler;
    int recordTickCount;
    private TextView commandText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifySdk = WbCloudFaceVerifySdk.getInstance();
        presenter = new FaceVerifyStatus();
        handler = new Handler(Looper.getMainLooper());
        recorder = new CameraRecorder(getActivity(), new RecordStatusListener(this));
    }

    @Override
    public void initViews() {
        addContentView(R.layout.wbcfmid_face_record_layout);
        if (verifySdk.getCompareType().equals("none")) {
            setTitleOnly("活体检测");
        } else {
            setTitleOnly("人脸验证");
        }
        commandText = findView(R.id.mid_face_command);
        findClickableView(R.id.mid_face_record_tip);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mid_face_record_tip && presenter.getStatus() == FaceVerifyStatus.Status.PREVIEW) {
            handler.post(new StartRecordTask(this));
        }
    }

    /** Takes the picture, prompts the blink, and stops the recording RECORD_MS later. */
    void startRecord() {
        if (!recorder.startRecord()) {
            return;
        }
        presenter.setStatus(FaceVerifyStatus.Status.RECORD);
        commandText.setText(R.string.wbcf_blink);
        playAudio(R.raw.wbcf_blinking);
        handler.postDelayed(new StopRecordTask(this), RECORD_MS);
    }

    /** Called once the recording has stopped: hands the files to the upload step. */
    void updateRecordState() {
        if (presenter.getStatus() != FaceVerifyStatus.Status.RECORD || getActivity() == null) {
            return;
        }
        presenter.setStatus(FaceVerifyStatus.Status.UPLOAD);
        verifySdk.setPicPath(recorder.getPicPath());
        verifySdk.setVideoPath(recorder.getVideoPath());
        verifySdk.setActivityTypes("blink");
        Bundle args = new Bundle();
        args.putBoolean("isUploadNullVideo", !verifySdk.isCheckVideo());
        ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.UploadVideoFragment, args);
    }

    void playAudio(int rawId) {
        MediaPlayer player = MediaPlayer.create(getActivity(), rawId);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }

    String getStringRes(int id) {
        return getActivity().getString(id);
    }

    void showRetryDialog(String msg, int errorCode, String detail) {
        handler.post(new ShowRetryDialogTask(this, getStringRes(R.string.wbcf_verify_error), msg, errorCode, null, null));
    }
}
