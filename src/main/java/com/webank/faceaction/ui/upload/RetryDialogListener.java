/*
 * Handles the two buttons of the retry dialog built by ShowRetryDialogTask. Yes sends the fragment
 * back to preview, and no ends verification with the task's stored error.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.ui.FaceVerifyStatus;
import com.webank.faceaction.ui.component.MidDialog;

class RetryDialogListener implements MidDialog.ButtonClickListener {
    final ShowRetryDialogTask task;

    RetryDialogListener(ShowRetryDialogTask task) {
        this.task = task;
    }

    @Override
    public void onYesClick() {
        // The dialog is dismissed but stays in fragment.dialog, so a later dialog task shows this
        // same instance again.
        if (task.fragment.dialog != null) {
            task.fragment.dialog.dismiss();
        }

        task.fragment.previewRequested = true;
        task.fragment.presenter.setStatus(FaceVerifyStatus.Status.PREVIEW);
    }

    @Override
    public void onNoClick() {
        if (task.fragment.dialog != null) {
            task.fragment.dialog.dismiss();
        }

        // No ends the flow: it marks verification finished, reports errorCode, faceCode, message
        // and sign with no extra bundle, and closes the activity.
        task.fragment.verifySdk.setIsFinishedVerify(true);
        if (task.fragment.verifySdk.getFaceVerifyResultForSecureListener() != null) {
            task.fragment.verifySdk.getFaceVerifyResultForSecureListener().onFinish(task.errorCode, false, task.faceCode, task.message, task.sign, null);
        }

        if (task.fragment.getActivity() != null) {
            task.fragment.getActivity().finish();
        }

    }
}
