/*
 * One listener is attached per star, each holding that star's position. When the finger lifts, it
 * sets the bar's rating to a half or whole value at that position, redraws the stars, then
 * notifies the change listener.
 */
package com.valvalix.xlhratingbar;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

class StarTouchListener implements View.OnTouchListener {

    //------------------------------------------- variables ------------------------------------------------------------
    final XLHRatingBar ratingBar;
    final int position;

    //------------------------------------------- constructors ---------------------------------------------------------
    StarTouchListener(XLHRatingBar ratingBar, int position) {
        this.ratingBar = ratingBar;
        this.position = position;
    }

    //------------------------------------------- methods --------------------------------------------------------------

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A disabled bar returns false, so the touch is left for other handlers and the rating is
        // unchanged.
        if (!ratingBar.isEnabled()) return false;
        switch (event.getAction()) {
            // Only the lift changes the rating. With position 3 and width 40, a lift at x 15 falls
            // below 20, giving 2.5; a lift at x 25 gives 3.
            case MotionEvent.ACTION_UP:
                // 点在前半部分为半星，后半部分为整星
                if (ratingBar.getOrientation() == LinearLayout.HORIZONTAL)
                    if (event.getX() < v.getWidth() / 2f) ratingBar.rating = position - 0.5F;
                    else ratingBar.rating = position;
                else if (event.getY() < v.getHeight() / 2f) ratingBar.rating = position - 0.5F;
                else ratingBar.rating = position;
                // Redraws only after the rating field is set, so the views show the new value.
                ratingBar.refreshRatingViews();
                if (ratingBar.onRatingChangeListener != null) {
                    ratingBar.onRatingChangeListener.onChange(ratingBar.rating, ratingBar.numStars);
                }
                break;
        }
        // Every action is consumed while enabled, so this view keeps receiving the gesture through
        // to ACTION_UP.
        return true;
    }
}
