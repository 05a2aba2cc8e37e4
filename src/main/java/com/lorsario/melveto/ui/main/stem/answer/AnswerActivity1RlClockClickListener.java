/*
 * Debounced click handler for the clock row of AnswerActivity1. Each tap it accepts goes to the
 * activity's shared click method.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerActivity1RlClockClickListener extends DebouncingOnClickListener {
    final AnswerActivity1_ViewBinding binding;
    final AnswerActivity1 activity;

    AnswerActivity1RlClockClickListener(AnswerActivity1_ViewBinding answerActivity1_ViewBinding, AnswerActivity1 answerActivity1) {
        this.binding = answerActivity1_ViewBinding;
        this.activity = answerActivity1;
    }

    /**
     * The tapped view is passed on, so the single onViewClicked receives which control fired.
     */
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
