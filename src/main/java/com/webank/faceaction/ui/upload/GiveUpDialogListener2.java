package com.webank.faceaction.ui.upload;

import com.webank.faceaction.ui.component.MidDialog;

/**
 * Confirming the give-up reports code 23000 as a user cancellation and closes the activity.
 */
class GiveUpDialogListener2 implements MidDialog.ButtonClickListener {
    final TitleBarListener task;

    GiveUpDialogListener2(TitleBarListener task) {
        this.task = task;
    }

    @Override
    public void onYesClick() {
        task.fragment.verifySdk.setIsFinishedVerify(true);
        if (task.fragment.verifySdk.getFaceVerifyResultForSecureListener() != null) {
            task.fragment.verifySdk.getFaceVerifyResultForSecureListener().onFinish(23000, false, null, "用户上传时取消", null, null);
        }

        // Dismiss and clear the dialog so a later back press can build a new one.
        if (task.fragment.giveUpDialog != null) {
            task.fragment.giveUpDialog.dismiss();
            task.fragment.giveUpDialog = null;
        }

        if (task.fragment.getActivity() != null) {
            task.fragment.getActivity().finish();
        }

    }

    @Override
    public void onNoClick() {
        // The dialog is kept, not cleared, so the next back press finds it non-null and shows
        // nothing.
        task.fragment.giveUpDialog.dismiss();
    }
}
