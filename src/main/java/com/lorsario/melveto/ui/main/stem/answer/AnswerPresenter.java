package com.lorsario.melveto.ui.main.stem.answer;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.base.IPresenter;

/**
 * Request methods whose results come back through the AnswerView callbacks.
 */
interface AnswerPresenter extends IPresenter<AnswerView> {
    void cancelErrorQuestion(int id);

    void collectQuestion(int id, boolean isCollect, int position);

    void queryStem(int type, int id, int page, int position);

    void showFeedbackPopup(Activity activity2, ConstraintLayout constraintLayout, String[] labels, int id);

    /**
     * A null position is left out of the submitted request.
     */
    void submitStem(int id, String answer, int time, Integer position);
}
