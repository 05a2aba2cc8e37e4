/*
 * View contract for the account list: it receives the loaded BindingAccountBean through
 * bankListSuccess.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.BindingAccountBean;

interface IBindingAccountView extends BaseView {

  void bankListSuccess(BindingAccountBean bankBeans);
}
