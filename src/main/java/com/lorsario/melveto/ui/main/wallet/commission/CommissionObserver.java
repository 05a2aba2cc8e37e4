package com.lorsario.melveto.ui.main.wallet.commission;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyCommissionBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Forwards the commission payload to the view. On error only a toast is shown, and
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
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel<MyCommissionBean> baseModel) {
        presenter.baseView.commissionSuccess(baseModel.getData());
    }
}
