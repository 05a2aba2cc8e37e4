/*
 * Click handler for a TestQuestionActivity view that routes each click it accepts to the
 * activity's onViewClicked.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestQuestionSecondClickListener extends DebouncingOnClickListener {
    final /* synthetic */ TestQuestionActivity_ViewBinding binding;
    final /* synthetic */ TestQuestionActivity activity;

    TestQuestionSecondClickListener(TestQuestionActivity_ViewBinding testQuestionActivity_ViewBinding, TestQuestionActivity testQuestionActivity) {
        this.binding = testQuestionActivity_ViewBinding;
        this.activity = testQuestionActivity;
    }

    /**
     * Repeat taps in quick succession are filtered by the debouncing base class before doClick is
     * reached.
     */
    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // The view itself is forwarded, so one onViewClicked method covers this button and its
        // siblings.
        this.activity.onViewClicked(view);
    }
}
