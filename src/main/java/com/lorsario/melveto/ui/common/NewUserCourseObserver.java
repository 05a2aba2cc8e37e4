package com.lorsario.melveto.ui.common;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;

/**===========================================================
 * 新用户  热门课程标签列表 Observer
 *===========================================================*/
class NewUserCourseObserver extends BaseObserver<DirectRecommendBean> {
    NewUserCourseObserver(NewUserCoursePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    final NewUserCoursePresenterImpl presenter;

    /**
     * Errors go to the view's showError, which shows the toast and ends the pull.
     */
    @Override
    public void onError(String errorMsg) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<DirectRecommendBean> model) {
        // The page data is handed to the view as received.
        presenter.baseView.newUserCourseList(model.getData());
    }
}
