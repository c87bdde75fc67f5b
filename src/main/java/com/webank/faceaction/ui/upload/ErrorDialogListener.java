/*
 * Handles the only button of the error dialog built by ShowErrorDialogTask. The handler closes the
 * dialog, marks verification finished, and reports the task's error code, message and sign to the
 * SDK's secure listener. It then finishes the host activity.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.ui.component.MidDialog;

class ErrorDialogListener implements MidDialog.ButtonClickListener {
    final ShowErrorDialogTask task;

    ErrorDialogListener(ShowErrorDialogTask task) {
        this.task = task;
    }

    @Override
    public void onYesClick() {
        if (task.fragment.dialog != null) {
            task.fragment.dialog.dismiss();
        }

        task.fragment.verifySdk.setIsFinishedVerify(true);
        if (task.fragment.verifySdk.getFaceVerifyResultForSecureListener() != null) {
            task.fragment.verifySdk.getFaceVerifyResultForSecureListener().onFinish(task.errorCode, false, null, task.message, task.sign, null);
        }

        if (task.fragment.getActivity() != null) {
            task.fragment.getActivity().finish();
        }

    }

    /**
     * Does nothing, because ShowErrorDialogTask sets only a yes text on this dialog.
     */
    @Override
    public void onNoClick() {
    }
}
