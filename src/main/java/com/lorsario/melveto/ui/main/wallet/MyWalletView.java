/*
 * Wallet view callback that receives the loaded commission bean for display.
 */
package com.lorsario.melveto.ui.main.wallet;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyCommissionBean;

interface MyWalletView extends BaseView {
    void commissionTotalSuccess(MyCommissionBean bean);
}
