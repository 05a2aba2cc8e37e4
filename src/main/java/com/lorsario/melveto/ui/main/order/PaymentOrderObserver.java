package com.lorsario.melveto.ui.main.order;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Passes the pay data of the unpaid order to paymentOrderSuccess with the pay type it was asked
 * with; errors only show a toast.
 */
class PaymentOrderObserver extends BaseObserver<PaymentBean> {
    final OrderDetailsPresenter presenter;
    final int payType;

    PaymentOrderObserver(OrderDetailsPresenter presenter, BaseView baseView, int payType) {
        super(baseView);
        this.presenter = presenter;
        this.payType = payType;
    }

    @Override
    public void onSuccess(BaseModel<PaymentBean> t) {
        presenter.baseView.paymentOrderSuccess(t.getData(), payType);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }
}
