/*
 * Presenter interface bound to WebPageView; it adds no methods to IPresenter.
 */
package com.lorsario.melveto.ui.web;

import com.lorsario.melveto.base.IPresenter;

interface WebPresenter extends IPresenter<WebPageView> {

}
