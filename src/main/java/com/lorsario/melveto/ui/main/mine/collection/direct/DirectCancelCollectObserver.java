/*
 * Handles the reply to a cancel-collect request for one row of the direct lesson list. A failure
 * is only toasted, and success asks the view to drop the row at the position captured when the
 * request was sent.
 */
package com.lorsario.melveto.ui.main.mine.collection.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class DirectCancelCollectObserver extends BaseObserver {
    final DirectLessonPresenterImpl presenter;
    final int position;

    DirectCancelCollectObserver(DirectLessonPresenterImpl presenter, BaseView baseView, int position) {
        super(baseView);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel model) {
        presenter.baseView.removeLesson(position);
    }
}
