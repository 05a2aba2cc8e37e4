/*
 * Observer for the code request made by SendCodePresenter. An error message is shown as a short
 * toast. On success, the response data, cast to String, is passed together with the stored phone
 * to that presenter's view.
 */
package com.lorsario.melveto.ui.main.mine.account.mobile;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class MobileSendCodeObserver extends BaseObserver {
    final SendCodePresenter presenter;

    final String phone;

    MobileSendCodeObserver(SendCodePresenter presenter, BaseView view, String phone) {
        super(view);
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel model) {
        presenter.baseView.sendCodeSuccess((String) model.getData(), phone);
    }
}
