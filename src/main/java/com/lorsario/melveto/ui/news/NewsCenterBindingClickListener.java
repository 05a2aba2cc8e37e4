/*
 * Forwards a debounced back-arrow click to the activity's onViewClicked; ButterKnife's base class
 * drops further clicks until its re-enable task has run on the main thread.
 */
package com.lorsario.melveto.ui.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsCenterBindingClickListener extends DebouncingOnClickListener {

	final NewsCenterActivity_ViewBinding binding;
	final NewsCenterActivity activity;

	NewsCenterBindingClickListener(NewsCenterActivity_ViewBinding binding, NewsCenterActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View p0) {
		activity.onViewClicked();
	}
}
