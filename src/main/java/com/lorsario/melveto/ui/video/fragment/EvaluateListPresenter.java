/*
 * Declares the paged evaluations request: limit, page and id.
 */
package com.lorsario.melveto.ui.video.fragment;

import com.lorsario.melveto.base.IPresenter;

interface EvaluateListPresenter extends IPresenter<EvaluateView> {
    void evaluatesList(int limit, int page, int id);
}
