/*
 * Turns the three positions chosen in the address picker into display text and region codes and
 * passes them to the view's selectCity. It reads the presenter's cities, provinceCities and
 * cityAreas lists, which loadCityData fills in matching order.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.orhanobut.logger.Logger;

import android.view.View;

import com.lorsario.melveto.pojo.CityBean;

import java.util.ArrayList;

class CityPickListener implements OnOptionsSelectListener {
    final AddressManagePresenterImpl presenter;
    CityPickListener(AddressManagePresenterImpl _presenter) {
        presenter = _presenter;
    }
    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String tx1 = presenter.cities.size() > 0
                ? presenter.cities.get(options1).getPickerViewText()
                : "";
        String tx2 = presenter.provinceCities.size() > 0
                && presenter.provinceCities.get(options1).size() > 0
                ? presenter.provinceCities.get(options1).get(option2).getPickerViewText()
                : "";
        String tx3 = presenter.provinceCities.size() > 0
                && presenter.cityAreas.get(options1).size() > 0
                && presenter.cityAreas.get(options1).get(option2).size() > 0
                ? presenter.cityAreas.get(options1).get(option2).get(options3).getPickerViewText()
                : "";

        // The province code comes from the province of the top-level entry, not from a
        // second-column item.
        String provinceCode = presenter.cities.size() > 0
                ? presenter.cities.get(options1).getProvince().getProvinceCode()
                : "";
        String cityCode = presenter.provinceCities.size() > 0
                && presenter.provinceCities.get(options1).size() > 0
                ? presenter.provinceCities.get(options1).get(option2).getCityCode()
                : "";
        String areaCode = presenter.provinceCities.size() > 0
                && presenter.cityAreas.get(options1).size() > 0
                && presenter.cityAreas.get(options1).get(option2).size() > 0
                ? presenter.cityAreas.get(options1).get(option2).get(options3).getAreaCode()
                : "";

        // The parts are joined without separators, so a city with no areas gives just the first
        // two parts, as in "X" + "Y" + "".
        String address = tx1 + tx2 + tx3;
        presenter.baseView.selectCity(address, provinceCode, cityCode, areaCode);
        // Logs the joined text with the province and city codes.
        Logger.d("\u4f60\u9009\u62e9\u57ce\u5e02:%s, provinceCode:%s, cityCode:%s", address, provinceCode, cityCode);
    }
}
