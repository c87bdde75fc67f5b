/*
 * Handles the two buttons of the give-up dialog built by BackKeyListener, reaching the fragment
 * through that listener. Confirming marks verification finished, reports code 23000 with a failure
 * flag to the secure result listener if one is set, clears the dialog and finishes the activity.
 * Cancelling only dismisses the dialog.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.ui.component.MidDialog;

class GiveUpDialogListener implements MidDialog.ButtonClickListener {

    final BackKeyListener keyListener;

    GiveUpDialogListener(BackKeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public void onYesClick() {
        keyListener.fragment.verifySdk.setIsFinishedVerify(true);
        if (keyListener.fragment.verifySdk.getFaceVerifyResultForSecureListener() != null) {
            keyListener.fragment.verifySdk.getFaceVerifyResultForSecureListener()
                    .onFinish(23000,
                            false,
                            null,
                            "用户上传时取消",
                            null, null);
        }
        if (keyListener.fragment.giveUpDialog != null) {
            keyListener.fragment.giveUpDialog.dismiss();
            // Nulling the field lets a later back press build a fresh dialog.
            keyListener.fragment.giveUpDialog = null;
        }

        if (keyListener.fragment.getActivity() != null) {
            keyListener.fragment.getActivity().finish();
        }

    }

    @Override
    public void onNoClick() {
        keyListener.fragment.giveUpDialog.dismiss();
    }
}
