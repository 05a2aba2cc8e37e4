package com.lorsario.melveto.ui.main.order;

import com.lorsario.melveto.base.IPresenter;
import com.lorsario.melveto.ui.main.order.a.AcceptorRegistry;

/**
 * loadOrderDetails reports through OrderDetailsView; accept hands this presenter to the registry.
 */
interface OrderDetailsPresenterApi extends IPresenter<OrderDetailsView> {

    /**
     * 获取订单信息
     */
    void loadOrderDetails(String orderNo);

    /**
     * 注册到 AcceptorRegistry
     *
     * @param acceptorRegistry AcceptorRegistry
     */
    void accept(AcceptorRegistry acceptorRegistry);
}
