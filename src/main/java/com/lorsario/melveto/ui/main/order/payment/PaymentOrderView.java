/*
 * View callbacks: buyDirectSuccess receives a confirmed order, and paymentSuccess receives payment
 * data plus its pay type.
 */
package com.lorsario.melveto.ui.main.order.payment;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ConfirmOrderBean;
import com.lorsario.melveto.pojo.PaymentBean;

interface PaymentOrderView extends BaseView {

    public void buyDirectSuccess(ConfirmOrderBean pay);

    public void paymentSuccess(PaymentBean info, int type);
}
