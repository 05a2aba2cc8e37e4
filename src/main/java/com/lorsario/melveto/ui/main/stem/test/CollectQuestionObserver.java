/*
 * Handles the reply to a collect-question request. An error message is shown as a long toast. On
 * success, the presenter's view is told the collect state that this request carried.
 */
package com.lorsario.melveto.ui.main.stem.test;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class CollectQuestionObserver extends BaseObserver {
    final /* synthetic */ StemFeedbackPresenter presenter;
    /**
     * On success this flag is echoed back to the view, and the reply body is not read.
     */
    final /* synthetic */ boolean collect;

    CollectQuestionObserver(StemFeedbackPresenter stemFeedbackPresenter, BaseView baseView, boolean collect) {
        super(baseView);
        this.presenter = stemFeedbackPresenter;
        this.collect = collect;
    }

    @Override
    public void onError(String str) {
        ToastUtil.showLong(str);
    }


    @Override
    public void onSuccess(BaseModel baseModel) {
        presenter.baseView.collectQuestionSuccess(collect);
    }
}
