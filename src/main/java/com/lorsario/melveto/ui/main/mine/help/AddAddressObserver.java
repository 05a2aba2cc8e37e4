/*
 * Receives the reply to the add-address request sent by AddressManagePresenterImpl.addAddress. A
 * failure shows its message as a short toast, and a success hands the saved address to the
 * presenter's view.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AddressManageBean;
import com.lorsario.melveto.utils.ToastUtil;

class AddAddressObserver extends BaseObserver<AddressManageBean> {
    final AddressManagePresenterImpl presenter;
    AddAddressObserver(AddressManagePresenterImpl _presenter, BaseView baseView) {
        super(baseView);
        presenter = _presenter;
    }
    @Override
    public void onError(String message) { ToastUtil.showShort(message); }
    @Override
    public void onSuccess(BaseModel<AddressManageBean> beanBaseModel) {
        // Only the address part of the response data reaches the view.
        presenter.baseView.addAddressSuccess(beanBaseModel.getData().getAddress());
    }
}
