/*
 * Handles the reply to a batch cart delete. On success it tells the purchase view, through the
 * presenter's view reference, that the cart deletion finished and shows a short "deleted" toast;
 * on failure it shows the error message as a toast.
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
class CartDeleteObserver extends BaseObserver<MyPurchaseBean> {
    final MyPurchasePresenter presenter;

    CartDeleteObserver(MyPurchasePresenter myPurchasePresenter, BaseView view) {
        super(view);
        this.presenter = myPurchasePresenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel<MyPurchaseBean> data) {
        presenter.baseView.cartDeleteSuccess();
        ToastUtil.showShort("删除成功");
    }
}
