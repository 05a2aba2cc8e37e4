/*
 * Debounced click handler for the collection row of AnswerActivity. It hands each accepted tap to
 * the activity's shared onViewClicked.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerActivityRlCollectionClickListener extends DebouncingOnClickListener {
    final AnswerActivity_ViewBinding binding;
    final AnswerActivity activity;

    AnswerActivityRlCollectionClickListener(AnswerActivity_ViewBinding answerActivity_ViewBinding, AnswerActivity answerActivity) {
        this.binding = answerActivity_ViewBinding;
        this.activity = answerActivity;
    }

    /**
     * Passing the view through lets one click method serve this row and the other bound controls.
     */
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
