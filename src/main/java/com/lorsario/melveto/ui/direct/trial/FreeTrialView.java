/*
 * View contract for the trial screen; it adds nothing to BaseView.
 */
package com.lorsario.melveto.ui.direct.trial;

import com.lorsario.melveto.base.BaseView;

interface FreeTrialView extends BaseView {
}
