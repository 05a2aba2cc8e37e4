/*
 * Contract the member rules screen uses to request the member level list.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import com.lorsario.melveto.base.IPresenter;

/**
 * 会员规则
 * */
interface MemberRulesPresenter extends IPresenter<MemberRulesView> {
    void loadMemberRules();
}
