/*
 * Drives the UploadLoadingView progress from startProgress toward startProgress plus progressStep
 * over durationMs, then forces it to full and calls the listener. For example, start 0.5, step
 * 0.4, durationMs 1000 and 250 ms left give 0.5 + 0.4 * 750 / 1000 = 0.8.
 */
package com.webank.faceaction.ui.component;

import com.webank.faceaction.tools.TickTimer;
import com.webank.normal.tools.WLogger;

class CountProgressTimerWithCallback extends TickTimer {
    final float startProgress;
    final float progressStep;
    final int durationMs;
    final UploadLoadingView.FinishListener listener;
    final UploadLoadingView view;


    CountProgressTimerWithCallback(UploadLoadingView view,long millisInFuture, long countDownInterval, float startProgress, float progressStep, int durationMs, UploadLoadingView.FinishListener listener) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.startProgress = startProgress;
        this.progressStep = progressStep;
        this.durationMs = durationMs;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setCurrentCount(startProgress+progressStep*(durationMs - millisUntilFinished) / durationMs);
    }

    @Override
    public void onFinish() {
        // Always ends at 1 whatever startProgress plus progressStep reached, so the bar is full
        // before the listener runs.
        view.setCurrentCount(1);
        if(listener != null) {
            WLogger.d("test", "already finished!");
            listener.onFinish();
        }
    }
}
