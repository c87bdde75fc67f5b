package cn.jalvetra.hnz.utils;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Whether the user lets the app show notifications.
 */
public class NotificationsUtils {

    public static boolean isNotificationEnabled(Context context) {
        // Reflects the app-wide switch in system settings, not any single channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
