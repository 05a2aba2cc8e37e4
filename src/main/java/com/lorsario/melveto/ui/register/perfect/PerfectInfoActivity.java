/*
 * Collects a region and a school grade to finish registration, then submits them together with the
 * credentials received through the launching intent. initData reads the intent extras and shows
 * the page counter; initToolbar fills gradeViews, which highlightGrade walks so that only the view
 * whose id matches the tapped one is styled as selected. onViewClicked, reached through the
 * per-view listeners of the binding class, dispatches by view id: the region row asks the
 * presenter for a city picker, and the complete button validates and calls submitRegister.
 * onRegisterSuccess, the view callback for success, stores a preference, opens the main screen,
 * posts an event and closes this screen.
 */
package com.lorsario.melveto.ui.register.perfect;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.PhoneRegisterBean;
import com.lorsario.melveto.ui.main.MainActivity;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.apache.commons.lang3.StringUtils;

/**
 * Description 完善信息界面
 */
public class PerfectInfoActivity extends BaseActivity<PerfectInfoPresenter> implements PerfectInfoView {

    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.primary1)
    TextView primary1;
    @BindView(R.id.primary2)
    TextView primary2;
    @BindView(R.id.primary3)
    TextView primary3;
    @BindView(R.id.primary4)
    TextView primary4;
    @BindView(R.id.primary5)
    TextView primary5;
    @BindView(R.id.primary6)
    TextView primary6;
    @BindView(R.id.middle1)
    TextView middle1;
    @BindView(R.id.middle2)
    TextView middle2;
    @BindView(R.id.middle3)
    TextView middle3;
    @BindView(R.id.high1)
    TextView high1;
    @BindView(R.id.high2)
    TextView high2;
    @BindView(R.id.high3)
    TextView high3;
    @BindView(R.id.btn_complete)
    Button btnComplete;

    /**
     * Filled once in initToolbar with all twelve grade views; highlightGrade iterates it, so a
     * grade view left out of this list would never change style.
     */
    private List<TextView> gradeViews = new ArrayList<>();
    /**
     * Register inputs: phone, wxOpenId, code and password come from the intent extras, address
     * from selectCity and gradeName from a grade tap; address and gradeName stay null until set,
     * which the complete button checks.
     */
    private String phone, wxOpenId, code, password, address, gradeName;
    /**
     * currentPage and totalPage only feed the page counter; flag decides whether wxOpenId is sent
     * and what isThird is saved as; gradeId stays 0 until a grade is tapped.
     */
    private int currentPage, totalPage, flag, gradeId;

    /**
     * Matches by view id, giving the matched view the main colour and selected background and
     * resetting every other view in gradeViews to black with the normal background. Example:
     * tapping middle2 after primary1 styles middle2 as selected and returns primary1 to normal.
     */
    private void highlightGrade(TextView current) {
        for (TextView gradeView : gradeViews) {
            if (gradeView.getId() == current.getId()) {
                gradeView.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
                gradeView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.txt_select_grade_bg));
            } else {
                gradeView.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
                gradeView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.txt_normal_grade_bg));
            }
        }
    }

    @Override
    protected void initData() {
        // The presenter receives this context before any of the intent fields below are assigned.
        mPresenter.loadInitialData(this);
        if (getIntent() != null) {
            // Absent keys leave the strings null and the ints 0, since Bundle getString and getInt
            // return those defaults for missing keys.
            phone = getIntent().getExtras().getString("phone");
            wxOpenId = getIntent().getExtras().getString("wxOpenId");
            code = getIntent().getExtras().getString("code");
            password = getIntent().getExtras().getString("password");
            currentPage = getIntent().getExtras().getInt("current");
            totalPage = getIntent().getExtras().getInt("totalPage");
            flag = getIntent().getExtras().getInt("flag");
            // Fills the page_count string with currentPage and totalPage as its two format
            // arguments, e.g. 2 and 2 for the second of two pages.
            tvPage.setText(getResources().getString(R.string.page_count, currentPage, totalPage));
        }
    }

    /**
     * Builds gradeViews from the bound views, which must already be set, since null entries would
     * fail in highlightGrade; until this runs, highlightGrade loops over an empty list and styles
     * nothing.
     */
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        gradeViews.add(primary1);
        gradeViews.add(primary2);
        gradeViews.add(primary3);
        gradeViews.add(primary4);
        gradeViews.add(primary5);
        gradeViews.add(primary6);
        gradeViews.add(middle1);
        gradeViews.add(middle2);
        gradeViews.add(middle3);
        gradeViews.add(high1);
        gradeViews.add(high2);
        gradeViews.add(high3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_info;
    }

    /**
     * Runs the success steps in order: store isThird (true only when flag is 3), start
     * MainActivity, post a PhoneRegisterBean on the default EventBus for any subscriber, then
     * finish so back does not return to this form.
     */
    @Override
    public void onRegisterSuccess() {
        //手机号注册成功后需要把登陆判断flag改为false，微信登录保存为true
        PrefsHelper.KeyValue keyValue = new PrefsHelper.KeyValue("isThird", flag == 3);
        sp.saveValues(keyValue);
        startActivity(MainActivity.class);
        EventBus.getDefault().post(new PhoneRegisterBean());
        finish();
    }

    /**
     * Keeps only the combined address string; province, city and area are ignored here, and the
     * stored address is what the complete button requires to be non-empty.
     */
    @Override
    public void selectCity(String address, String province, String city, String area) {
        this.address = address;
        tvSelect.setText(address);
    }

    @Override
    protected PerfectInfoPresenter createPresenter() {
        return new PerfectInfoPresenterImpl(this);
    }

    /**
     * Single handler for all fifteen ids listed; each listener class forwards its view here, and
     * the switch on getId picks the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_select, R.id.primary1, R.id.primary2, R.id.primary3, R.id.primary4, R.id.primary5,
            R.id.primary6, R.id.middle1, R.id.middle2, R.id.middle3, R.id.high1, R.id.high2, R.id.high3, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the region picker through the presenter; the chosen region reaches this screen
            // through selectCity.
            case R.id.tv_select:
                mPresenter.showCityPicker(mContext);
                break;
            // Each grade case highlights its view and stores a label and an id; ids run from 4 for
            // primary1 up by one to 15 for high3, and a later tap overwrites the earlier choice.
            case R.id.primary1:
                highlightGrade(primary1);
                gradeName = "小学一年级";
                gradeId = 4;
                break;
            case R.id.primary2:
                highlightGrade(primary2);
                gradeName = "小学二年级";
                gradeId = 5;
                break;
            case R.id.primary3:
                highlightGrade(primary3);
                gradeName = "小学三年级";
                gradeId = 6;
                break;
            case R.id.primary4:
                highlightGrade(primary4);
                gradeName = "小学四年级";
                gradeId = 7;
                break;
            case R.id.primary5:
                highlightGrade(primary5);
                gradeName = "小学五年级";
                gradeId = 8;
                break;
            case R.id.primary6:
                highlightGrade(primary6);
                gradeName = "小学六年级";
                gradeId = 9;
                break;
            case R.id.middle1:
                highlightGrade(middle1);
                gradeName = "初中一年级";
                gradeId = 10;
                break;
            case R.id.middle2:
                highlightGrade(middle2);
                gradeName = "初中二年级";
                gradeId = 11;
                break;
            case R.id.middle3:
                highlightGrade(middle3);
                gradeName = "初中三年级";
                gradeId = 12;
                break;
            case R.id.high1:
                highlightGrade(high1);
                gradeName = "高中一年级";
                gradeId = 13;
                break;
            case R.id.high2:
                highlightGrade(high2);
                gradeName = "高中二年级";
                gradeId = 14;
                break;
            case R.id.high3:
                highlightGrade(high3);
                gradeName = "高中三年级";
                gradeId = 15;
                break;
            // Checks address before grade, so with both missing only the region prompt is shown;
            // either failure returns without building the request.
            case R.id.btn_complete:
                if (StringUtils.isEmpty(address)) {
                    ToastUtil.showShortCenter("请选择地区");
                    return;
                }
                if (StringUtils.isEmpty(gradeName)) {
                    ToastUtil.showShortCenter("请选择在读年级");
                    return;
                }
                //校验通过后，开始注册
                Map<String, Object> map = new HashMap<>();
                map.put("phone", phone);
                map.put("code", code);
                map.put("password", password);
                map.put("address", address);
                map.put("gradeId", gradeId);
                map.put("deviceID", ""); //设备号
                map.put("Dev_IMEI", ""); //手机唯一标识
                // wxOpenId is added only when flag is 3; for other flags the map has no such key
                // at all.
                if (flag == 3) {
                    map.put("wxOpenId", wxOpenId);
                }
                // Hands the map and this context to the presenter; this click does nothing further
                // on the screen.
                mPresenter.submitRegister(this, map);
                break;
            default:
                break;
        }
    }

}
