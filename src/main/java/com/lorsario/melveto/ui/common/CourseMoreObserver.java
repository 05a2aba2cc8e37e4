package com.lorsario.melveto.ui.common;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * On success it passes the page data to the view. On failure it only shows a toast.
 */
class CourseMoreObserver extends BaseObserver<DirectRecommendBean> {
    CourseMoreObserver(HomeMoreCoursePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    final HomeMoreCoursePresenterImpl presenter;

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<DirectRecommendBean> model) {
        presenter.baseView.newUserCourseList(model.getData());
    }
}
