/*
 * Delivers the bank-list response to the add-account view, choosing the callback by the status
 * that checkBank sent; errors are only shown as a centred toast.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PopupBankBean;
import com.lorsario.melveto.utils.ToastUtil;

class CheckBankObserver extends BaseObserver<PopupBankBean> {
    final AddAccountPresenter presenter;
    final int type;

    CheckBankObserver(AddAccountPresenter presenter, BaseView baseView, int type) {
        super(baseView);
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShortCenter(msg);
    }

    @Override
    public void onSuccess(BaseModel<PopupBankBean> baseModel) {
        // For example, checkBank(1) ends in bankListSuccess, while 0 or any other value ends in
        // aliListSuccess, both given getBanksList().
        if (type == 1) {
            ((AddAccountView) presenter.baseView).bankListSuccess(baseModel.getData().getBanksList());
        } else {
            ((AddAccountView) presenter.baseView).aliListSuccess(baseModel.getData().getBanksList());
        }
    }
}
