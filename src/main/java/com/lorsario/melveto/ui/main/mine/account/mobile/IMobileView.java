/*
 * Callbacks a view receives when a code has been sent and when the phone has been changed.
 */
package com.lorsario.melveto.ui.main.mine.account.mobile;

import com.lorsario.melveto.base.BaseView;

interface IMobileView extends BaseView {
    void sendCodeSuccess(String token, String phone);
    void updatePhoneSuccess(String phone, String token);
}
