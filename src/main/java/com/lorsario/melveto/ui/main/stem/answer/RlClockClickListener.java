/*
 * Forwards a click on the clock button to AnswerStemActivity.onViewClicked. The debouncing base
 * class ignores further clicks on any debouncing listener until its reset posted to the main
 * thread has run.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RlClockClickListener extends DebouncingOnClickListener {
    final AnswerStemActivity_ViewBinding binding;
    final AnswerStemActivity activity;

    RlClockClickListener(AnswerStemActivity_ViewBinding binding, AnswerStemActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
