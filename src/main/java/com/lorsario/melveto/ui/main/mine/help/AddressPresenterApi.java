/*
 * Declares what an address presenter bound to AddressView must offer: save, fetch and delete an
 * address by id, and load and show the city picker.
 */
package com.lorsario.melveto.ui.main.mine.help;

import android.content.Context;

import com.lorsario.melveto.base.IPresenter;

/**
 * 描述：地址管理presenter api
 */

interface AddressPresenterApi extends IPresenter<AddressView> {
     void editAddress(int id, String name, String phone, String city, String address, int isSelect);

    void getAddressDetail(int id);

    void deleteAddress(int id);

    void showCityPicker(Context ctx);

    void loadCityData(Context ctx);

}
