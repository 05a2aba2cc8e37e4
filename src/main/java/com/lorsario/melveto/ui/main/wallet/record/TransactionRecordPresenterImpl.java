/*
 * Presenter for the transaction record screen that only hands its view to BasePresenter and issues
 * no requests.
 */
package com.lorsario.melveto.ui.main.wallet.record;

import com.lorsario.melveto.base.BasePresenter;

public class TransactionRecordPresenterImpl extends BasePresenter<TransactionRecordView> implements TransactionRecordPresenter {


    public TransactionRecordPresenterImpl(TransactionRecordView baseView) {
        super(baseView);

    }

}
