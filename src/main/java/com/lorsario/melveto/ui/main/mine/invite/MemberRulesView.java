/*
 * Callback the member rules screen receives with the loaded member levels.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MemberBean;

/**
 * 会员规则
 * */
interface MemberRulesView extends BaseView {
    void getMemberRulesSuccess(MemberBean bean);
}
