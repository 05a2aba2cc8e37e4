/*
 * Screen for adding a new shipping address. initToolbar sets the title and save button and has the
 * presenter load city data. The area picked in the city picker arrives through selectCity and is
 * kept in selectedArea. Save checks the form and passes the values with switchState to addAddress;
 * on success the returned address is posted on EventBus and the screen closes.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.AddressManageBean;
import com.lorsario.melveto.utils.PhoneUtils;
import com.lorsario.melveto.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class GoodsAddressActivity extends BaseActivity<AddressManagePresenter> implements AddressManageView {
  @BindView(R.id.address)
  TextView address;
  
  @BindView(R.id.cl_area)
  ConstraintLayout clArea;
  
  /**
   * Stays null until selectCity runs, so save stops with the area prompt until an area is picked;
   * it is never read back from tvArea.
   */
  private String selectedArea;
  
  // default status sent on save: 0 while the switch is on, 1 while it is off
  private int switchState = 1;
  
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
  
  @BindView(R.id.tv_right)
  TextView tvRight;
  
  @BindView(R.id.tv_title)
  TextView tvTitle;
  
  /**
   * Posts the bean returned by the server, so subscribers receive the saved address, then closes
   * the screen.
   */
  @Override
  public void addAddressSuccess(AddressManageBean.AddressBean data) {
    EventBus.getDefault().post(data);
    finish();
  }
  
  @Override
  protected AddressManagePresenter createPresenter() {
    return new AddressManagePresenterImpl(this);
  }
  
  @Override
  protected int getLayoutId() {
    return R.layout.activity_goods_address;
  }
  
  @Override
  protected void initData() {
    // Same mapping as the edit screen, on gives 0 and off gives 1; until the user toggles the
    // switch, switchState keeps its starting value of 1.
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
    this.tvTitle.setText(getResources().getString(R.string.add_goods_address));
    this.tvRight.setVisibility(View.VISIBLE);
    this.tvRight.setText(getResources().getString(R.string.save));
    this.mPresenter.loadCityData(this);
  }
  
  @OnClick({2131297416, 2131298657, 2131298425})
  public void onViewClicked(View view) {
    // Dispatches on the clicked view id for back, area and save; any other id does nothing.
    int i = view.getId();
    if (i != R.id.iv_left) {
      if (i != R.id.tv_area) {
        // Checks run in this order: name, phone present, phone format, selected area, detail; the
        // first failure shows its toast and returns. For example, a valid name and phone with no
        // area picked stops at the area prompt even if the detail is filled.
        if (i == R.id.tv_right) {
          String name = this.etAccount.getText().toString();
          String phone = this.etPhone.getText().toString();
          String detail = this.etAddress.getText().toString();
          if (StringUtils.isEmpty(name)) {
            ToastUtil.showShortCenter("请输入收货人姓名");
            return;
          } 
          if (StringUtils.isEmpty(phone)) {
            ToastUtil.showShortCenter("请输入收货人电话");
            return;
          } 
          if (!PhoneUtils.isMobile(phone)) {
            ToastUtil.showShort("请输入正确的手机号");
            return;
          } 
          if (StringUtils.isEmpty(this.selectedArea)) {
            ToastUtil.showShortCenter("请选择收货地区");
            return;
          } 
          if (StringUtils.isEmpty(detail)) {
            ToastUtil.showShortCenter("请输入收货详细地址");
            return;
          } 
          // The area sent comes from selectedArea, not from the text view.
          this.mPresenter.addAddress(name, phone, this.selectedArea, detail, this.switchState);
        } 
      } else {
        ((InputMethodManager)this.mContext.getSystemService("input_method"))
          .hideSoftInputFromWindow(view.getWindowToken(), 0);
        // The keyboard is hidden first, then the picker opens; its result comes back through
        // selectCity.
        this.mPresenter.showCityPicker(this.mContext);
      }  
    } else {
      // Finishes, then hides the keyboard for the clicked view's window.
      finish();
      ((InputMethodManager)this.mContext.getSystemService("input_method"))
        .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
  
  @Override
  public void selectCity(String area, String province, String city, String district) {
    // Stores the area for checking and sending, and also shows it; province, city and district are
    // not used.
    this.selectedArea = area;
    this.tvArea.setText(area);
  }
}
