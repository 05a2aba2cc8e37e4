/*
 * Handles the send-code response and keeps the phone number the request was made for. On success
 * it casts the response data to a String and passes it, with that number, to the view's
 * sendCodeSuccess. On failure it shows the message through ToastUtil.showShort.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class CodeObserver extends BaseObserver {
    final LogoutVerifyPresenterImpl presenter;

    final String phone;

    CodeObserver(LogoutVerifyPresenterImpl logoutverifypresenterimpl, BaseView baseview, String s) {
        super(baseview);
        this.presenter = logoutverifypresenterimpl;
        phone = s;
    }

    @Override
    public void onError(String s)
    {
        ToastUtil.showShort(s);
    }

    @Override
    public void onSuccess(BaseModel basemodel)
    {
        presenter.baseView.sendCodeSuccess((String)basemodel.getData(), phone);
    }
}
