/**
 * Stand-in for the face-verification SDK's density helper: dp to pixels.
 */
package com.webank.faceaction.tools;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
