/*
 * Handles a StemFeedbackPresenter reply whose success closes the presenter's popup. Errors show as
 * a short toast. On success the popupWindow is dismissed and the server's message is toasted.
 */
package com.lorsario.melveto.ui.main.stem.test;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class DismissDialogObserver extends BaseObserver {
    final /* synthetic */ StemFeedbackPresenter presenter;

    DismissDialogObserver(StemFeedbackPresenter stemFeedbackPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = stemFeedbackPresenter;
    }

    @Override
    public void onError(String str) {
        ToastUtil.showShort(str);
    }


    @Override
    public void onSuccess(BaseModel baseModel) {
        // The popup is closed only on success, so after an error it stays open.
        presenter.popupWindow.dismiss();
        ToastUtil.showShort(baseModel.getMsg());
    }
}
