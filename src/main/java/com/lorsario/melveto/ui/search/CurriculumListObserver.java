package com.lorsario.melveto.ui.search;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Course;

/**
 * Delivers course list responses to the presenter's view. Errors go to its showError.
 */
class CurriculumListObserver extends BaseObserver<Course>{
    final CurriculumPresenter presenter;

    CurriculumListObserver(CurriculumPresenter curriculumPresenter, BaseView view) {
        super(view);
        presenter=curriculumPresenter;
    }

    @Override
    public void onError(String msg) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(msg);
    }

    @Override
    public void onSuccess(BaseModel<Course> model) {
        // getData() is passed on as-is. The activity calls getPageInfo() on it at once, so null
        // data would throw there.
        presenter.baseView.getCurriculumListSuccess(model.getData());
    }
}
