/*
 * Requests one page of evaluations through apiServer.evaluatesList and hands the response to an
 * EvaluateObserver, which passes the data or the error message to the view.
 */
package com.lorsario.melveto.ui.video.fragment;

import com.lorsario.melveto.base.BasePresenter;

public class EvaluatePresenterImpl extends BasePresenter<EvaluateView> implements EvaluateListPresenter {

    public EvaluatePresenterImpl(EvaluateView baseView) {
        super(baseView);
    }

    @Override
    public void evaluatesList(int limit, int page, int id) {
        addDisposable(apiServer.evaluatesList(limit, page, id), new EvaluateObserver(this,baseView));
    }
}
