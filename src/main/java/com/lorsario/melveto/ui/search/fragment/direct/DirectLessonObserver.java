package com.lorsario.melveto.ui.search.fragment.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * On success, forwards the response data to the presenter's view. Errors only show a toast and
 * never reach the view.
 */
class DirectLessonObserver extends BaseObserver<DirectRecommendBean> {

    final DirectSearchPresenterImpl presenter;

    DirectLessonObserver(DirectSearchPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel<DirectRecommendBean> model) {
        presenter.baseView.directLessonListSuccess(model.getData());
    }
}
