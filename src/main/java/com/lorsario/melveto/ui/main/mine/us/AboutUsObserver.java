/*
 * Result end of the about-us request: AboutUsPresenterImpl creates it with its view, and onSuccess
 * calls that view through the presenter's baseView.
 */
package com.lorsario.melveto.ui.main.mine.us;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Hands the about-us entry to the view; an error only shows a toast.
 */
class AboutUsObserver extends BaseObserver<AgreementBean> {
    final AboutUsPresenterImpl presenter;

    AboutUsObserver(AboutUsPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel<AgreementBean> baseModel) {
        // The response data goes on unchanged; aboutUsSuccess reads its dictionaries entry.
        presenter.baseView.aboutUsSuccess(baseModel.getData());
    }
}
