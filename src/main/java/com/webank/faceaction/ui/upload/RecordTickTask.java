/*
 * On each run, refreshes the fragment's record state and then adds one to recordTickCount, so the
 * refresh sees the count from before this tick.
 */
package com.webank.faceaction.ui.upload;

class RecordTickTask implements Runnable {
    final FaceRecordFragment fragment;

    RecordTickTask(FaceRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.updateRecordState();
        fragment.recordTickCount++;
    }
}
