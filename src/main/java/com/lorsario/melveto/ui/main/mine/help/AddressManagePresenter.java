/*
 * Contract the address screen calls to save an address, load the bundled city list and show a
 * picker over it.
 */
package com.lorsario.melveto.ui.main.mine.help;

import android.content.Context;

import com.lorsario.melveto.base.IPresenter;

interface AddressManagePresenter extends IPresenter<AddressManageView> {
    void addAddress(String recipients, String mobile, String address, String detailAddress, int isDefault);
    /**
     * 解析json格式的地址数据
     */
    void loadCityData(Context context);
    /**
     * 弹出地址选择框
     */
    void showCityPicker(Context context);
}
