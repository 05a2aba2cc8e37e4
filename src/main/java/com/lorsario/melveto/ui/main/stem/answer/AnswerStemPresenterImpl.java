/*
 * Answer-screen presenter that only hands its view to BasePresenter and adds no behavior of its
 * own.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import com.lorsario.melveto.base.BasePresenter;

public class AnswerStemPresenterImpl extends BasePresenter<AnswerStemView> implements AnswerStemPresenter{
    public AnswerStemPresenterImpl(AnswerStemView view) {
        super(view);
    }
}
