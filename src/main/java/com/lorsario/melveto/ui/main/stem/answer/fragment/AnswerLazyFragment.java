/*
 * Empty fragment shell on the answer-item contract: it reports layout id 0, builds an
 * AnswerItemPresenterImpl over itself, and its toolbar and data hooks do nothing.
 */
package com.lorsario.melveto.ui.main.stem.answer.fragment;

import android.os.Bundle;
import android.view.View;

import com.lorsario.melveto.base.BaseFragment;

public class AnswerLazyFragment extends BaseFragment<AnswerItemPresenter> implements AnswerItemView {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected AnswerItemPresenter createPresenter() {
        return new AnswerItemPresenterImpl(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(View view) {

    }

}
