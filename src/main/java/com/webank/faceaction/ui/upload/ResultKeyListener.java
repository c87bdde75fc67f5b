/*
 * Handles the back key on the result page. The first back release marks the fragment finished,
 * reports to the SDK's secure listener and closes the activity. It acts like the complete button
 * after a success and like the exit button after a failure.
 */
package com.webank.faceaction.ui.upload;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

class ResultKeyListener implements View.OnKeyListener {
    final FaceResultFragment fragment;

    ResultKeyListener(FaceResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP gives one report per press. The finished check also blocks the
        // key after a complete, retry or exit button has already acted.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && !fragment.finished) {
            fragment.finished = true;

            if (fragment.uploadSuccess) {
                fragment.verifySdk.setIsFinishedVerify(true);

                if (fragment.verifySdk.getFaceVerifyResultForSecureListener() != null) {
                    Bundle resultBundle = new Bundle();
                    resultBundle.putString("liveRate", fragment.liveRate);
                    resultBundle.putString("similiraty", fragment.similarity);
                    fragment.verifySdk.getFaceVerifyResultForSecureListener().onFinish(fragment.errorCode, false, fragment.faceCode, fragment.faceMsg, fragment.sign, resultBundle);
                }

                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
            } else {
                // On failure nothing is reported when the activity is already gone, and the scores
                // are attached only for errorCode 10000.
                if (fragment.getActivity() != null) {
                    fragment.verifySdk.setIsFinishedVerify(true);

                    if (fragment.verifySdk.getFaceVerifyResultForSecureListener() != null) {
                        Bundle resultBundle = new Bundle();
                        if (fragment.errorCode == 10000) {
                            resultBundle.putString("liveRate", fragment.liveRate);
                            resultBundle.putString("similiraty", fragment.similarity);
                        }
                        fragment.verifySdk.getFaceVerifyResultForSecureListener().onFinish(fragment.errorCode, false, fragment.faceCode, fragment.faceMsg, fragment.sign, resultBundle);
                    }

                    fragment.getActivity().finish();
                }
            }

            // Consumes the key so the default back handling does not also run; any other key or a
            // repeat returns false and is passed on.
            return true;
        } else {
            return false;
        }
    }
}
