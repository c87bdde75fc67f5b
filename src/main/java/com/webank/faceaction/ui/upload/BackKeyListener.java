/*
 * Intercepts the back key on the upload screen and, on key release, builds and shows a give-up
 * confirmation dialog that is stored on the fragment. The dialog's buttons go to a
 * GiveUpDialogListener, which reaches the fragment back through this listener's fragment field.
 */
package com.webank.faceaction.ui.upload;

import android.view.KeyEvent;
import android.view.View;

import com.webank.faceaction.R;
import com.webank.faceaction.ui.component.MidDialog;

class BackKeyListener implements View.OnKeyListener {

    final UploadVideoFragment fragment;

    BackKeyListener(UploadVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            // A dialog is built only while the fragment holds none, so back presses while one
            // exists show nothing new.
            if (fragment.giveUpDialog == null && fragment.getActivity() != null) {
                fragment.giveUpDialog = new MidDialog(fragment.getActivity())
                        .setTitle(fragment.getActivity().getString(R.string.wbcf_giveup_verify))
                        .setTip(fragment.getActivity().getString(R.string.wbcf_giveup_verify_tips))
                        .setYesText(fragment.getActivity().getString(R.string.wbcf_sure))
                        .setNoText(fragment.getActivity().getString(R.string.wbcf_cancle));
                fragment.giveUpDialog.setListener(new GiveUpDialogListener(this));
                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                    fragment.giveUpDialog.show();
                }
            }
            // Every back release is consumed, even when no dialog was shown; the back press itself
            // and all other keys return false.
            return true;
        }
        return false;
    }
}
