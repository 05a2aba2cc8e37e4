/*
 * On successful feedback, closes the presenter's popup, which also fires PopupDismissListener to
 * undo the dimming, then shows the server message. On failure it shows a short toast and leaves
 * the popup open.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 描述 : 题目反馈观察器
 */
class StemFeedbackObserver extends BaseObserver {
    final AnswerPresenterImpl presenter;

    StemFeedbackObserver(AnswerPresenterImpl answerPresenterImpl, BaseView baseView) {
        super(baseView);
        this.presenter = answerPresenterImpl;
    }

    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    public void onSuccess(BaseModel model) {
        this.presenter.popWindow.dismiss();
        ToastUtil.showShort(model.getMsg());
    }
}
