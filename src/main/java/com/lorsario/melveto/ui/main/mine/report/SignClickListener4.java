/*
 * Debounced click handler that routes its view's clicks into SignActivity.onViewClicked. It holds
 * its creating binding.
 */
package com.lorsario.melveto.ui.main.mine.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignClickListener4 extends DebouncingOnClickListener {
	final SignActivity_ViewBinding binding;
	final SignActivity activity;

	SignClickListener4(SignActivity_ViewBinding viewBinding, SignActivity signActivity) {
		binding = viewBinding;
		activity = signActivity;
	}

	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
