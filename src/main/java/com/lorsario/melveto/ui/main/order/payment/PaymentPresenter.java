/*
 * Presenter for the payment screen: pay picks the WeChat or Alipay request by pay type and
 * subscribes the matching observer, while queryPayStatus posts the id, ids and deviceID fields to
 * buyDirect with a ConfirmOrderObserver.
 */
package com.lorsario.melveto.ui.main.order.payment;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class PaymentPresenter extends BasePresenter<PaymentOrderView> implements PaymentOrderPresenter {
    public PaymentPresenter(PaymentOrderView paymentOrderView) {
        super(paymentOrderView);
    }

    @Override
    public void queryPayStatus(int i, String str, String str2) {
        // The id goes in as an Integer, while ids and deviceID are strings.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", i);
        hashMap.put("ids", str);
        hashMap.put("deviceID", str2);
        addDisposable(this.apiServer.buyDirect(hashMap), new ConfirmOrderObserver(this, this.baseView));
    }

    @Override
    public void pay(Map<String, Object> map, int i) {
        // pay type 1 is WeChat, anything else goes to Alipay
        if (i == 1) {
            addDisposable(this.apiServer.wechatPayment(map), new OrderWechatPaymentObserver(this, this.baseView, i));
        } else {
            addDisposable(this.apiServer.aliPayment(map), new AliPaymentObserver(this, this.baseView, i));
        }
    }
}
