/*
 * Screen for editing or deleting an existing shipping address. initToolbar reads the address id
 * from the intent extras and requests its details, which come back through addressDetailSuccess to
 * fill the form and the switch. The presenter also loads city data for the area picker, and the
 * picked area arrives in selectCity. Save checks the fields in order and stops at the first
 * failure with a toast. A successful edit or delete posts an AddressBean on EventBus and closes
 * the screen.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.orhanobut.logger.Logger;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.AddressManageBean;
import com.lorsario.melveto.utils.KeyboardVisibilityUtils;
import com.lorsario.melveto.utils.PhoneUtils;
import com.lorsario.melveto.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class EditAddressActivity extends BaseActivity<AddressPresenterApi> implements AddressView {
  private int addressId;
  
  // default status sent on save: 0 while the switch is on, 1 while it is off
  private int switchState;
  
  @BindView(R.id.et_account)
  EditText etAccount;
  
  @BindView(R.id.et_address)
  EditText etAddress;
  
  @BindView(R.id.et_phone)
  EditText etPhone;
  
  @BindView(R.id.iv_left)
  ImageView ivLeft;
  
  @BindView(R.id.s_switch)
  Switch sSwitch;
  
  @BindView(R.id.tv_area)
  TextView tvArea;
  
  @BindView(R.id.tv_delete)
  TextView tvDelete;
  
  @BindView(R.id.tv_right)
  TextView tvRight;
  
  @BindView(R.id.tv_title)
  TextView tvTitle;
  
  @Override
  public void addressDetailSuccess(AddressManageBean.AddressBean addressBean) {
    // A null result leaves the form as it is. Status 0 checks the switch and puts 0 in
    // switchState, and any other status gives 1. If the initData listener is already registered,
    // setChecked also fires it, and it writes the same value.
    if (addressBean != null) {
      this.etAccount.setText(addressBean.getName());
      this.etPhone.setText(addressBean.getMobile());
      this.tvArea.setText(addressBean.getFullAddress());
      this.etAddress.setText(addressBean.getAddressInfo());
      this.sSwitch.setChecked(addressBean.getDefaultStatus() == 0);
      this.switchState = addressBean.getDefaultStatus() == 0 ? 0 : 1;
    } 
  }
  
  @Override
  protected AddressPresenterApi createPresenter() {
    return new EditAddressPresenter(this);
  }
  
  @Override
  public void deleteAddressSuccess() {
    // Posts a newly constructed AddressBean rather than the deleted one, so subscribers are
    // notified without the removed address's fields.
    EventBus.getDefault().post(new AddressManageBean.AddressBean());
    finish();
  }
  
  @Override
  public void editAddressSuccess(AddressManageBean.AddressBean addressBean) {
    EventBus.getDefault().post(addressBean);
    finish();
  }
  
  @Override
  protected int getLayoutId() {
    return R.layout.activity_edit_address;
  }
  
  @Override
  protected void initData() {
    // Keeps switchState in step with the switch, using the same codes that addressDetailSuccess
    // reads from the server.
    this.sSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
          if (isChecked) {
            Logger.d("issueSwitch:%s", "开关打开");
            this.switchState = 0;
          } else {
            Logger.d("issueSwitch:%s", "开关关闭");
            this.switchState = 1;
          } 
        });
  }
  
  @Override
  protected void initToolbar(Bundle bundle) {
    this.tvTitle.setText(getResources().getString(R.string.edit_goods_address));
    this.tvRight.setVisibility(View.VISIBLE);
    this.tvRight.setText(getResources().getString(R.string.save));
    this.mPresenter.loadCityData(this);
    // addressId is kept for later delete and save calls and is used at once for the detail
    // request; a missing "id" key gives getInt's default of 0.
    if (getIntent() != null) {
      this.addressId = getIntent().getExtras().getInt("id");
      this.mPresenter.getAddressDetail(this.addressId);
    } 
  }
  
  @OnClick({2131297416, 2131298657, 2131298425, 2131298481})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Finishes first, then hides the soft keyboard only if it is showing.
      case R.id.iv_left:
        finish();
        if (KeyboardVisibilityUtils.isKeyboardShowing((AppCompatActivity)this.mContext))
          KeyboardVisibilityUtils.hideKeyboard((AppCompatActivity)this.mContext); 
        break;
      // Closes the soft keyboard for this view's window, then opens the city picker; the chosen
      // area returns through selectCity.
      case R.id.tv_area:
        ((InputMethodManager)this.mContext.getSystemService("input_method"))
          .hideSoftInputFromWindow(view.getWindowToken(), 0);
        this.mPresenter.showCityPicker(this.mContext);
        break;
      case R.id.tv_delete:
        this.mPresenter.deleteAddress(this.addressId);
        break;
      // Checks run in this order: name, phone present, phone format, detail; the area text is not
      // checked and is sent as displayed. For example, an empty name with a bad phone shows only
      // the name toast.
      case R.id.tv_right: {
        String name = this.etAccount.getText().toString();
        String phone = this.etPhone.getText().toString();
        String area = this.tvArea.getText().toString();
        String detail = this.etAddress.getText().toString();
        if (StringUtils.isEmpty(name)) {
          ToastUtil.showShortCenter("收货人姓名不能为空");
          return;
        } 
        if (StringUtils.isEmpty(phone)) {
          ToastUtil.showShortCenter("收货人电话不能为空");
          return;
        } 
        if (!PhoneUtils.isMobile(phone)) {
          ToastUtil.showShort("请输入正确的手机号");
          return;
        } 
        if (StringUtils.isEmpty(detail)) {
          ToastUtil.showShortCenter("收货详细地址不能为空");
          return;
        } 
        this.mPresenter.editAddress(this.addressId, name, phone, area, detail, this.switchState);
        break;
      }
      default:
        break;
    } 
  }
  
  /**
   * Only the combined area string is used; province, city and district are ignored on this screen.
   */
  @Override
  public void selectCity(String area, String province, String city, String district) {
    this.tvArea.setText(area);
  }
}
