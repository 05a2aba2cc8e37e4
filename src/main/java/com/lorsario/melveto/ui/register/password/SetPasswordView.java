/*
 * Callbacks that the presenter's observers use to report a successful code request or password
 * change.
 */
package com.lorsario.melveto.ui.register.password;

import com.lorsario.melveto.base.BaseView;

public interface SetPasswordView extends BaseView {

    void commitSuccess(String msg);

    void sendCodeSuccess(String smsToken, String phone);
}
