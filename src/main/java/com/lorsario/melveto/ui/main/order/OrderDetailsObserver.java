/*
 * Delivers the order details fetched by OrderDetailsPresenter.loadOrderDetails to
 * OrderDetailsView.orderDetails, or toasts the error message.
 */
package com.lorsario.melveto.ui.main.order;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.OrderDetailsBean;
import com.lorsario.melveto.utils.ToastUtil;

class OrderDetailsObserver extends BaseObserver<OrderDetailsBean> {

    final OrderDetailsPresenter presenter;

    OrderDetailsObserver(OrderDetailsPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel<OrderDetailsBean> t) {
        presenter.baseView.orderDetails(t.getData());
    }

    @Override
    public void onError(String msg) {
        // On failure the view receives no callback, so any screen state waiting on the details
        // stays as it was.
        ToastUtil.showShort(msg);
    }
}
