package com.lorsario.melveto.ui.common;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;

/**
 * On success it passes the page data to the view. On failure the view shows the message through showError.
 */
class CourseMoreObserver extends BaseObserver<DirectRecommendBean> {
    CourseMoreObserver(HomeMoreCoursePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    final HomeMoreCoursePresenterImpl presenter;

    @Override
    public void onError(String errorMsg) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<DirectRecommendBean> model) {
        presenter.baseView.newUserCourseList(model.getData());
    }
}
