/*
 * Empty view contract for the answer-item fragments, adding nothing to BaseView.
 */
package com.lorsario.melveto.ui.main.stem.answer.fragment;

import com.lorsario.melveto.base.BaseView;

interface AnswerItemView extends BaseView {

}
