package com.webank.faceaction.ui.component;

import com.webank.faceaction.tools.TickTimer;

/**
 * Animates progress from 0 up to startProgress over durationMs, e.g. startProgress 0.8 and
 * durationMs 2000 give 0.4 with 1000 ms left. durationMs should match millisInFuture and must not
 * be 0.
 */
class CountProgressTimer extends TickTimer {
    final float startProgress;
    final int durationMs;
    final UploadLoadingView view;

    CountProgressTimer(UploadLoadingView view,long millisInFuture, long countDownInterval, float startProgress, int durationMs) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.startProgress = startProgress;
        this.durationMs = durationMs;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setCurrentCount(startProgress * (durationMs - millisUntilFinished) / durationMs);
    }

    @Override
    public void onFinish() {
        // Snaps to the exact target, since the last tick may fall short of it.
        view.setCurrentCount(startProgress);
    }
}
