/*
 * Forwards clicks on the about card to MineFragment.onViewClicked, which opens AboutUsActivity;
 * the debouncing base class drops rapid repeat clicks.
 */
package com.lorsario.melveto.ui.main.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class AboutClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
     final MineFragment fragment;
    AboutClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {

        fragment.onViewClicked(p0);

    }
}
