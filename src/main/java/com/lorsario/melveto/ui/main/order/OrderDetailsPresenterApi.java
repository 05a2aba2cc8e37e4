package com.lorsario.melveto.ui.main.order;

import com.lorsario.melveto.base.IPresenter;
import com.lorsario.melveto.ui.main.order.a.AcceptorRegistry;

/**
 * loadOrderDetails, cancelOrder, deleteOrder and paymentOrder report through OrderDetailsView;
 * accept hands this presenter to the registry.
 */
interface OrderDetailsPresenterApi extends IPresenter<OrderDetailsView> {

    /**
     * 获取订单信息
     */
    void loadOrderDetails(String orderNo);

    /**
     * 取消订单
     */
    void cancelOrder(String orderNo);

    /**
     * 删除订单
     */
    void deleteOrder(String orderNo);

    /**
     * 未支付订单支付，payType 1 微信、2 支付宝
     */
    void paymentOrder(String orderNo, int payType);

    /**
     * 注册到 AcceptorRegistry
     *
     * @param acceptorRegistry AcceptorRegistry
     */
    void accept(AcceptorRegistry acceptorRegistry);
}
