/*
 * Backs the profile-completion screen: it loads the address tree and submits phone registration.
 * loadInitialData parses city.json from assets into three index-aligned lists: provinces, cities
 * per province and areas per city. showCityPicker hands these lists to an options picker whose
 * selection is handled by CityPickerListener. submitRegister creates the preference cache before
 * starting the request, because PhoneRegisterObserver writes into that cache on success.
 */
package com.lorsario.melveto.ui.register.perfect;

import android.content.Context;
import android.graphics.Color;

import com.google.gson.Gson;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.CityBean;
import com.lorsario.melveto.utils.AssetUtil;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PerfectInfoPresenterImpl extends BasePresenter<PerfectInfoView> implements PerfectInfoPresenter {

    /**
     * Null until submitRegister runs, and read by PhoneRegisterObserver.onSuccess.
     */
    PrefsHelper cache;
    /**
     * 省/国家信息
     */
    List<CityBean.CountryBean> countries = new ArrayList<>();
    /**
     * 城市信息
     */
    ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean>> cities = new ArrayList<>();
    /**
     * 地区信息
     */
    ArrayList<ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean>>> areas = new ArrayList<>();

    public PerfectInfoPresenterImpl(PerfectInfoView baseView) {
        super(baseView);
    }

    /**
     * 显示城市选择器
     */
    @Override
    public void showCityPicker(Context context) {
        // The listener gets this presenter, so it reads the same three lists handed to setPicker
        // below.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new CityPickerListener(this));
        pvOptions.setTitleText("选择地址");
        pvOptions.setCancelText("取消");
        pvOptions.setSubmitColor(context.getResources().getColor(R.color.colorMain));
        pvOptions.setSubmitText("确定");
        pvOptions.setCancelColor(context.getResources().getColor(R.color.colorMain));
        pvOptions.setTitleColor(Color.BLACK);
        pvOptions.setTextColorCenter(Color.BLACK);
        pvOptions.setSubCalSize(14);
        pvOptions.setTitleSize(14);
        pvOptions.setContentTextSize(14);
        com.bigkoo.pickerview.view.OptionsPickerView picker = pvOptions.build();
        // The levels must stay aligned by index: cities.get(i) belongs to countries.get(i), and
        // areas.get(i).get(j) to cities.get(i).get(j). If loadInitialData failed or has not run,
        // the picker gets empty lists.
        picker.setPicker(countries, cities, areas);
        //弹窗
        picker.show();
    }

    /**
     * 手机注册
     */
    @Override
    public void submitRegister(Context context, Map<String, Object> params) {
        // The cache must exist before the request is sent, since the observer saves the response
        // through presenter.cache.
        cache = new PrefsHelper(context, "melveto");
        // The request params also go to the observer, so the phone can be stored from them on
        // success.
        addDisposable(apiServer.getRegister(params), new PhoneRegisterObserver(this, baseView, params));
    }

    /**
     * 加载初始化数据
     */
    @Override
    public void loadInitialData(Context context) {
        String json = new AssetUtil().readAssetFile(context, "city.json");//读取json文件

        //Json的解析类对象
        CityBean cityBean = new Gson().fromJson(json, CityBean.class);
        // Gson returns null for null or empty JSON input; the lists are then left empty and the
        // picker has nothing to show.
        if (cityBean == null) {
            ToastUtil.showShortCenter("初始化城市失败，请稍后再试!");
            return;
        }
        //添加省份数据
        countries = cityBean.getCountry();

        // Adds exactly one city list and one area list per province, in the same order as
        // countries, which keeps the three levels index-aligned.
        for (CityBean.CountryBean country1 : cityBean.getCountry()) {
            //该省份的所有城市
            ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean> cityList = new ArrayList<>();
            //该省份各城市的地区集合，没有区的城市对应空集合
            ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean>> areaList2 = new ArrayList<>();

            for (CityBean.CountryBean.ProvinceBean.CitiesBean c : country1.getProvince().getCities()) {
                cityList.add(c);

                //存放区域的集合
                ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean> areaList = new ArrayList<>();
                // A city whose areas are null still gets an empty list, so every city index has an
                // entry in areas.
                if (c.getAreas() != null) {
                    for (CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean a : c.getAreas()) {
                        areaList.add(a);
                    }
                }
                areaList2.add(areaList);
            }
            //添加城市数据
            cities.add(cityList);
            //添加地区数据
            areas.add(areaList2);
        }

    }
}
