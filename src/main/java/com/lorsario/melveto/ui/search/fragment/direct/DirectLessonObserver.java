package com.lorsario.melveto.ui.search.fragment.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;

/**
 * On success, forwards the response data to the presenter's view. Errors go to its showError.
 */
class DirectLessonObserver extends BaseObserver<DirectRecommendBean> {

    final DirectSearchPresenterImpl presenter;

    DirectLessonObserver(DirectSearchPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(msg);
    }

    @Override
    public void onSuccess(BaseModel<DirectRecommendBean> model) {
        presenter.baseView.directLessonListSuccess(model.getData());
    }
}
