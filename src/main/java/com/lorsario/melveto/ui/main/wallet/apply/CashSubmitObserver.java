/*
 * Handles the submit response: success passes the returned ApplyCashBean to cashSubmitSuccess,
 * which opens the details screen. An error only shows its message as a toast, so the form stays as
 * filled in.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ApplyCashBean;
import com.lorsario.melveto.utils.ToastUtil;

class CashSubmitObserver extends BaseObserver<ApplyCashBean> {
    final ApplyCashPresenterImpl presenter;

    CashSubmitObserver(ApplyCashPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel<ApplyCashBean> data) {
        presenter.baseView.cashSubmitSuccess(data.getData());
    }
}
