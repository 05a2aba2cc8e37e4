/*
 * Presenter contract for PaymentOrderView: check payment status, or start a payment from request
 * parameters and a pay type.
 */
package com.lorsario.melveto.ui.main.order.payment;

import com.lorsario.melveto.base.IPresenter;

import java.util.Map;

interface PaymentOrderPresenter extends IPresenter<PaymentOrderView> {
    public void queryPayStatus(int couponId, String orderNo, String addressId);
    public void pay(Map<String, Object> params, int type);
}
