/*
 * Receives the reply to the WeChat payment request from PaymentPresenter.pay and passes the
 * PaymentBean, together with the pay type, to the presenter's view through paymentSuccess.
 */
package com.lorsario.melveto.ui.main.order.payment;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.utils.ToastUtil;

class OrderWechatPaymentObserver extends BaseObserver<PaymentBean> {
    final PaymentPresenter presenter;
    /**
     * When created by pay this is always 1, and it is returned unchanged in paymentSuccess.
     */
    final int payType;

    OrderWechatPaymentObserver(PaymentPresenter paymentPresenter, BaseView baseView, int payType) {
        super(baseView);
        this.presenter = paymentPresenter;
        this.payType = payType;
    }

    @Override
    public void onError(String str) {
        // Errors only produce a short toast; the view is not told.
        ToastUtil.showShort(str);
    }

    @Override
    public void onSuccess(BaseModel<PaymentBean> baseModel) {
        this.presenter.baseView.paymentSuccess(baseModel.getData(), this.payType);
    }
}
