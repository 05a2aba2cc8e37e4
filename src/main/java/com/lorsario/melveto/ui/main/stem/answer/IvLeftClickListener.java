/*
 * Forwards a click on the back arrow to AnswerStemActivity.onViewClicked. The debouncing base
 * class drops further clicks on any debouncing listener until the main thread runs its posted
 * reset, so a quick double tap is handled once.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvLeftClickListener extends DebouncingOnClickListener {
    final AnswerStemActivity_ViewBinding binding;
    final AnswerStemActivity activity;

    IvLeftClickListener(AnswerStemActivity_ViewBinding binding, AnswerStemActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
