/*
 * Countdown that plays the open-mouth prompt through the fragment on every tick and does nothing
 * when it ends.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.R;
import com.webank.faceaction.tools.TickTimer;

class MouthCountdownTimer extends TickTimer {
    final FaceRecordFragment fragment;

    /**
     * countDownInterval sets how often the prompt is replayed, and millisInFuture sets for how
     * long.
     */
    MouthCountdownTimer(FaceRecordFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.playAudio(R.raw.wbcf_open_mouth);
    }

    @Override
    public void onFinish() {
    }
}
