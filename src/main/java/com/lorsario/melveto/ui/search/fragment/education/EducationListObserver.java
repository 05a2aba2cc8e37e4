package com.lorsario.melveto.ui.search.fragment.education;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.CourseBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * On success, passes the response data to the presenter's view. Errors only show a toast and never
 * reach the view.
 */
class EducationListObserver extends BaseObserver<CourseBean> {

    final EducationSearchPresenterImpl presenter;

    EducationListObserver(EducationSearchPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel<CourseBean> model) {
        presenter.baseView.educationListSuccess(model.getData());
    }
}
