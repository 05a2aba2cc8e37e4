/*
 * Observer for the WeChat unbind request. On success it passes the server's message to the view's
 * unBindWeChatSuccess. onError does nothing, so the view gets no callback after a failure.
 */
package com.lorsario.melveto.ui.main.mine.set;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;

class UnbindWeChatObserver extends BaseObserver {
    final SettingPresenterImpl presenter;

    UnbindWeChatObserver(SettingPresenterImpl settingPresenterImpl, BaseView baseView) {
        super(baseView);
        presenter = settingPresenterImpl;
    }

    @Override
    public void onError(String errorMsg) {
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        presenter.baseView.unBindWeChatSuccess(baseModel.getMsg());
    }
}
