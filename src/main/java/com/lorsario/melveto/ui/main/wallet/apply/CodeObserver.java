package com.lorsario.melveto.ui.main.wallet.apply;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Starts the code button's countdown once the server has sent the code; errors are toasted.
 */
class CodeObserver extends BaseObserver {
    final ApplyCashPresenterImpl presenter;

    CodeObserver(ApplyCashPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel model) {
        presenter.baseView.setCodeSuccess();
    }
}
