/*
 * Handles the WeChat branch of PaymentPresenterImpl.submitPayment, chosen when paymentType is 1,
 * with the same success and error handling as AlipayPaymentObserver.
 */
package com.lorsario.melveto.ui.main.order.payment;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.utils.ToastUtil;

class WechatPaymentObserver extends BaseObserver<PaymentBean> {

    final PaymentPresenterImpl presenter;
    final int paymentType;

    WechatPaymentObserver(PaymentPresenterImpl presenter, BaseView baseView, int paymentType) {
        super(baseView);
        this.presenter = presenter;
        this.paymentType = paymentType;
    }

    @Override
    public void onSuccess(BaseModel<PaymentBean> t) {
        // paymentType is forwarded unchanged, so on this path the view always receives 1.
        presenter.baseView.paymentSuccess(t.getData(), paymentType);
    }

    @Override
    public void onError(String msg) {
        // The error text gets the same hint as the Alipay path: leave and continue paying from the
        // my-orders page.
        ToastUtil.showShort(msg + ",请退出前往我的订单页继续支付");
    }
}
