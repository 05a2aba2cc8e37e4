/*
 * Handles the result of a collect request made through LecturePresenterImpl: an error message
 * becomes a short toast, and success is passed on to the presenter's view.
 */
package com.lorsario.melveto.ui.lecture;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class CollectObserver extends BaseObserver {
    final LecturePresenterImpl presenter;

    CollectObserver(LecturePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel t) {
        // The response body is not read here.
        presenter.baseView.collectSuccess();
    }
}
