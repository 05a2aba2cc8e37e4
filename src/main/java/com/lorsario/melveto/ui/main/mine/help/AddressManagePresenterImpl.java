/*
 * Loads a three-level region tree from the bundled city.json asset into three index-aligned lists,
 * shows a three-column picker over them, and posts new addresses to the server. loadCityData must
 * run before showCityPicker, because the picker reads whatever the lists hold when it is built;
 * with nothing loaded it gets empty lists. A choice in the picker goes to CityPickListener, which
 * reads the same lists by the chosen positions. Saving an address goes through AddAddressObserver.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import android.content.Context;
import android.graphics.Color;

import com.google.gson.Gson;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.CityBean;
import com.lorsario.melveto.utils.AssetUtil;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressManagePresenterImpl extends BasePresenter<AddressManageView> implements AddressManagePresenter {
    /**
     * First picker column: cities.get(i) is the top-level entry at picker position i.
     */
    List<CityBean.CountryBean> cities = new ArrayList<>();
    /**
     * provinceCities.get(i) holds the cities of entry i's province, so get(i).get(j) is the
     * second-column item at positions i and j.
     */
    ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean>> provinceCities = new ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean>>();
    /**
     * cityAreas.get(i).get(j) holds the areas of city j under entry i, with one inner list per
     * city even when that list is empty.
     */
    ArrayList<ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean>>> cityAreas = new ArrayList<ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean>>>();

    public AddressManagePresenterImpl(AddressManageView _view) {
        super(_view);
    }

    @Override
    public void showCityPicker(Context context) {
        //条件选择器
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new CityPickListener(this));
        builder.setTitleText("\u9009\u62e9\u5730\u5740");
        builder.setCancelText("\u53d6\u6d88");
        builder.setSubmitColor(context.getResources().getColor(R.color.colorMain));
        builder.setSubmitText("\u786e\u5b9a");
        builder.setCancelColor(context.getResources().getColor(R.color.colorMain));
        builder.setTitleColor(Color.BLACK);
        builder.setTextColorCenter(Color.BLACK);
        builder.setSubCalSize(14);
        builder.setTitleSize(14);
        builder.setContentTextSize(14);

        OptionsPickerView optionsPickerView = builder.build();
        // The picker and CityPickListener both address these lists by the same positions, so the
        // three must line up by index.
        optionsPickerView.setPicker(cities, provinceCities, cityAreas);
        optionsPickerView.show();
    }

    @Override
    public void addAddress(String recipients, String mobile, String address,
                           String detailAddress, int isDefault) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", recipients);
        map.put("mobile", mobile);
        map.put("fullAddress", address);
        map.put("addressInfo", detailAddress);
        map.put("defaultStatus", isDefault);
        // The map keys are the field names the request sends, and isDefault goes out unchanged as
        // defaultStatus.
        addDisposable(apiServer.addAddress(map), new AddAddressObserver(this, baseView));
    }

    @Override
    public void loadCityData(Context context) {
        // When the asset text parses to null (Gson returns null for empty input), the else branch
        // shows a toast and leaves the lists as they were.
        String cityJosn = new AssetUtil().readAssetFile(context, "city.json");
        CityBean cityList = new Gson().fromJson(cityJosn, CityBean.class);
        if (null != cityList) {
            // cities is replaced, but provinceCities and cityAreas are only appended to below, so
            // index i matches across the three lists after a single load.
            cities = cityList.getCountry();
            for (CityBean.CountryBean country : cityList.getCountry()) {
                ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean> provinceCityList = new ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean>();
                ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean>> provinceAreaList = new ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean>>();

                for (CityBean.CountryBean.ProvinceBean.CitiesBean city : country.getProvince().getCities()) {
                    provinceCityList.add(city);
                    ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean> areaList = new ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean>();
                    // A city with no areas still gets an empty list, which keeps cityAreas.get(i)
                    // as long as provinceCities.get(i). For example, city A with null areas and
                    // city B with two areas give provinceCities [A, B] and cityAreas [[], [a1,
                    // a2]].
                    if (null != city.getAreas()) {
                        for (CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean area : city.getAreas()) {
                            areaList.add(area);
                        }
                    }
                    provinceAreaList.add(areaList);
                }

                provinceCities.add(provinceCityList);
                cityAreas.add(provinceAreaList);
            }
        } else {
            ToastUtil.showShortCenter("\u521d\u59cb\u5316\u57ce\u5e02\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }
    }
}
