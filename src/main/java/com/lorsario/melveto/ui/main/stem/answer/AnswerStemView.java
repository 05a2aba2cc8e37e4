/*
 * View contract for the answer screen, adding nothing to BaseView. AnswerStemActivity implements
 * it.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import com.lorsario.melveto.base.BaseView;

interface AnswerStemView extends BaseView {

}
