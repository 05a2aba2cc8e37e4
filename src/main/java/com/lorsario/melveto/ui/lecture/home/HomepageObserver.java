/*
 * Delivers the lecturer homepage response to the view. Errors become short toasts; on success,
 * only the data payload inside the BaseModel wrapper reaches homepageSuccess.
 */
package com.lorsario.melveto.ui.lecture.home;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.utils.ToastUtil;

class HomepageObserver extends BaseObserver<LecturerHomeBean> {

    final HomepagePresenterImpl presenter;

    HomepageObserver(HomepagePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel<LecturerHomeBean> teachersHomePageBeans) {
        // The wrapper's message is dropped here; only getData is passed on.
        presenter.baseView.homepageSuccess(teachersHomePageBeans.getData());
    }
}
