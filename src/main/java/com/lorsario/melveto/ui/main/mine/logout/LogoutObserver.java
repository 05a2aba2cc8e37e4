/*
 * Handles the account-deletion response. Success calls loginOutSuccess on the presenter's view
 * without reading the response data. Failure passes the error message to
 * ToastUtil.showShortCenter.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class LogoutObserver extends BaseObserver {
    final LogoutVerifyPresenterImpl presenter;

    LogoutObserver(LogoutVerifyPresenterImpl logoutverifypresenterimpl, BaseView baseview) {
        super(baseview);
        this.presenter = logoutverifypresenterimpl;
    }


    @Override
    public void onError(String s)
    {
        ToastUtil.showShortCenter(s);
    }

    @Override
    public void onSuccess(BaseModel basemodel)
    {
        presenter.baseView.loginOutSuccess();
    }
}
