/*
 * Handles the delete-order response; success is reported through the presenter's view, and the
 * BaseView argument is passed only to the base class.
 */
package com.lorsario.melveto.ui.main.order;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Hands the server's message to deleteOrderSuccess; errors only show a toast.
 */
class DeleteOrderObserver extends BaseObserver {
    final OrderDetailsPresenter presenter;

    DeleteOrderObserver(OrderDetailsPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel t) {
        presenter.baseView.deleteOrderSuccess(t.getMsg());
    }

    @Override
    public void onError(String msg) {
        // On failure the view gets no callback; only the toast shows.
        ToastUtil.showShort(msg);
    }
}
