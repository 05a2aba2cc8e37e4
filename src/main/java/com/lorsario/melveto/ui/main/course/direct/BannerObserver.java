/*
 * Receives the banner-list response for the lesson calendar and passes the banner entries to the
 * presenter's view, or shows a short toast with the error text when the request fails.
 */
package com.lorsario.melveto.ui.main.course.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.BannerBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * @类名: Banner图
 */
class BannerObserver extends BaseObserver<BannerBean> {
    final LessonPresenterImpl presenter;
    BannerObserver(LessonPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(BaseModel<BannerBean> t) {
        // Only the inner banners list is passed on, not the whole bean, and it goes to the view
        // held by the presenter.
        presenter.baseView.bannerListSuccess(t.getData().getBannersList());
    }

    @Override
    public void onError(String error) {
        ToastUtil.showShort(error);
    }
}
