/*
 * Presenter for AnswerItemView with no behaviour beyond BasePresenter; AnswerLazyFragment creates
 * it over itself.
 */
package com.lorsario.melveto.ui.main.stem.answer.fragment;

import com.lorsario.melveto.base.BasePresenter;

public class AnswerItemPresenterImpl extends BasePresenter<AnswerItemView> implements AnswerItemPresenter {
    public AnswerItemPresenterImpl(AnswerItemView baseView) {
        super(baseView);
    }

}
