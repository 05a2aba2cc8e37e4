/*
 * Builds each request from apiServer and registers it through addDisposable, paired with an
 * observer that reports back to the view. Load sends an empty parameter map. Submit sends code,
 * money and the bank id under the key myBanksId. getCode passes the phone and type straight
 * through.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ApplyCashPresenterImpl extends BasePresenter<ApplyCashView> implements ApplyCashPresenter {

    public ApplyCashPresenterImpl(ApplyCashView baseView) {
        super(baseView);
    }

    @Override
    public void submitCash(String code, String money, int bankId) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("money", money);
        params.put("myBanksId", bankId);
        addDisposable(apiServer.cashSubmit(params), new CashSubmitObserver(this, baseView));
    }

    @Override
    public void loadApplyCash() {
        Map<String, Object> params = new HashMap<>();
        addDisposable(apiServer.applyCash(params), new ApplyCashObserver(this, baseView));
    }

    @Override
    public void getCode(String phone, String type) {
        addDisposable(apiServer.getCode(phone, type), new CodeObserver(this, baseView));
    }
}
