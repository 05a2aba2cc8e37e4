/*
 * View contract for the transaction record screen, adding nothing to BaseView.
 */
package com.lorsario.melveto.ui.main.wallet.record;

import com.lorsario.melveto.base.BaseView;

interface TransactionRecordView extends BaseView {

}
