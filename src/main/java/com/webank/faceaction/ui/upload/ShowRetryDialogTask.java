/*
 * Runnable that shows a retry dialog with the given title and message on FaceRecordFragment.
 * RetryDialogListener either restarts preview or reports errorCode, faceCode, message and sign.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.R;
import com.webank.faceaction.ui.component.MidDialog;

class ShowRetryDialogTask implements Runnable {
    final FaceRecordFragment fragment;
    final String title;
    final String message;
    final int errorCode;
    final String faceCode;
    final String sign;

    ShowRetryDialogTask(FaceRecordFragment fragment, String title, String message, int errorCode, String faceCode, String sign) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
        this.errorCode = errorCode;
        this.faceCode = faceCode;
        this.sign = sign;
    }

    @Override
    public void run() {
        // A dialog is built only when fragment.dialog is null. If an error or retry dialog already
        // exists, it is shown unchanged, so this task's text and listener apply only to a newly
        // built dialog.
        if (fragment.dialog == null) {
            if (fragment.getActivity() == null) {
                return;
            }
            fragment.dialog = new MidDialog(fragment.getActivity()).setTitle(title).setTip(message).setYesText(fragment.getStringRes(R.string.wbcf_try_again)).setNoText(fragment.getStringRes(R.string.wbcf_no_try));
            fragment.dialog.setListener(new RetryDialogListener(this));
        }

        // The dialog is not shown when the activity is missing or finishing.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.dialog.show();
        }

    }
}
