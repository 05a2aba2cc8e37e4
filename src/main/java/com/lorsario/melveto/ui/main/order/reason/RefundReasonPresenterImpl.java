/*
 * Builds the request parameter maps for the two refund calls and hands each API call, with its
 * matching observer, to addDisposable.
 */
package com.lorsario.melveto.ui.main.order.reason;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class RefundReasonPresenterImpl extends BasePresenter<RefundReasonView> implements RefundReasonPresenter {

    public RefundReasonPresenterImpl(RefundReasonView baseView) {
        super(baseView);
    }


    @Override
    public void submitRefund(String orderId, String refundCause) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        // The refund request always carries type 1 alongside the order id and the chosen reason's
        // name.
        params.put("type", 1);
        params.put("refundCause",refundCause);
        addDisposable(apiServer.refundOrder(params), new RefundOrderObserver(this,baseView));
    }

    @Override
    public void loadRefundReasons() {
        // The reason list is requested with an empty map.
        Map<String, Object> params = new HashMap<>();
        addDisposable(apiServer.refundReason(params), new RefundReasonObserver(this,baseView));
    }
}
