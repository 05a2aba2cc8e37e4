/*
 * Receives the cart list reply and passes its payload to the purchase view through the presenter's
 * view reference; a failure appears only as a short toast carrying the message.
 */
package com.lorsario.melveto.ui.purchase;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyPurchaseBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 包名:com.lorsario.melveto.ui.purchase
 */
class CartListObserver extends BaseObserver<MyPurchaseBean> {
    final MyPurchasePresenter presenter;

    CartListObserver(MyPurchasePresenter myPurchasePresenter, BaseView view) {
        super(view);
        this.presenter = myPurchasePresenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel<MyPurchaseBean> data) {
        // Hands over data.getData(), the unwrapped MyPurchaseBean, rather than the whole BaseModel
        // envelope.
        presenter.baseView.cartListSuccess(data.getData());
    }
}
