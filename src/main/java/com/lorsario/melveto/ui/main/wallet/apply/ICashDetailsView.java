/*
 * View contract for the cash-details screen; it adds nothing to BaseView.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import com.lorsario.melveto.base.BaseView;

interface ICashDetailsView extends BaseView {
}
