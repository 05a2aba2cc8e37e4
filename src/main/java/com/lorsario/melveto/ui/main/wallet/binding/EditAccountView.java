/*
 * Callbacks that the edit-account presenter's observers and bank popup use to hand results back to
 * the screen.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PopupBankBean;

import java.util.List;

interface EditAccountView extends BaseView {
    void bankListSuccess(List<PopupBankBean.BanksListBean> banksListBeans);
    void checkBankSuccess(PopupBankBean.BanksListBean bean);
    void upDataBankSuccess();
}
