/*
 * Handles the reply to PaymentPresenterImpl.buyCarts by passing the checkout data for the chosen
 * cart items to PaymentView.buyCartsSuccess.
 */
package com.lorsario.melveto.ui.main.order.payment;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PurchasePaymentBean;
import com.lorsario.melveto.utils.ToastUtil;

class BuyCartsObserver extends BaseObserver<PurchasePaymentBean> {

    final PaymentPresenterImpl presenter;

    BuyCartsObserver(PaymentPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel<PurchasePaymentBean> t) {
        presenter.baseView.buyCartsSuccess(t.getData());
    }

    @Override
    public void onError(String msg) {
        // Errors are only toasted, without the continue-from-orders hint that the payment
        // observers add.
        ToastUtil.showShort(msg);
    }
}
