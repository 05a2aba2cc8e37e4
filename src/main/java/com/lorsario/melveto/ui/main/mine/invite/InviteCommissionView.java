package com.lorsario.melveto.ui.main.mine.invite;

import com.lorsario.melveto.base.BaseView;

/**
 * 邀请返佣
 * */
interface InviteCommissionView extends BaseView {

}
