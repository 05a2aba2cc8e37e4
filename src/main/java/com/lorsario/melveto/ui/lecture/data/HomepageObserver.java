/*
 * Receives the lecturer homepage response for LecturerHomepagePresenter: on error it shows the
 * message as a short toast, and on success it passes the unwrapped LecturerHomeBean to the
 * presenter's view.
 */
package com.lorsario.melveto.ui.lecture.data;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.utils.ToastUtil;

class HomepageObserver extends BaseObserver<LecturerHomeBean> {
    final LecturerHomepagePresenter presenter;

    HomepageObserver(LecturerHomepagePresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<LecturerHomeBean> t) {
        // getData() takes the payload out of the BaseModel envelope before it is passed on.
        presenter.baseView.homepageSuccess(t.getData());
    }
}
