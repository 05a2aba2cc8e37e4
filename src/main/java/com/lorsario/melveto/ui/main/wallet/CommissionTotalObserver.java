/*
 * Handles the commission-total response for MyWalletPresenterImpl: a success hands the response
 * data to the presenter's view through commissionTotalSuccess.
 */
package com.lorsario.melveto.ui.main.wallet;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyCommissionBean;
import com.lorsario.melveto.utils.ToastUtil;

class CommissionTotalObserver extends BaseObserver<MyCommissionBean> {
    final MyWalletPresenterImpl presenter;

    CommissionTotalObserver(MyWalletPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        // The view gets no callback on failure, so it keeps whatever it last showed; only a short
        // toast appears.
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel<MyCommissionBean> baseModel) {
        presenter.baseView.commissionTotalSuccess(baseModel.getData());
    }
}
