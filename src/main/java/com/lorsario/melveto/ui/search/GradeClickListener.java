/*
 * Forwards clicks on the grade label to CompilationSearchActivity.onViewClicked; the
 * DebouncingOnClickListener base decides which clicks reach doClick.
 */
package com.lorsario.melveto.ui.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GradeClickListener extends DebouncingOnClickListener {
    final CompilationSearchActivity_ViewBinding binding;
    final CompilationSearchActivity activity;

    GradeClickListener(CompilationSearchActivity_ViewBinding viewBinding, CompilationSearchActivity target) {
        binding=viewBinding;
        activity=target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked( view);
    }
}
