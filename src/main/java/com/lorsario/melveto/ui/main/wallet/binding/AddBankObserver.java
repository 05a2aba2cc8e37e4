/*
 * Handles the add-bank response: either result toasts the message, and only success goes on to
 * tell the view through addBankSuccess.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class AddBankObserver extends BaseObserver {
    final AddAccountPresenter presenter;

    AddBankObserver(AddAccountPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        ToastUtil.showShort(baseModel.getMsg());
        // Reaches the view through the presenter's baseView, the same object that addBank passed
        // to the constructor.
        presenter.baseView.addBankSuccess();
    }
}
