/*
 * Presenter for the image browser that only passes its view on to BasePresenter.
 */
package com.lorsario.melveto.ui.enlarge;

import com.lorsario.melveto.base.BasePresenter;

public class PlusImagePresenterImpl extends BasePresenter<PlusImageView> implements PlusImagePresenter {
    public PlusImagePresenterImpl(PlusImageView baseView) {
        super(baseView);
    }
}
