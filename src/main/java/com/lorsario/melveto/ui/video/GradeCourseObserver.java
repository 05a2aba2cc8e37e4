/*
 * Handles the reply to a grade-course search. On success it passes the grade curriculum list from
 * the reply's data to the list presenter's view; on failure it shows the message as a short toast.
 */
package com.lorsario.melveto.ui.video;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.HomeBean;
import com.lorsario.melveto.utils.ToastUtil;

class GradeCourseObserver extends BaseObserver<HomeBean> {
    private final VideoListPresenter presenter;

    GradeCourseObserver(VideoListPresenter videoPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = videoPresenter;
    }

    @Override
    public void onError(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onSuccess(BaseModel<HomeBean> model) {
        presenter.baseView.searchGradeCourseSuccess(model.getData().getGradeCurriculumList());
    }
}
