/*
 * Forwards clicks on the back icon to CompilationSearchActivity.onViewClicked, which finishes the
 * screen; the DebouncingOnClickListener base filters repeated clicks before doClick.
 */
package com.lorsario.melveto.ui.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftIconClickListener extends DebouncingOnClickListener {
    final CompilationSearchActivity_ViewBinding binding;
    final CompilationSearchActivity activity;

    LeftIconClickListener(CompilationSearchActivity_ViewBinding viewBinding, CompilationSearchActivity target) {
        binding=viewBinding;
        activity=target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view );
    }
}
