/*
 * Animates the refresh header's top margin. On each frame it builds new full-width params at the
 * view's headerHeight and applies the animated value as topMargin.
 */
package com.melveto.refresh;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final UltimateRefreshView view;

    MarginAnimatorListener(UltimateRefreshView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, view.headerHeight);
        // The cast needs the animator to yield Integer values; a float animator would throw
        // ClassCastException here.
        params.topMargin = (int) animation.getAnimatedValue();
        view.headerView.setLayoutParams(params);
    }
}
