package com.lorsario.melveto.ui.common;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.utils.ToastUtil;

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
     * Errors only show a toast, and the view gets no callback. The view must not wait for one to
     * end loading.
     */
    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<DirectRecommendBean> model) {
        // The page data is handed to the view as received.
        presenter.baseView.newUserCourseList(model.getData());
    }
}
