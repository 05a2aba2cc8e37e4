/*
 * Settings presenter contract: it unbinds WeChat, sends the WeChat login openid and shows typed
 * confirm popups.
 */
package com.lorsario.melveto.ui.main.mine.set;

import android.app.Activity;
import android.widget.LinearLayout;

import com.lorsario.melveto.base.IPresenter;

interface SettingPresenter extends IPresenter<SettingView> {
    void unbindWeChat();
    void wxLogin(String str);
    void showConfirmDialog(Activity activity, LinearLayout layoutRoot, int i);
}
