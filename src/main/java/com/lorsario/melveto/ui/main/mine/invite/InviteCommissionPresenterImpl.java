/*
 * Presenter for the commission screen that only hands its view to BasePresenter and sends no
 * requests.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import com.lorsario.melveto.base.BasePresenter;

/**
 * 邀请返佣
 * */
public class InviteCommissionPresenterImpl extends BasePresenter<InviteCommissionView> implements InviteCommissionPresenter {

    public InviteCommissionPresenterImpl(InviteCommissionView baseView) {
        super(baseView);
    }
}
