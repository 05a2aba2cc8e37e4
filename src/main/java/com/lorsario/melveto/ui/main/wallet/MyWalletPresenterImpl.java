package com.lorsario.melveto.ui.main.wallet;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the accumulated commission; the activity reads the balance from its intent.
 */
public class MyWalletPresenterImpl extends BasePresenter<MyWalletView> implements MyWalletPresenter {


    public MyWalletPresenterImpl(MyWalletView baseView) {
        super(baseView);
    }

    /**
     * The income records of all months (no startDate), whose totalMoney is the accumulated
     * commission MyCommissionActivity shows per month.
     */
    @Override
    public void loadCommissionTotal() {
        Map<String, Object> map = new HashMap<>();
        map.put("status", 1);
        addDisposable(apiServer.commission(map), new CommissionTotalObserver(this, baseView));
    }
}
