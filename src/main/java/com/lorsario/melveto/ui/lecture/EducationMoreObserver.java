package com.lorsario.melveto.ui.lecture;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.CourseBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Forwards the data of a successful page to the presenter's view. Errors only show a short toast,
 * and no refresh completion is signalled here.
 */
class EducationMoreObserver extends BaseObserver<CourseBean> {
  final EducationSearchPresenter presenter;

    EducationMoreObserver(EducationSearchPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter=presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel<CourseBean> baseModel) {
        presenter.baseView.educationListSuccess(baseModel.getData());
    }
}
