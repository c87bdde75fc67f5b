package com.webank.faceaction.ui.component;

import com.webank.faceaction.tools.TickTimer;

/**
 * Animates progress from 0 up to targetProgress over durationMs, e.g. targetProgress 0.8 and
 * durationMs 2000 give 0.4 with 1000 ms left. durationMs should match millisInFuture and must not
 * be 0.
 */
class CountProgressTimer extends TickTimer {
    final float targetProgress;
    final int durationMs;
    final UploadLoadingView view;

    CountProgressTimer(UploadLoadingView view,long millisInFuture, long countDownInterval, float targetProgress, int durationMs) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.targetProgress = targetProgress;
        this.durationMs = durationMs;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setCurrentCount(targetProgress * (durationMs - millisUntilFinished) / durationMs);
    }

    @Override
    public void onFinish() {
        // Snaps to the exact target, since the last tick may fall short of it.
        view.setCurrentCount(targetProgress);
    }
}
