/*
 * Handles the left title-bar button on the upload page by building and showing a give-up
 * confirmation dialog, whose buttons go to TitleBarGiveUpListener. The right button does nothing.
 */
package com.webank.faceaction.ui.upload;

import com.webank.faceaction.R;
import com.webank.faceaction.ui.component.MidDialog;
import com.webank.faceaction.ui.component.TitleBar;

class TitleBarListener implements TitleBar.ClickListener {
    final UploadVideoFragment fragment;

    TitleBarListener(UploadVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick() {
        // Only a tap that finds no giveUpDialog builds and shows one. Once it is set, later taps
        // do nothing until goToResultPage clears it.
        if (fragment.giveUpDialog == null && fragment.getActivity() != null) {
            fragment.giveUpDialog = new MidDialog(fragment.getActivity()).setTitle(fragment.getActivity().getString(R.string.wbcf_giveup_verify)).setTip(fragment.getActivity().getString(R.string.wbcf_giveup_verify_tips)).setYesText(fragment.getActivity().getString(R.string.wbcf_sure)).setNoText(fragment.getActivity().getString(R.string.wbcf_cancle));
            fragment.giveUpDialog.setListener(new TitleBarGiveUpListener(this));
            // The dialog is not shown when the activity has begun finishing.
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                fragment.giveUpDialog.show();
            }
        }

    }

    @Override
    public void onRightClick() {
    }
}
