/*
 * Presenter contract for the trial player screen; it adds nothing to IPresenter.
 */
package com.lorsario.melveto.ui.direct.trial;

import com.lorsario.melveto.base.IPresenter;

interface FreeTrialPresenter extends IPresenter<FreeTrialView> {
}
