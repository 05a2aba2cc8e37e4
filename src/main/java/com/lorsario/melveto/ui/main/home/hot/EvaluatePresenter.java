/*
 * Sends a student's course rating to the server through apiServer and gives the reply to a
 * StudentEvaluateObserver that reports success back to the rating view.
 */
package com.lorsario.melveto.ui.main.home.hot;

import com.lorsario.melveto.base.BasePresenter;

public class EvaluatePresenter extends BasePresenter<EvaluateView> implements IEvaluatePresenter {
    public EvaluatePresenter(EvaluateView baseView) {
        super(baseView);
    }

    @Override
    public void studentEvaluate(String curriculumId, int score) {
        addDisposable(apiServer.studentEvaluate(curriculumId, score), new StudentEvaluateObserver(this, baseView));
    }
}
