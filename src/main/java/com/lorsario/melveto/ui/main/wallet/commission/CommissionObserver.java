package com.lorsario.melveto.ui.main.wallet.commission;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyCommissionBean;

/**
 * Forwards the commission payload to the view. On error the view's showError is called, and
 * commissionSuccess, which completes the refresh indicators, is not called.
 */
class CommissionObserver extends BaseObserver<MyCommissionBean> {
    final MyCommissionPresenterImpl presenter;

    CommissionObserver(MyCommissionPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(msg);
    }

    @Override
    public void onSuccess(BaseModel<MyCommissionBean> baseModel) {
        presenter.baseView.commissionSuccess(baseModel.getData());
    }
}
