package com.lorsario.melveto.ui.main.mine.set;

/**
 * Runs wxLogin with the openid the activity's onComplete authorized on the UI thread.
 */
class SettingWxLoginTask implements Runnable {
	final WxLoginThread thread;

	SettingWxLoginTask(WxLoginThread wxLoginThread) {
		thread = wxLoginThread;
	}

	public void run() {
		((SettingPresenter) thread.activity.mPresenter).wxLogin(thread.activity.wxOpenId);
	}
}
