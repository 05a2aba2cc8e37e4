/*
 * Callbacks the splash presenter's observers use to report login outcomes to the screen.
 */
package com.lorsario.melveto.ui.splash;

import com.lorsario.melveto.base.BaseView;

interface SplashView extends BaseView {

    void thirdLoginSuccess(int code);

    void onLoginSuccess(String code, String data, String message);

    void onLoginFail();
}
