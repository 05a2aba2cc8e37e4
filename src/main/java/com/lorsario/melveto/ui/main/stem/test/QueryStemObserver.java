/*
 * Delivers the question-stem query result for StemFeedbackPresenter. A failure shows its message
 * as a long toast. Success passes the TestQuestionBean payload to the presenter's view through
 * queryStemSuccess.
 */
package com.lorsario.melveto.ui.main.stem.test;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.TestQuestionBean;
import com.lorsario.melveto.utils.ToastUtil;

class QueryStemObserver extends BaseObserver<TestQuestionBean> {
    final /* synthetic */ StemFeedbackPresenter presenter;

    QueryStemObserver(StemFeedbackPresenter stemFeedbackPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = stemFeedbackPresenter;
    }

    @Override
    public void onError(String str) {
        ToastUtil.showLong(str);
    }


    @Override
    public void onSuccess(BaseModel<TestQuestionBean> baseModel) {
        // Only the data part of the reply reaches the view, and its message is dropped.
        presenter.baseView.queryStemSuccess(baseModel.getData());
    }
}
