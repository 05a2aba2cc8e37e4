/*
 * Hands the flag and position given to collectQuestion back to the view on success, without
 * reading the response body. Errors become a long toast.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 描述 : 收藏题目观察器
 */
class CollectQuestionObserver extends BaseObserver {
    /**
     * Set only in the constructor, so each request's observer returns exactly the values that
     * request was made with.
     */
    final boolean collected;
    final int index;
    final AnswerPresenterImpl presenter;

    CollectQuestionObserver(AnswerPresenterImpl answerPresenterImpl, BaseView baseView, boolean z, int i) {
        super(baseView);
        this.presenter = answerPresenterImpl;
        this.collected = z;
        this.index = i;
    }

    public void onError(String msg) {
        ToastUtil.showLong(msg);
    }

    public void onSuccess(BaseModel model) {
        this.presenter.baseView.collectQuestionSuccess(this.collected, this.index);
    }
}
