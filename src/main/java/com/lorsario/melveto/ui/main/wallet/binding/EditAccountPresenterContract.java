/*
 * Operations the edit-account screen calls on its presenter. They show the bank picker on a
 * LinearLayout anchor, fetch banks for a status, and delete or update a saved account.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.app.Activity;
import android.widget.LinearLayout;

import com.lorsario.melveto.base.IPresenter;
import com.lorsario.melveto.pojo.PopupBankBean;

import java.util.List;
import java.util.Map;

interface EditAccountPresenterContract extends IPresenter<EditAccountView> {
    void showBankPopup(Activity activity, LinearLayout layout, List<PopupBankBean.BanksListBean> bankList);
    void checkBank(int status);
    void deleteBank(int id);
    void upDataBank(Map<String, Object> params);
}
