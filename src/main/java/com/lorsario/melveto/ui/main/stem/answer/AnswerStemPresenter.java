/*
 * Presenter contract for the answer screen, adding nothing to IPresenter bound to AnswerStemView.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import com.lorsario.melveto.base.IPresenter;

interface AnswerStemPresenter extends IPresenter<AnswerStemView> {

}
