/*
 * Callbacks the presenter's observers call on success. collectQuestionSuccess echoes back the flag
 * and position that were given to collectQuestion.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AnswerBean;

interface AnswerView extends BaseView {
    void cancelErrorQuestionSuccess();

    void collectQuestionSuccess(boolean isCollected, int position);

    void queryStemSuccess(AnswerBean data);

    void submitStemSuccess();
}
