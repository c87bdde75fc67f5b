/*
 * Runnable that, when run, asks the fragment held by its StopRecordTask to refresh its record
 * state.
 */
package com.webank.faceaction.ui.upload;

class DelayedStopTask implements Runnable {
    final StopRecordTask stopTask;

    DelayedStopTask(StopRecordTask stopTask) {
        this.stopTask = stopTask;
    }

    @Override
    public void run() {
        stopTask.fragment.updateRecordState();
    }
}
