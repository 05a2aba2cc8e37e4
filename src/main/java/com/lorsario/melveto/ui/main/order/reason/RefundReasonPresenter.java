/*
 * Requests the refund reason screen makes of its presenter: load reasons, submit refund.
 */
package com.lorsario.melveto.ui.main.order.reason;

import com.lorsario.melveto.base.IPresenter;

interface RefundReasonPresenter extends IPresenter<RefundReasonView> {

    void submitRefund(String orderId, String refundCause);

    void loadRefundReasons();
}
