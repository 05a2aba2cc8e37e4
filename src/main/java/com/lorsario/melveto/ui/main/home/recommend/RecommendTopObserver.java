/*
 * Takes the recommend request's result and passes its data unchanged to the presenter's view, or
 * shows the error text as a toast.
 */
package com.lorsario.melveto.ui.main.home.recommend;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.RecommendBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Delivers the top block of the recommend list: the banners above the four entry labels.
 */
class RecommendTopObserver extends BaseObserver<RecommendBean> {

    final RecommendPresenterImpl presenter;

    RecommendTopObserver(RecommendPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String e) {
        // Only a toast: the view is not called on error, so the top block keeps what it showed
        // before.
        ToastUtil.showShort(e);
    }

    @Override
    public void onSuccess(BaseModel<RecommendBean> t) {
        presenter.baseView.showTopBlock(t.getData());
    }
}
