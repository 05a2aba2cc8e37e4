/*
 * Handles the reply to saving an evaluation. On success it hides the loading indicator and passes
 * the server's message to the view's evaluatesSaveSuccess. On error it only shows the message as a
 * short toast.
 */
package com.lorsario.melveto.ui.common;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class EvaluateSaveObserver extends BaseObserver {
    EvaluateSaveObserver(EvaluatePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    final EvaluatePresenter presenter;

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel model) {
        presenter.baseView.hideLoading();
        presenter.baseView.evaluatesSaveSuccess(model.getMsg());
    }
}
