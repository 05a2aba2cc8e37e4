/*
 * Callbacks that OrderDetailsPresenter's observers use to report order-details, cancel, delete and
 * payment outcomes to the screen.
 */
package com.lorsario.melveto.ui.main.order;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.OrderDetailsBean;
import com.lorsario.melveto.pojo.PaymentBean;

interface OrderDetailsView extends BaseView {
    /**
     * 获取订单详情请求成功
     *
     * @param orderDetailsBean OrderDetailsBean
     */
    void orderDetails(OrderDetailsBean orderDetailsBean);

    void cancelOrderSuccess(String msg);

    void deleteOrderSuccess(String msg);

    /**
     * typeId carries the payType that OrderDetailsPresenter.paymentOrder hands to
     * PaymentOrderObserver.
     */
    void paymentOrderSuccess(PaymentBean bean, int typeId);
}
