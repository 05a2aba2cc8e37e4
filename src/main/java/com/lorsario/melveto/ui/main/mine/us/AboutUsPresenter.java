package com.lorsario.melveto.ui.main.mine.us;

import com.lorsario.melveto.base.IPresenter;

/**
 * Loads the about-us text and reports it to AboutUsView.
 */
interface AboutUsPresenter extends IPresenter<AboutUsView> {

    void aboutUs();
}
