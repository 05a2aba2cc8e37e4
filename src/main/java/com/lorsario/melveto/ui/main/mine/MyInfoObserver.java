/*
 * Handles the profile response. On success it hides loading and passes the data to the view's
 * showMyInfo; on error it only shows the message through ToastUtil.showShortCenter.
 */
package com.lorsario.melveto.ui.main.mine;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyInfoBean;
import com.lorsario.melveto.utils.ToastUtil;

class MyInfoObserver extends BaseObserver<MyInfoBean> {
    final MinePresenter presenter;
    MyInfoObserver(MinePresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShortCenter(msg);
    }

    @Override
    public void onSuccess(BaseModel<MyInfoBean> model) {
        presenter.baseView.hideLoading();
        presenter.baseView.showMyInfo(model.getData());
    }
}
