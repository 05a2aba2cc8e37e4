package com.lorsario.melveto.ui.main.mine.collection.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectLessonBean;

/**
 * Delivers one page of collects to the view. On error, the view shows the message through showError.
 */
class DirectCollectsObserver extends BaseObserver<DirectLessonBean> {
    final DirectLessonPresenterImpl presenter;

    DirectCollectsObserver(DirectLessonPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String errorMsg) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<DirectLessonBean> model) {
        // showLessons uses the fragment's loadingMore flag to decide whether to append or replace.
        presenter.baseView.showLessons(model.getData());
    }
}
