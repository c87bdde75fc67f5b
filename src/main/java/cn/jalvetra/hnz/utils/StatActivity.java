package cn.jalvetra.hnz.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jalvetra.hnz.base.BaseApplications;

/**
 * Opens a screen that needs a login: loggedIn when a token is stored, otherwise notLoggedIn.
 */
public class StatActivity {

    public StatActivity(Context context, Activity activity, Class<?> loggedIn, Class<?> notLoggedIn) {
        // Only an empty or missing token counts as logged out. Any stored token, however old,
        // opens loggedIn.
        String tokenId = BaseApplications.mSpUtils.getString("tokenId");
        Class<?> cls = TextUtils.isEmpty(tokenId) ? notLoggedIn : loggedIn;
        activity.startActivity(new Intent(context, cls));
    }
}
