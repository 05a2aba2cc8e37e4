/*
 * Callbacks the address presenter uses to hand results to the screen: a chosen city with its
 * province, city and area codes, and the outcomes of edit, detail and delete.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AddressManageBean;

/**
 * 描述：地址管理view
 */

interface AddressView extends BaseView {

    void selectCity(String city, String provinceCode, String cityCode, String areaCode);

    void editAddressSuccess(AddressManageBean.AddressBean address);

    void addressDetailSuccess(AddressManageBean.AddressBean address);

    void deleteAddressSuccess();
}
