/*
 * Exposes NativePage to a WebView's JavaScript, so a page can trigger native actions by name:
 * refresh and close the upgrade screens, open the login screen, or record a "cs" pass. csPassed is
 * the only state shared across calls on the same instance.
 */
package cn.jalvetra.hnz.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

import cn.jalvetra.hnz.activity.LoginActivity;
import cn.jalvetra.hnz.activity.UpgradeActivity;
import cn.jalvetra.hnz.activity.UpgradeMoneyActivity;
import cn.jalvetra.hnz.base.BaseApplications;

import org.greenrobot.eventbus.EventBus;

public class HTMLJavaS {
	/**
	 * Once a "cs" call sets this to 1, later calls that name no other page only log the pass.
	 */
	private int csPassed = 0;
	Context context;
	private String url;

	public HTMLJavaS(Context ctx) {
		context = ctx;
	}

	// 开启本地页面
	@JavascriptInterface
	public void NativePage(String name, String names) {

		// name must not be null, or equals throws; names is not read.
		if (name.equals("cs")) {
			csPassed = 1;
		} else if (name.equals("upGradeSuccess")) {
			// Posts the refresh event, then closes the current activity and both upgrade
			// activities through the application's activity tracking.
			EventBus.getDefault().post("升级成功刷新个人信息");
			ToastUtils.showShortToast("升级成功");
			BaseApplications.getIns().finishActivity();
			BaseApplications.getIns().finishActivity(UpgradeActivity.class);
			BaseApplications.getIns().finishActivity(UpgradeMoneyActivity.class);
		} else if (name.equals("userLogin")) {
			OpenActManager.get().goActivityKill(context, LoginActivity.class);
		} else if (csPassed == 1) {// 调用页面银联认证成功
			LogTools.LogDebug(LogTools.sTAG, "银联认证通过调用");
		}
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
