package com.lorsario.melveto.ui.login;

/**
 * Started by the WeChat authorisation callback, off the UI thread: asks the backend about the
 * authorised open id on the activity's UI thread.
 */
class WxLoginThread extends Thread {
    final LoginActivity activity;

    WxLoginThread(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    public void run() {
        activity.runOnUiThread(() -> activity.mPresenter.wxLogin(activity.wxOpenId));
    }
}
