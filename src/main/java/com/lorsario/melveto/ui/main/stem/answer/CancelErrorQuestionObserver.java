/*
 * Handles the response to a cancel-error-question request. A failure shows the message as a long
 * toast. Success shows the server message briefly, then tells the view through the presenter's
 * baseView.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 描述 : 取消错题观察器
 */
class CancelErrorQuestionObserver extends BaseObserver {
    final AnswerPresenterImpl presenter;

    CancelErrorQuestionObserver(AnswerPresenterImpl answerPresenterImpl, BaseView baseView) {
        super(baseView);
        this.presenter = answerPresenterImpl;
    }

    public void onError(String msg) {
        ToastUtil.showLong(msg);
    }

    public void onSuccess(BaseModel model) {
        ToastUtil.showShort(model.getMsg());
        this.presenter.baseView.cancelErrorQuestionSuccess();
    }
}
