/*
 * Presenter for the trial screen that only passes its view on to BasePresenter.
 */
package com.lorsario.melveto.ui.direct.trial;

import com.lorsario.melveto.base.BasePresenter;

public class FreeTrialPresenterImpl extends BasePresenter<FreeTrialView> implements FreeTrialPresenter {

    public FreeTrialPresenterImpl(FreeTrialView baseView) {
        super(baseView);
    }
}
