/*
 * Callback through which the rating presenter reports an accepted rating with the server's
 * message.
 */
package com.lorsario.melveto.ui.main.home.hot;

import com.lorsario.melveto.base.BaseView;

interface EvaluateView extends BaseView {
    void studentEvaluateSuccess(String message);
}
