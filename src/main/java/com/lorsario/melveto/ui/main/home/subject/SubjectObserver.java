package com.lorsario.melveto.ui.main.home.subject;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Delivers the lesson page to the view. An error only shows a toast, and the list and pageNo keep
 * their values.
 */
class SubjectObserver extends BaseObserver<DirectRecommendBean> {

    final SubjectPresenterImpl presenter;

    SubjectObserver(SubjectPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String e) {
        ToastUtil.showShort(e);
    }

    @Override
    public void onSuccess(BaseModel<DirectRecommendBean> t) {
        presenter.baseView.showLessonList(t.getData());
    }
}
