/*
 * Thread whose run only posts SettingWxLoginTask to the activity's UI thread.
 */
package com.lorsario.melveto.ui.main.mine.set;

class WxLoginThread extends Thread {
	final SettingActivity activity;

	WxLoginThread(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	public void run() {
		activity.runOnUiThread(new SettingWxLoginTask(this));
	}
}
