/*
 * Reports a submitted answer back through the presenter's baseView, because submitStem builds this
 * observer with a null view. Failures appear as a long toast.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 描述 : 提交答案观察器
 */
class SubmitStemObserver extends BaseObserver {
    final AnswerPresenterImpl presenter;

    SubmitStemObserver(AnswerPresenterImpl answerPresenterImpl, BaseView baseView) {
        super(baseView);
        this.presenter = answerPresenterImpl;
    }

    public void onError(String msg) {
        ToastUtil.showLong(msg);
    }

    public void onSuccess(BaseModel model) {
        this.presenter.baseView.submitStemSuccess();
    }
}
