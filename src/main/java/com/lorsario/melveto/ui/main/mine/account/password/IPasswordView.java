/*
 * View callback run after the password change succeeds.
 */
package com.lorsario.melveto.ui.main.mine.account.password;

import com.lorsario.melveto.base.BaseView;

interface IPasswordView extends BaseView {
    void updatePasswordSuccess(String msg, String newPsd);
}
