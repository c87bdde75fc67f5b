/*
 * Runnable that shows a one-button error dialog on FaceRecordFragment. ErrorDialogListener then
 * reports this task's error code, message and sign and closes the activity.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.R;
import com.webank.faceaction.ui.component.MidDialog;

class ShowErrorDialogTask implements Runnable {
    final String message;
    final int errorCode;
    final String sign;
    final FaceRecordFragment fragment;

    ShowErrorDialogTask(FaceRecordFragment fragment, String message, int errorCode, String sign) {
        this.fragment = fragment;
        this.message = message;
        this.errorCode = errorCode;
        this.sign = sign;
    }

    @Override
    public void run() {
        // A dialog is built only when the fragment has none. An existing dialog is shown as it is,
        // with the title and listener it was built with.
        if (fragment.dialog == null) {
            if (fragment.getActivity() == null) {
                return;
            }
            fragment.dialog = new MidDialog(fragment.getActivity()).setTitle(fragment.getStringRes(R.string.wbcf_verify_error)).setTip(message).setYesText("知道了");
            fragment.dialog.setListener(new ErrorDialogListener(this));
        }

        // The dialog is not shown when the activity is missing or already finishing.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.dialog.show();
        }

    }
}
