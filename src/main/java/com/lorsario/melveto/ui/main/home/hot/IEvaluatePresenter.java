/*
 * Contract for submitting a rating for a curriculum id with a whole-star score on behalf of an
 * EvaluateView.
 */
package com.lorsario.melveto.ui.main.home.hot;

import com.lorsario.melveto.base.IPresenter;

interface IEvaluatePresenter extends IPresenter<EvaluateView> {
    void studentEvaluate(String curriculumId, int score);
}
