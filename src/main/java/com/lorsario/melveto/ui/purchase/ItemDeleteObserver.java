/*
 * Completes a single cart-item delete. The row position captured when the request was made is kept
 * until the reply arrives, so on success the view is told to remove exactly that row before the
 * toast.
 */
package com.lorsario.melveto.ui.purchase;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 包名:com.lorsario.melveto.ui.purchase
 */
class ItemDeleteObserver extends BaseObserver {
    final MyPurchasePresenter presenter;
    final int position;

    ItemDeleteObserver(MyPurchasePresenter myPurchasePresenter, BaseView view, int position) {
        super(view);
        this.presenter = myPurchasePresenter;
        this.position = position;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel data) {
        presenter.baseView.itemDeleteSuccess(position);
        ToastUtil.showShort("删除成功");
    }
}
