package com.lorsario.melveto.ui.main.mine.invite;

import com.lorsario.melveto.base.IPresenter;

/**
 * 邀请返佣
 * */
interface InviteCommissionPresenter extends IPresenter<InviteCommissionView> {

}
