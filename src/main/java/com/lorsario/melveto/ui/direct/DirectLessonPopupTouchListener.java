/*
 * Intercepts touches on the popup. It swallows presses that fall outside the popup's bounds, and
 * outside events, so that they neither reach the popup nor close it.
 */
package com.lorsario.melveto.ui.direct;

import android.view.MotionEvent;
import android.view.View;

class DirectLessonPopupTouchListener implements View.OnTouchListener {
  final DirectLessonScreenPresenter presenter;

  DirectLessonPopupTouchListener(DirectLessonScreenPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    final int x = (int) event.getX();
    final int y = (int) event.getY();

    // Coordinates are relative to the popup. A down press left of or above its origin, or at or
    // beyond the presenter's popupWidth or popupHeight, is consumed.
    if ((event.getAction() == MotionEvent.ACTION_DOWN)
        && ((x < 0) || (x >= presenter.popupWidth) || (y < 0) || (y >= presenter.popupHeight))) {
      return true;
    }
    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
      return true;
    }
    return false;
  }
}
