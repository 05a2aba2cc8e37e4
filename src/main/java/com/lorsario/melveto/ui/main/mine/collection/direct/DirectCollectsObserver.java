package com.lorsario.melveto.ui.main.mine.collection.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectLessonBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Delivers one page of collects to the view. On error, only a toast is shown.
 */
class DirectCollectsObserver extends BaseObserver<DirectLessonBean> {
    final DirectLessonPresenterImpl presenter;

    DirectCollectsObserver(DirectLessonPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<DirectLessonBean> model) {
        // showLessons uses the fragment's loadingMore flag to decide whether to append or replace.
        presenter.baseView.showLessons(model.getData());
    }
}
