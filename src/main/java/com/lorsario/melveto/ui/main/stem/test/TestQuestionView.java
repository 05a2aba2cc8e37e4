/*
 * Callbacks the question screen implements to receive stem data, submission success, and the new
 * collect state.
 */
package com.lorsario.melveto.ui.main.stem.test;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.TestQuestionBean;

interface TestQuestionView extends BaseView {

    void queryStemSuccess(TestQuestionBean bean);

    void submitStemSuccess();

    void collectQuestionSuccess(boolean collected);
}
