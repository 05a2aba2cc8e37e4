/*
 * Empty presenter contract for the answer-item screens, typed to AnswerItemView.
 */
package com.lorsario.melveto.ui.main.stem.answer.fragment;

import com.lorsario.melveto.base.IPresenter;

interface AnswerItemPresenter extends IPresenter<AnswerItemView> {

}
