package com.lorsario.melveto.ui.main.wallet;

import com.lorsario.melveto.base.BasePresenter;

/**
 * Makes no requests; the activity reads the balance from its intent.
 */
public class MyWalletPresenterImpl extends BasePresenter<MyWalletView> implements MyWalletPresenter {


    public MyWalletPresenterImpl(MyWalletView baseView) {
        super(baseView);
    }


}
