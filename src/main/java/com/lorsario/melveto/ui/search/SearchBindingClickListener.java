/*
 * Debounced click listener that hands every click that gets through to the activity's
 * onViewClicked; DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs.
 */
package com.lorsario.melveto.ui.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBindingClickListener extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchBindingClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
