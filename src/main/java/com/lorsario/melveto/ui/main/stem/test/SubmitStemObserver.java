/*
 * Handles the answer-submission reply for StemFeedbackPresenter. A failure is shown as a long
 * toast. Success calls submitStemSuccess on the presenter's view without any reply data.
 */
package com.lorsario.melveto.ui.main.stem.test;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class SubmitStemObserver extends BaseObserver {
    final /* synthetic */ StemFeedbackPresenter presenter;

    SubmitStemObserver(StemFeedbackPresenter stemFeedbackPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = stemFeedbackPresenter;
    }

    @Override
    public void onError(String str) {
        ToastUtil.showLong(str);
    }


    @Override
    public void onSuccess(BaseModel baseModel) {
        // The view learns only that the call succeeded, because the reply body is not read.
        presenter.baseView.submitStemSuccess();
    }
}
