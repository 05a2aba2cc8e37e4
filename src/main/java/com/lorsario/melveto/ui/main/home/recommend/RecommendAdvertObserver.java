/*
 * Shows the advert part of the recommend response. On success it hands the advert to the view,
 * whose advertisingSuccess then asks for the course list. On failure it only toasts the message,
 * so no course request follows.
 */
package com.lorsario.melveto.ui.main.home.recommend;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.RecommendBean;
import com.lorsario.melveto.utils.ToastUtil;

class RecommendAdvertObserver extends BaseObserver<RecommendBean> {

    final RecommendPresenterImpl presenter;

    RecommendAdvertObserver(RecommendPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String e) {
        ToastUtil.showShort(e);
    }

    @Override
    public void onSuccess(BaseModel<RecommendBean> t) {
        presenter.baseView.advertisingSuccess(t.getData().getAdvertising());
    }
}
