/*
 * Presenter for the personal-info screen. It shows a photo-source popup and a birthday picker, and
 * it parses the bundled city.json asset into three index-aligned lists. Profile saves, grade
 * fetches and avatar uploads each go through addDisposable with their own observer. The popWindow
 * field is shared between openPhotoPicker and the click handlers set up in bindPopupClicks, so the
 * window must exist before any handler fires. Results of the network calls reach the view only
 * through the observers, never through return values.
 */
package com.lorsario.melveto.ui.main.mine.person;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.base.PictureSelectorConfig;
import com.lorsario.melveto.pojo.CityBean;
import com.lorsario.melveto.utils.AssetUtil;
import com.lorsario.melveto.utils.DateUtil;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 功能描述：个人信息
 */
public class PersonalInfoPresenterImpl extends BasePresenter<PersonalView> implements PersonalPresenter {

    /**
     * Latest popup created by openPhotoPicker, replaced on each call; the click handlers read this
     * field at click time, so they dismiss whichever window is current.
     */
    private CommonPopWindow popWindow;
    /**
     * Country entries from city.json; index i here lines up with index i in cityListByProvince and
     * cityAreaList.
     */
    private List<CityBean.CountryBean> cityList = new ArrayList<>();
    /**
     * For each country entry i, the cities of its province, in file order.
     */
    private ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean>> cityListByProvince = new ArrayList<>();
    /**
     * cityAreaList[i][j] holds the areas of city j of entry i; a city without areas gets an empty
     * list so the indices stay aligned.
     */
    private ArrayList<ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean>>> cityAreaList = new ArrayList<>();

    public PersonalInfoPresenterImpl(PersonalView view) {
        super(view);
    }

    @Override
    public void openPhotoPicker(Activity context, ConstraintLayout rootView, List<MediaEntity> selectMediaList, int mediaType) {
        // Dims the whole activity window to half opacity while the popup is open; the dismiss
        // listener restores full opacity through the same params object.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.5f;
        context.getWindow().setAttributes(lp);

        View contentView = context.getLayoutInflater().inflate(R.layout.item_popup_select_picture, null);
        // The popup is as wide as rootView and as tall as its content, so rootView must already be
        // laid out or getWidth returns 0.
        popWindow = CommonPopWindow.Builder.build(context, contentView)
                .setSize(rootView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .createPopupWindow();

        popWindow.showAtAnchorView(rootView, 4, 0);

        // Runs whenever the popup closes, whether through a button from bindPopupClicks or
        // otherwise, and undoes the dimming.
        popWindow.setOnDismissListener(() -> {
            lp.alpha = 1f;
            context.getWindow().setAttributes(lp);
        });

        // Wired after popWindow is assigned, since every handler dismisses through that field.
        bindPopupClicks(context, contentView, selectMediaList, mediaType);
    }

    @Override
    public void loadPersonalInfo(Context context) {

        String cityJson = new AssetUtil().readAssetFile(context, "city.json");
        Gson gson = new Gson();

        // If Gson yields null, a toast is shown and all three lists are left untouched.
        CityBean cityBean = gson.fromJson(cityJson, CityBean.class);
        if (cityBean == null) {
            ToastUtil.showShortCenter("初始化城市失败，请稍后再试");
            return;
        }
        //确定省会列表
        this.cityList = cityBean.getCountry();


        //确定省会下的城市列表
        for (CityBean.CountryBean item1 : cityBean.getCountry()) {

            ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean> cityName = new ArrayList<>();
            ArrayList<ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean>> areaName = new ArrayList<>(); //地区

            // Cities are copied in file order, so position j in cityName matches position j in
            // areaName.
            for (CityBean.CountryBean.ProvinceBean.CitiesBean item2 : item1.getProvince().getCities()) {
                cityName.add(item2);
                ArrayList<CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean> areaList = new ArrayList<>();
                // Null areas become an empty list rather than being skipped, which keeps
                // cityAreaList[i][j] defined for every city j.
                if (item2.getAreas() != null) {
                    for (CityBean.CountryBean.ProvinceBean.CitiesBean.AreasBean item3 : item2.getAreas()) {
                        areaList.add(item3);
                    }
                }
                areaName.add(areaList);
            }

            cityListByProvince.add(cityName);
            cityAreaList.add(areaName);
        }
    }

    @Override
    public void showBirthdayPicker(Context context) {
        // 时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(context, (date, v) -> {
            ((PersonalView) baseView).selectDate(new java.text.SimpleDateFormat("yyyy-MM-dd").format(date));
        });

        pvTime.setTitleText("选择生日");
        pvTime.setCancelText("取消");
        pvTime.setSubmitColor(context.getResources().getColor(R.color.colorMain));
        pvTime.setSubmitText("确定");
        pvTime.setCancelColor(context.getResources().getColor(R.color.colorMain));
        // 0xFF000000 is opaque black in ARGB, used for the title and the centered item text.
        pvTime.setTitleColor(0xFF000000);
        pvTime.setTextColorCenter(0xFF000000);

        pvTime.setSubCalSize(14);
        pvTime.setTitleSize(14);
        pvTime.setContentTextSize(14);
        pvTime.build().show();
    }

    @Override
    public void savePersonal(String headUrl, String nickName, String sex, String birthday,String location,String signature) {
        addDisposable(apiServer.savePersonal(headUrl, nickName, sex, birthday,location,signature), new SavePersonalObserver(this, baseView, headUrl));
    }

    @Override
    public void fetchGrades() {
        addDisposable(apiServer.getGradeList(), new GradeObserver(this, baseView));
    }

    @Override
    public void uploadHeader(File file) {
        // The file goes out as a single multipart part named "file", with the file's own name as
        // its filename, wrapped in the list form that upLoadFile takes.
        List<MultipartBody.Part> list = new ArrayList<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =  MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        list.add(body);

        addDisposable(apiServer.upLoadFile(list), new PictureUploadObserver(this, baseView));
    }

    /**
     * Camera and gallery hand selectMediaList, 1 and mediaType to PictureSelectorConfig and then
     * dismiss the popup, which triggers the opacity restore; cancel only dismisses.
     */
    private void bindPopupClicks(Activity activity, View contentView, List<MediaEntity> selectMediaList, int mediaType) {
        View camera = contentView.findViewById(R.id.item_popup_camera);
        View photo = contentView.findViewById(R.id.item_popup_Photo);
        View cancel = contentView.findViewById(R.id.item_popup_cancel);

        camera.setOnClickListener(v -> {
            PictureSelectorConfig.addPictureCamera(activity, selectMediaList, 1, mediaType);
            popWindow.dismiss();
        });

        photo.setOnClickListener(v -> {
            PictureSelectorConfig.addPictureGallery(activity, selectMediaList, 1, mediaType);
            popWindow.dismiss();
        });

        cancel.setOnClickListener(v -> {
            popWindow.dismiss();
        });
    }
}
