/*
 * Intercepts touches for the filter popup and consumes those that fall outside its area, using the
 * width and height fields of the ScreenPopupPresenter that created it as the bounds.
 */
package com.lorsario.melveto.ui.direct;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchInterceptor implements View.OnTouchListener {
    final ScreenPopupPresenter presenter;

    PopupTouchInterceptor(ScreenPopupPresenter screenPopupPresenter) {
        this.presenter = screenPopupPresenter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Coordinates are truncated to whole pixels and are relative to the popup's content.
        int x = (int) event.getX();
        int y = (int) event.getY();
        // consume a touch down outside the popup bounds
        if (event.getAction() == 0
                && (x < 0
                || x >= this.presenter.popupWidth
                || y < 0
                || y >= this.presenter.popupHeight)) {
            return true;
        }
        // Action 0 is MotionEvent.ACTION_DOWN and action 4 is ACTION_OUTSIDE; returning true marks
        // both as handled, so the popup window does not process them further.
        if (event.getAction() == 4) {
            return true;
        }
        return false;
    }
}
