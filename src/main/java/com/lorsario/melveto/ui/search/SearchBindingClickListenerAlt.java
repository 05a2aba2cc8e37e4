/*
 * Same forwarding as SearchBindingClickListener: each debounced click reaches the activity's
 * onViewClicked with the clicked view, so the activity decides what was tapped.
 */
package com.lorsario.melveto.ui.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBindingClickListenerAlt extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchBindingClickListenerAlt(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
