/*
 * Sends the profile request from apiServer through addDisposable, with a MyInfoObserver that
 * delivers the result to the view.
 */
package com.lorsario.melveto.ui.main.mine;

import com.lorsario.melveto.base.BasePresenter;

public class MinePresenter extends BasePresenter<IMineView> implements IMinePresenter {

    public MinePresenter(IMineView baseView) {
        super(baseView);
    }

    @Override
    public void getMyInfo() {
        addDisposable(apiServer.getMyInfo(), new MyInfoObserver(this, baseView));
    }

}
