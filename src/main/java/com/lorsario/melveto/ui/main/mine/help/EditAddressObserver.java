/*
 * Handles the reply to an edit-address request. The constructor stores the values that were sent,
 * and on success they fill a new AddressBean that goes to the view's editAddressSuccess, so the
 * screen gets the address as submitted rather than as the server describes it. An error shows its
 * message as a short toast.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AddressManageBean;
import com.lorsario.melveto.utils.ToastUtil;

class EditAddressObserver extends BaseObserver {
  final String addressInfo;

  final int defaultStatus;

  final String fullAddress;

  final int id;

  final String mobile;

  final String name;

  final EditAddressPresenter presenter;

  EditAddressObserver(EditAddressPresenter presenter, BaseView view, int id, String name, String mobile, String fullAddress, String addressInfo, int defaultStatus) {
    super(view);
    this.presenter = presenter;
    this.id = id;
    this.name = name;
    this.mobile = mobile;
    this.fullAddress = fullAddress;
    this.addressInfo = addressInfo;
    this.defaultStatus = defaultStatus;
  }

  @Override
  public void onError(String message) {
    ToastUtil.showShort(message);
  }

  @Override
  public void onSuccess(BaseModel model) {
    // The reply body is not read; the bean carries exactly the values passed to the constructor,
    // including the id.
    AddressManageBean.AddressBean addressBean = new AddressManageBean.AddressBean();
    addressBean.setId(this.id);
    addressBean.setName(this.name);
    addressBean.setMobile(this.mobile);
    addressBean.setFullAddress(this.fullAddress);
    addressBean.setAddressInfo(this.addressInfo);
    addressBean.setDefaultStatus(this.defaultStatus);
    ((AddressView)this.presenter.baseView).editAddressSuccess(addressBean);
  }
}
