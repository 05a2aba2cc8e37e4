/*
 * Handles the reply to an attention request. Errors and the server's success message are both
 * shown as short toasts, and on success the presenter's view also gets attentionsSuccess.
 */
package com.lorsario.melveto.ui.lecture.home;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 关注
 */
class AttentionObserver extends BaseObserver {

    final AttentionPresenterImpl presenter;

    AttentionObserver(AttentionPresenterImpl presenter, BaseView baseView) {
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
        presenter.baseView.attentionsSuccess();
    }
}
