package com.lorsario.melveto.ui.main.home.subject;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;

/**
 * Delivers the lesson page to the view. An error goes to the view's showError, and the list and
 * pageNo keep their values.
 */
class SubjectObserver extends BaseObserver<DirectRecommendBean> {

    final SubjectPresenterImpl presenter;

    SubjectObserver(SubjectPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String e) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(e);
    }

    @Override
    public void onSuccess(BaseModel<DirectRecommendBean> t) {
        presenter.baseView.showLessonList(t.getData());
    }
}
