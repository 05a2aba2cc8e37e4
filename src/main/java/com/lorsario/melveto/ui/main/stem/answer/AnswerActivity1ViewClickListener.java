/*
 * Debounced click listener for a view of AnswerActivity1. Each accepted tap goes to the activity's
 * shared onViewClicked.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerActivity1ViewClickListener extends DebouncingOnClickListener {
    final AnswerActivity1_ViewBinding binding;
    final AnswerActivity1 activity;

    AnswerActivity1ViewClickListener(AnswerActivity1_ViewBinding answerActivity1_ViewBinding, AnswerActivity1 answerActivity1) {
        this.binding = answerActivity1_ViewBinding;
        this.activity = answerActivity1;
    }

    /**
     * Forwarding the view lets one click method on the activity handle every bound control.
     */
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
