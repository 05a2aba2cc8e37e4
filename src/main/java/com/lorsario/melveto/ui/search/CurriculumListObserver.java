package com.lorsario.melveto.ui.search;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Course;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Delivers course list responses to the presenter's view. Errors only show a toast.
 */
class CurriculumListObserver extends BaseObserver<Course>{
    final CurriculumPresenter presenter;

    CurriculumListObserver(CurriculumPresenter curriculumPresenter, BaseView view) {
        super(view);
        presenter=curriculumPresenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel<Course> model) {
        // getData() is passed on as-is. The activity calls getPageInfo() on it at once, so null
        // data would throw there.
        presenter.baseView.getCurriculumListSuccess(model.getData());
    }
}
