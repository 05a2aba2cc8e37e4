/*
 * Turns the three wheel positions chosen in the address picker into a display text and province,
 * city and area codes, using the lists the presenter built. It passes them to the view's
 * selectCity. Each level is indexed only after its list is checked as non-empty; otherwise that
 * part falls back to an empty string.
 */
package com.lorsario.melveto.ui.register.perfect;

import android.view.View;

import com.lorsario.melveto.pojo.CityBean;

import java.util.ArrayList;

/**
 * 选择城市监听器
 */
class CityPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {

    final PerfectInfoPresenterImpl presenter;

    CityPickerListener(PerfectInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String city;
        // The display text is the province text followed directly by the city text, with no
        // separator between them.
        city = (presenter.countries.size() > 0
                ? presenter.countries.get(options1).getPickerViewText()
                : "");
        // cities.get(options1) is the city list built for the same province index, so options2
        // indexes into that province's cities.
        city += (presenter.cities.size() > 0 && presenter.cities.get(options1).size() > 0 ?
                presenter.cities.get(options1).get(options2).getPickerViewText() : "");
        // 区/县名称只读取，不拼入显示的城市文本
        if (presenter.cities.size() > 0
                && presenter.areas.get(options1).size() > 0
                && presenter.areas.get(options1).get(options2).size() > 0) {
            presenter.areas.get(options1).get(options2).get(options3).getPickerViewText();
        }

        String provinceCode = (presenter.countries.size() > 0
                ? presenter.countries.get(options1).getProvince().getProvinceCode()
                : "");

        String cityCode = (presenter.cities.size() > 0
                && presenter.cities.get(options1).size() > 0
                ? presenter.cities.get(options1).get(options2).getCityCode() : "");

        // A city parsed without areas still has an empty list at areas[options1][options2], so the
        // size check keeps options3 from indexing into it.
        String areaCode = (presenter.cities.size() > 0 && presenter.areas.get(options1).size() > 0
                && presenter.areas.get(options1).get(options2).size() > 0 ? presenter.areas.get(options1).get(options2).get(options3).getAreaCode() : "");

        presenter.baseView.selectCity(city, provinceCode, cityCode, areaCode);

        // Only the text and the province and city codes are logged; areaCode is passed to the view
        // but not logged.
        com.orhanobut.logger.Logger.d("你选择城市:%s, provinceCode:%s, cityCode:%s", city, provinceCode, cityCode);

    }
}
