/*
 * On success, unwraps the response and passes its banner list to bannerListSuccess, casting the
 * presenter's view to AllLessonView. On error it only shows the message as a short toast, so the
 * banner keeps whatever it showed before.
 */
package com.lorsario.melveto.ui.main.course.video;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.BannerBean;
import com.lorsario.melveto.utils.ToastUtil;

class BannerObserver extends BaseObserver<BannerBean> {
    final AllLessonPresenterImpl presenter;

    BannerObserver(AllLessonPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel<BannerBean> model) {
        ((AllLessonView) presenter.baseView).bannerListSuccess(model.getData().getBannersList());
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }
}
