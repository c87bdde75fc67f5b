/*
 * Stops the recorder, then posts DelayedStopTask on the fragment's handler so the record state is
 * refreshed 300 ms later.
 */
package com.webank.faceaction.ui.upload;

import com.webank.normal.tools.WLogger;

class StopRecordTask implements Runnable {
    final FaceRecordFragment fragment;

    StopRecordTask(FaceRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        WLogger.i("FaceRecordFragment", "stopRecord");
        fragment.recorder.stopRecord();
        fragment.handler.postDelayed(new DelayedStopTask(this), 300L);
    }
}
