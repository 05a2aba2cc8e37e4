/*
 * Click listener for the back icon that forwards to ChapterActivity.onViewClicked; as a
 * DebouncingOnClickListener it ignores further clicks until its posted re-enable runs.
 */
package com.lorsario.melveto.ui.main.stem.chapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChapterClickListener extends DebouncingOnClickListener {
    final ChapterActivity_ViewBinding binding;

    final ChapterActivity activity;

    ChapterClickListener(ChapterActivity_ViewBinding binding, ChapterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
