/*
 * Operations the add-account screen asks of its presenter. They cover popups for picking an
 * account type and a bank, both anchored on a ConstraintLayout, a bank query by account type, and
 * submitting the new account as a key-value map.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.base.IPresenter;
import com.lorsario.melveto.pojo.PopupBankBean;

import java.util.List;
import java.util.Map;

interface AddAccountPresenterContract extends IPresenter<AddAccountView> {
    void showAccountPopup(Activity activity, ConstraintLayout layoutView);
    void showBankPopup(Activity activity, ConstraintLayout layoutView, List<PopupBankBean.BanksListBean> beans);
    void checkBank(int accountType);
    void addBank(Map<String, Object> params);
}
