/*
 * Declares the three calls PerfectInfoActivity makes on its presenter: initial loading, opening
 * the region picker, and submitting the register map with a context.
 */
package com.lorsario.melveto.ui.register.perfect;

import android.content.Context;

import com.lorsario.melveto.base.IPresenter;

import java.util.Map;

interface PerfectInfoPresenter extends IPresenter<PerfectInfoView> {

    /**
     * 加载初始数据
     */
    void loadInitialData(Context context);

    /**
     * 选择地区
     */
    void showCityPicker(Context context);

    /**
     * 提交注册信息
     */
    void submitRegister(Context context, Map<String, Object> map);
}
