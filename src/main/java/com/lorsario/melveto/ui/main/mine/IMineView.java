/*
 * View contract that receives loaded profile data through showMyInfo for display.
 */
package com.lorsario.melveto.ui.main.mine;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MyInfoBean;

interface IMineView extends BaseView {
    void showMyInfo(MyInfoBean bean);
}
