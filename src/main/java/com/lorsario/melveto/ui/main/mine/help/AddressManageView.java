/*
 * Callbacks the address screen implements: one for a saved address, and one for a picked region's
 * text plus its province, city and area codes.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AddressManageBean;

interface AddressManageView extends BaseView {
    void addAddressSuccess(AddressManageBean.AddressBean data);
    void selectCity(String address, String provinceCode, String cityCode, String areaCode);
}
