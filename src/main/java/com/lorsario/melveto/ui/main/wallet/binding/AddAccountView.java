/*
 * Callbacks through which the add-account presenter returns results to its screen. They carry the
 * chosen account type, the two fetched account lists, a picked bank and a finished add.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PopupBankBean;

import java.util.List;

interface AddAccountView extends BaseView {
    void showAccount(int accountType);
    void bankListSuccess(List<PopupBankBean.BanksListBean> banksListBeans);
    void aliListSuccess(List<PopupBankBean.BanksListBean> banksListBeans);
    void checkBankSuccess(PopupBankBean.BanksListBean bean);
    void addBankSuccess();
}
