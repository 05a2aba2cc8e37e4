/*
 * Sends the about-us request and registers it with addDisposable, paired with an AboutUsObserver
 * that reports back to this presenter's view.
 */
package com.lorsario.melveto.ui.main.mine.us;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;

public class AboutUsPresenterImpl extends BasePresenter<AboutUsView> implements AboutUsPresenter {
    public AboutUsPresenterImpl(AboutUsView baseView) {
        super(baseView);
    }

    @Override
    public void aboutUs() {
        // my/aboutUs takes an empty body.
        addDisposable(apiServer.aboutUs(new HashMap<>()), new AboutUsObserver(this, baseView));
    }
}
