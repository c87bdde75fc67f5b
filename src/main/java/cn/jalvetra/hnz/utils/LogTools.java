/*
 * Wraps android.util.Log behind one static switch, sIsLog, which starts true and is changed
 * through setIsLog.
 */
package cn.jalvetra.hnz.utils;

import android.util.Log;

public class LogTools {
	public static String sTAG = "testtest";

	public  static void setIsLog(boolean islog){
		sIsLog = islog;
	}
	private static boolean sIsLog = true;
	public static void LogDebug(String tag, String info) {
		if (sIsLog) {
			// String.valueOf turns a null info into the text "null", so Log never receives null.
			Log.d(tag, String.valueOf(info));
		}
	}

	public static void LogInfo(String tag, String info) {
		if (sIsLog) {
			Log.i(tag, String.valueOf(info));
		}
	}

	public static void LogError(String TAG, String info) {
		if (sIsLog) {
			Log.e(TAG, String.valueOf(info));
		}
	}

	public static void LogWarn(String tag, String info) {
		if (sIsLog) {
			Log.e(tag, String.valueOf(info));
		}
	}
}
