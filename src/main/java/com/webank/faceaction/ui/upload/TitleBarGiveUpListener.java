/*
 * Handles the two buttons of the give-up dialog that the title bar listener's fragment holds. Yes
 * marks verification finished, reports code 23000 with false to the secure result listener when
 * one is set, closes and drops the dialog, then finishes the host activity. No only dismisses the
 * dialog.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.ui.component.MidDialog;

class TitleBarGiveUpListener implements MidDialog.ButtonClickListener {
    final TitleBarListener titleBarListener;

    TitleBarGiveUpListener(TitleBarListener titleBarListener) {
        this.titleBarListener = titleBarListener;
    }

    @Override
    public void onYesClick() {
        titleBarListener.fragment.verifySdk.setIsFinishedVerify(true);
        if (titleBarListener.fragment.verifySdk.getFaceVerifyResultForSecureListener() != null) {
            titleBarListener.fragment.verifySdk.getFaceVerifyResultForSecureListener().onFinish(23000, false, null, "用户上传时取消", null, null);
        }

        if (titleBarListener.fragment.giveUpDialog != null) {
            titleBarListener.fragment.giveUpDialog.dismiss();
            // Clearing the field lets the fragment's later null checks see that no give-up dialog
            // is open.
            titleBarListener.fragment.giveUpDialog = null;
        }

        if (titleBarListener.fragment.getActivity() != null) {
            titleBarListener.fragment.getActivity().finish();
        }

    }

    @Override
    public void onNoClick() {
        // There is no null check here, so this relies on the fragment still holding the dialog
        // that was shown.
        titleBarListener.fragment.giveUpDialog.dismiss();
    }
}
