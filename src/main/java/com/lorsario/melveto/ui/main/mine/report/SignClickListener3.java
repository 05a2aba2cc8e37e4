/*
 * Debounced click handler forwarding its bound view's clicks to SignActivity.onViewClicked. It
 * holds its creating binding.
 */
package com.lorsario.melveto.ui.main.mine.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignClickListener3 extends DebouncingOnClickListener {
	final SignActivity_ViewBinding binding;
	final SignActivity activity;

	SignClickListener3(SignActivity_ViewBinding viewBinding, SignActivity signActivity) {
		binding = viewBinding;
		activity = signActivity;
	}

	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
