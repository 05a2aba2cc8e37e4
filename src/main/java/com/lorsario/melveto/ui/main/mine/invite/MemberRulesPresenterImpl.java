/*
 * Requests the member level list from apiServer and registers a MemberRulesObserver that passes
 * the result to the view.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import com.lorsario.melveto.base.BasePresenter;

/**
 * 会员规则
 * */
public class MemberRulesPresenterImpl extends BasePresenter<MemberRulesView> implements MemberRulesPresenter {

    public MemberRulesPresenterImpl(MemberRulesView baseView) {
        super(baseView);
    }

    @Override
    public void loadMemberRules() {
        addDisposable(apiServer.getMemberRulesList(), new MemberRulesObserver(this, baseView));
    }
}
