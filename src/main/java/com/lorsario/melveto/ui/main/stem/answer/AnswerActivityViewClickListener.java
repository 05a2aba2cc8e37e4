/*
 * Debounced click listener for a view of AnswerActivity. It routes each accepted tap to the
 * activity's shared onViewClicked.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerActivityViewClickListener extends DebouncingOnClickListener {
    final AnswerActivity_ViewBinding binding;
    final AnswerActivity activity;

    AnswerActivityViewClickListener(AnswerActivity_ViewBinding answerActivity_ViewBinding, AnswerActivity answerActivity) {
        this.binding = answerActivity_ViewBinding;
        this.activity = answerActivity;
    }

    /**
     * The view argument lets the single click method work out which control was used.
     */
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
