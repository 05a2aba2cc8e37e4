package com.lorsario.melveto.ui.lecture.dynamic;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.LecturerHomeBean;

/**
 * Hands each loaded page to the view. This onError hands the message to the view's showError,
 * which toasts it and completes the refresh indicators.
 */
class HomepageObserver extends BaseObserver<LecturerHomeBean> {
    final DynamicPresenterImpl presenter;

    HomepageObserver(DynamicPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onError(String errorMsg) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<LecturerHomeBean> baseModel) {
        presenter.baseView.homepageSuccess(baseModel.getData());
    }
}
