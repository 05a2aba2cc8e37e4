package com.lorsario.melveto.ui.main.mine.account.mobile;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

/** The server accepted the code sent to the current phone: the view goes on to the new one. */
class CheckCodeObserver extends BaseObserver {
    final SendCodePresenter presenter;

    CheckCodeObserver(SendCodePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel model) {
        presenter.baseView.checkCodeSuccess();
    }
}
