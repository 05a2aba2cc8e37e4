package com.lorsario.melveto.ui.login;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementPageBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 协议内容获取回调
 */
class AgreementObserver extends BaseObserver<AgreementPageBean> {
    final LoginPopupPresenter presenter;

    /**
     * @param presenter [所属Presenter]
     * @param view      [视图]
     */
    AgreementObserver(LoginPopupPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShortCenter(msg);
    }

    @Override
    public void onSuccess(BaseModel<AgreementPageBean> o) {
        // The response data is passed on unchanged. agreementSuccess reads its name and content to
        // open the web page.
        presenter.baseView.agreementSuccess(o.getData());
    }
}
