/*
 * Callbacks the activity implements: the chosen region's address parts, and the signal that
 * registration succeeded.
 */
package com.lorsario.melveto.ui.register.perfect;

import com.lorsario.melveto.base.BaseView;

interface PerfectInfoView extends BaseView {

    /**
     * 选择地区返回
     */
    void selectCity(String address, String province, String city, String area);

    /**
     * 注册成功
     */
    void onRegisterSuccess();
}
