/*
 * Runnable wrapper so that fragment.startRecord can be posted to a handler and run later.
 */
package com.webank.faceaction.ui.upload;

class StartRecordTask implements Runnable {
    final FaceRecordFragment fragment;

    StartRecordTask(FaceRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startRecord();
    }
}
