/*
 * Forwards every global layout pass of the view tree it is registered on to its
 * SoftInputAdjuster's height check.
 */
package com.lorsario.melveto.utils;

import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SoftInputAdjuster owner;

    GlobalLayoutListener(SoftInputAdjuster softInputAdjuster) {
        this.owner = softInputAdjuster;
    }

    @Override
    public void onGlobalLayout() {
        this.owner.possiblyResizeChildOfContent();
    }
}
