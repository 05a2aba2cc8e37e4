/*
 * Debounced click handler for the clock row of AnswerActivity. Accepted taps are routed to the
 * activity's common click method.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerActivityRlClockClickListener extends DebouncingOnClickListener {
    final AnswerActivity_ViewBinding binding;
    final AnswerActivity activity;

    AnswerActivityRlClockClickListener(AnswerActivity_ViewBinding answerActivity_ViewBinding, AnswerActivity answerActivity) {
        this.binding = answerActivity_ViewBinding;
        this.activity = answerActivity;
    }

    /**
     * The view is passed on so onViewClicked can tell which control was tapped.
     */
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
