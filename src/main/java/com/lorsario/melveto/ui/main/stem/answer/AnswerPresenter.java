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

    void queryStem(int method, int collectionId, int questionId, int sessionId);

    void showFeedbackPopup(Activity activity2, ConstraintLayout constraintLayout, String[] labels, int id);

    /**
     * A null usedSeconds is left out of the submitted request.
     */
    void submitStem(int questionId, String optionIds, int sessionId, Integer usedSeconds);
}
