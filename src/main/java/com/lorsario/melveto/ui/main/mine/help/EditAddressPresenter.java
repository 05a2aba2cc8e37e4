/*
 * Drives the address editing screen. Each network call builds a parameter map, sends it through
 * apiServer with addDisposable, and gives a dedicated observer the job of passing the result to
 * the view. The city picker runs on three parallel lists that loadCityData fills from a bundled
 * JSON asset and showCityPicker hands to the picker. loadCityData must therefore run before
 * showCityPicker, or the picker has no items. CityPickerListener reads the same lists to turn the
 * chosen indexes into names and codes.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import android.content.Context;
import android.graphics.Color;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.CityBean;
import com.lorsario.melveto.utils.AssetUtil;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：地址管理Presenter
 */

public class EditAddressPresenter extends BasePresenter<AddressView> implements AddressPresenterApi {

    /**
     * Three index-aligned levels of the picker: countries.get(i) pairs with cities.get(i), and
     * cities.get(i).get(j) pairs with areas.get(i).get(j).
     */
    List<CityBean.CountryBean> countries = new ArrayList<>();
    ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean>> cities = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean>>> areas = new ArrayList<>();


    public EditAddressPresenter(AddressView addressView) {
        super(addressView);
    }



    @Override
    public void showCityPicker(final Context ctx) {
        // The listener gets this presenter, so on confirm it can read these lists and reach the
        // view.
        OptionsPickerBuilder cityOptions = new  OptionsPickerBuilder(ctx, new CityPickerListener(this));
        // 选项选择器
        cityOptions.setTitleText("选择地址");
        cityOptions.setCancelText("取消");
        cityOptions.setSubmitColor(ctx.getResources().getColor(R.color.colorMain));
        cityOptions.setSubmitText("确定");
        cityOptions.setCancelColor(ctx.getResources().getColor(R.color.colorMain));
        cityOptions.setTitleColor(Color.BLACK);
        cityOptions.setTextColorCenter(Color.BLACK);
        cityOptions.setSubCalSize(14);
        cityOptions.setTitleSize(14);
        cityOptions.setContentTextSize(14);
        OptionsPickerView pvOptions = cityOptions.build();
        pvOptions.setPicker(countries, cities, areas);
        pvOptions.show();
    }





    @Override
    public void getAddressDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        // Only the id is sent; AddressDetailObserver passes the reply's address to the view.
        addDisposable(apiServer.addressDetail(map), new AddressDetailObserver(this, baseView));
    }

    @Override
    public void deleteAddress(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        addDisposable(apiServer.deleteAddress(map), new DeleteAddressObserver(this, baseView));
    }

    @Override
    public void editAddress(int id, String name, String mobile, String fullAddress, String addressInfo, int defaultStatus) {
        // Every field is sent under its own key. The same values also go to the observer, so the
        // view can show the saved address without fetching it again.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("fullAddress", fullAddress);
        map.put("addressInfo", addressInfo);
        map.put("defaultStatus", defaultStatus);

        addDisposable(apiServer.editAddress(map), new EditAddressObserver(this, baseView, id, name, mobile, fullAddress, addressInfo, defaultStatus));
    }

    /**
     * 加载城市JSON数据为实体类
     */
    @Override
    public void loadCityData(Context ctx) {
        // The asset text is parsed with Gson. If parsing yields null, a centred toast is shown and
        // the three lists keep what they held.
        String cityJson = new AssetUtil().readAssetFile(ctx, "city.json");
        CityBean city = new com.google.gson.Gson().fromJson(cityJson, CityBean.class);
        if (city == null) {
            ToastUtil.showShortCenter("初始化城市失败，请稍后再试");
            return;
        }
        // countries takes the parsed list as it is, while cities and areas are built beside it,
        // one row per country in the same order.
        countries = city.getCountry();
        for (CityBean.CountryBean cc : city.getCountry()) {
            ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean> xc = new ArrayList<>();
            ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean>> xa = new ArrayList<>();
            // Each city goes into xc, and its areas into the matching row of xa, so index j in
            // both refers to the same city.
            for (CityBean.CountryBean.ProvinceBean.CitiesBean cb : cc.getProvince().getCities()) {
                xc.add(cb);
                ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean> aa = new ArrayList<>();
                // A city with no areas list still gets an empty row, keeping area indexes aligned
                // with city indexes. For example, cities X and Y where X has no areas give xa =
                // [[], areas of Y].
                if (cb.getAreas() != null) {
                    for (CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean ab : cb.getAreas()) {
                        aa.add(ab);
                    }
                }
                xa.add(aa);
            }
            cities.add(xc);
            areas.add(xa);
        }

    }


}
