/*
 * Lists the callbacks the presenter's observers invoke on the screen after the load, submit and
 * code requests succeed.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ApplyCashBean;

interface ApplyCashView extends BaseView {
    void applyCashSuccess(ApplyCashBean applyCashBean);

    void cashSubmitSuccess(ApplyCashBean applyCashBean);

    void setCodeSuccess();
}
