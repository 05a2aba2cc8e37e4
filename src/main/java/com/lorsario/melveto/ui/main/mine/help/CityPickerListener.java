/*
 * Turns the three column indexes confirmed in the city picker into one display string and three
 * codes, and passes them to the view's selectCity. It reads the presenter's countries, cities and
 * areas lists, which loadCityData fills as parallel levels: cities.get(i) holds the cities under
 * countries.get(i), and areas.get(i).get(j) holds the areas of that city. Each part falls back to
 * an empty string when its level has no data, so a picker with nothing loaded still yields empty
 * text and codes instead of reading missing entries.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.orhanobut.logger.Logger;

import android.view.View;

import com.lorsario.melveto.pojo.CityBean;

import java.util.ArrayList;

class CityPickerListener implements OnOptionsSelectListener {
  final EditAddressPresenter presenter;

  CityPickerListener(EditAddressPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onOptionsSelect(int i1, int i2, int i3, View view) {
    String tx;
    // First column: its picker text, or an empty string when nothing has been loaded.
    if (this.presenter.countries.size() > 0) {
      tx = ((CityBean.CountryBean)this.presenter.countries.get(i1)).getPickerViewText();
    } else {
      tx = "";
    }
    String str = tx;
    if (this.presenter.cities.size() > 0) {
      if (((ArrayList)this.presenter.cities.get(i1)).size() > 0) {
        tx = ((CityBean.CountryBean.ProvinceBean.CitiesBean)((ArrayList)this.presenter.cities.get(i1)).get(i2)).getPickerViewText();
      } else {
        tx = "";
      }
    } else {
      tx = "";
    }
    // The names are joined with no separator, so items whose texts are A, B and C give the string
    // ABC.
    str = str + tx;
    if (this.presenter.cities.size() > 0 && ((ArrayList)this.presenter.areas.get(i1)).size() > 0) {
      if (((ArrayList)((ArrayList)this.presenter.areas.get(i1)).get(i2)).size() > 0) {
        tx = ((CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean)((ArrayList)((ArrayList)this.presenter.areas.get(i1)).get(i2)).get(i3)).getPickerViewText();
      } else {
        tx = "";
      }
    } else {
      tx = "";
    }
    str = str + tx;
    // The codes are read with the same indexes as the texts above, so each code belongs to the
    // item whose text was joined.
    if (this.presenter.countries.size() > 0) {
      tx = ((CityBean.CountryBean)this.presenter.countries.get(i1)).getProvince().getProvinceCode();
    } else {
      tx = "";
    }
    String provinceCode = tx;
    if (this.presenter.cities.size() > 0) {
      if (((ArrayList)this.presenter.cities.get(i1)).size() > 0) {
        tx = ((CityBean.CountryBean.ProvinceBean.CitiesBean)((ArrayList)this.presenter.cities.get(i1)).get(i2)).getCityCode();
      } else {
        tx = "";
      }
    } else {
      tx = "";
    }
    String cityCode = tx;
    if (this.presenter.cities.size() > 0 && ((ArrayList)this.presenter.areas.get(i1)).size() > 0) {
      if (((ArrayList)((ArrayList)this.presenter.areas.get(i1)).get(i2)).size() > 0) {
        tx = ((CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean)((ArrayList)((ArrayList)this.presenter.areas.get(i1)).get(i2)).get(i3)).getAreaCode();
      } else {
        tx = "";
      }
    } else {
      tx = "";
    }
    String areaCode = tx;
    ((AddressView)this.presenter.baseView).selectCity(str, provinceCode, cityCode, areaCode);
    Logger.d("你选择城市:%s, provinceCode:%s, cityCode:%s", str, provinceCode, cityCode);
  }
}
