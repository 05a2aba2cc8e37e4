package com.lorsario.melveto.ui.main.wallet;

import com.lorsario.melveto.base.BaseView;

/**
 * Adds nothing to BaseView; the wallet screen defines no callbacks of its own.
 */
interface MyWalletView extends BaseView {
}
