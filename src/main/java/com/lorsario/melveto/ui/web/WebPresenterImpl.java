/*
 * Concrete presenter for WebPageView that hands its view to BasePresenter and adds no behaviour of
 * its own.
 */
package com.lorsario.melveto.ui.web;

import com.lorsario.melveto.base.BasePresenter;

public class WebPresenterImpl extends BasePresenter<WebPageView> implements WebPresenter {

    public WebPresenterImpl(WebPageView view) {
        super(view);
    }
}
