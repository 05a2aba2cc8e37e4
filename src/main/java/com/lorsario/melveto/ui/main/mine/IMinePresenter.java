/*
 * Presenter contract for the profile screen: one call that requests profile data.
 */
package com.lorsario.melveto.ui.main.mine;

import com.lorsario.melveto.base.IPresenter;

interface IMinePresenter extends IPresenter<IMineView> {
    void getMyInfo();
}
