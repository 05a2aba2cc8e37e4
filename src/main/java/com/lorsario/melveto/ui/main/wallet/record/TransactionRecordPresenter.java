/*
 * Presenter contract for the transaction record screen; it adds nothing to IPresenter.
 */
package com.lorsario.melveto.ui.main.wallet.record;

import com.lorsario.melveto.base.IPresenter;

interface TransactionRecordPresenter extends IPresenter<TransactionRecordView> {

}
