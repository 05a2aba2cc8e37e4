package com.lorsario.melveto.ui.lecture.dynamic;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Hands each loaded page to the view. This onError only shows a toast and does not complete the
 * refresh indicators.
 */
class HomepageObserver extends BaseObserver<LecturerHomeBean> {
    final DynamicPresenterImpl presenter;

    HomepageObserver(DynamicPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<LecturerHomeBean> baseModel) {
        presenter.baseView.homepageSuccess(baseModel.getData());
    }
}
