/*
 * Debounced click handler for the collection row of AnswerActivity1. Taps that get past the
 * debounce go to the activity's shared click method.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerActivity1RlCollectionClickListener extends DebouncingOnClickListener {
    final AnswerActivity1_ViewBinding binding;
    final AnswerActivity1 activity;

    AnswerActivity1RlCollectionClickListener(AnswerActivity1_ViewBinding answerActivity1_ViewBinding, AnswerActivity1 answerActivity1) {
        this.binding = answerActivity1_ViewBinding;
        this.activity = answerActivity1;
    }

    /**
     * The view is forwarded unchanged, so onViewClicked can branch on which row was tapped.
     */
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
