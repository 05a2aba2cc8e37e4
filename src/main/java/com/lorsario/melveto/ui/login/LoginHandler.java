package com.lorsario.melveto.ui.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows the first-run agreement popup once the login screen has had a second to appear.
 */
class LoginHandler extends Handler {
    final LoginActivity activity;

    LoginHandler(LoginActivity loginActivity) {
        super(Looper.getMainLooper());
        activity = loginActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!activity.isFinishing()) {
            activity.showAgreementDialog();
        }
    }
}
