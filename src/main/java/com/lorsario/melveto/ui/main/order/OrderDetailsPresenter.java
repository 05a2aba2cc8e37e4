/*
 * Sends order requests (details, cancel, delete, pay) to apiServer and routes each reply to a
 * matching observer that calls OrderDetailsView. Every request sends the order number under "id"
 * and builds a fresh parameter map, so calls share no request state. accept places the presenter
 * in AcceptorRegistry as its current acceptor.
 */
package com.lorsario.melveto.ui.main.order;

import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.ui.main.order.a.Acceptor;
import com.lorsario.melveto.ui.main.order.a.AcceptorRegistry;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> implements OrderDetailsPresenterApi, Acceptor {


    public OrderDetailsPresenter(OrderDetailsView view) {
        super(view);
    }

    @Override
    public void accept(AcceptorRegistry acceptorRegistry) {
        // Overwrites any acceptor registered earlier, so the registry holds whichever presenter
        // called accept last.
        acceptorRegistry.setAcceptor(this);
    }


    @Override
    public void loadOrderDetails(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        // The order number goes under the key "id", the same key that cancel, delete and payment
        // use.
        params.put("id", orderNo);
        addDisposable(apiServer.orderDetails(params), new OrderDetailsObserver(this, baseView));
    }

    @Override
    public void cancelOrder(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderNo);
        addDisposable(apiServer.cancelOrder(params), new CancelOrderObserver(this, baseView));
    }

    @Override
    public void deleteOrder(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderNo);
        addDisposable(apiServer.deleteOrder(params), new DeleteOrderObserver(this, baseView));
    }

    @Override
    public void paymentOrder(String orderNo, int payType) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderNo);
        // payType is sent to the server as "type" and is also handed to PaymentOrderObserver, so
        // the payment result can be tied back to the method chosen.
        params.put("type", payType);
        addDisposable(apiServer.paymentOrder(params), new PaymentOrderObserver(this, baseView, payType));
    }
}
