/*
 * Debounced click handler that forwards the clicked view to HelpActivity.onViewClicked, so the
 * activity can act on whichever bound view was tapped.
 */
package com.lorsario.melveto.ui.main.mine.help;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpActivityClickListener2 extends DebouncingOnClickListener {
    final HelpActivity_ViewBinding binding;
    final HelpActivity activity;
    HelpActivityClickListener2(HelpActivity_ViewBinding _binding, HelpActivity _activity) {
        binding = _binding;
        activity = _activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
