/**
 * Stand-in for the face-verification SDK's screen: hosts its fragments (record, upload, result) in
 * one container, themed black or white by the caller's colorMode, and starts at the record step.
 */
package com.webank.faceaction.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.webank.faceaction.R;
import com.webank.faceaction.tools.WbCloudFaceVerifySdk;
import com.webank.faceaction.ui.upload.FaceRecordFragment;
import com.webank.faceaction.ui.upload.FaceResultFragment;
import com.webank.faceaction.ui.upload.UploadVideoFragment;

public class FaceVerifyActivity extends Activity {

    public enum FragmentType {
        FaceRecordFragment, UploadVideoFragment, FaceResultFragment
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if ("white".equals(WbCloudFaceVerifySdk.getInstance().getColorMode())) {
            setTheme(R.style.wbcfMidFaceThemeWhite);
        } else {
            setTheme(R.style.wbcfMidFaceThemeBlack);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wbcfmid_face_verify_layout);
        if (savedInstanceState == null) {
            switchFragment(FragmentType.FaceRecordFragment, null);
        }
    }

    public void switchFragment(FragmentType type, Bundle args) {
        Fragment fragment;
        if (type == FragmentType.FaceRecordFragment) {
            fragment = new FaceRecordFragment();
        } else if (type == FragmentType.UploadVideoFragment) {
            fragment = new UploadVideoFragment();
        } else {
            fragment = new FaceResultFragment();
        }
        fragment.setArguments(args);
        getFragmentManager().beginTransaction().replace(R.id.mid_fragment_container, fragment).commit();
    }
}
