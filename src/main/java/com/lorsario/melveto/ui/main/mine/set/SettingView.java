/*
 * Callbacks the settings presenter and observers call on the activity: after a confirm, a WeChat
 * login and an unbind.
 */
package com.lorsario.melveto.ui.main.mine.set;

import com.lorsario.melveto.base.BaseView;

interface SettingView extends BaseView {
    void closeDialog(int i);

    void thirdLoginSuccess(int i, String str);
    void unBindWeChatSuccess(String message);
}
