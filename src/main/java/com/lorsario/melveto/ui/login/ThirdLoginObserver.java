/*
 * Passes the third-party login reply to the view, and shows the message as a short toast on error.
 */
package com.lorsario.melveto.ui.login;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 三方登录结果回调
 */
class ThirdLoginObserver extends BaseObserver {

    /**
     * presenter [所属Presenter]
     */
    final LoginPopupPresenter presenter;

    /**
     * @param presenter [所属Presenter]
     * @param view      [视图]
     */
    ThirdLoginObserver(LoginPopupPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel o) {
        // Both the code and the data are forwarded, because LoginActivity branches on code 1 and
        // code 12; the data is cast to String.
        presenter.baseView.thirdLoginSuccess(o.getCode(), (String) o.getData());
    }
}
