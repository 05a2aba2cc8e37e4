/*
 * Handles the load response: success hands the payload to the view's applyCashSuccess. An error
 * only shows its message as a short toast, so applyInfo stays null and the account row stays
 * unfilled.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ApplyCashBean;
import com.lorsario.melveto.utils.ToastUtil;

class ApplyCashObserver extends BaseObserver<ApplyCashBean> {
    final ApplyCashPresenterImpl presenter;

    ApplyCashObserver(ApplyCashPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel<ApplyCashBean> data) {
        presenter.baseView.applyCashSuccess(data.getData());
    }
}
