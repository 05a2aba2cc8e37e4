/*
 * Handles a confirm-order response: an error shows a short toast, and on success the
 * ConfirmOrderBean payload goes to the presenter's view through buyDirectSuccess.
 */
package com.lorsario.melveto.ui.main.order.payment;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ConfirmOrderBean;
import com.lorsario.melveto.utils.ToastUtil;

class ConfirmOrderObserver extends BaseObserver<ConfirmOrderBean> {

    final PaymentPresenter presenter;

    ConfirmOrderObserver(PaymentPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onError(String errorMessage) {
        ToastUtil.showShort(errorMessage);
    }

    @Override
    public void onSuccess(BaseModel<ConfirmOrderBean> baseModel) {
        // Uses the presenter's baseView field, which must be non-null when the response arrives.
        presenter.baseView.buyDirectSuccess(baseModel.getData());
    }
}
