/*
 * View contract for the account screen; adds nothing to BaseView.
 */
package com.lorsario.melveto.ui.main.mine.account;

import com.lorsario.melveto.base.BaseView;

interface AccountSafetyView extends BaseView {
}
