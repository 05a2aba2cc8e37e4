/*
 * Contract for creating each star's view group by position and state, and for updating a star's
 * displayed state.
 */
package com.valvalix.xlhratingbar;

import android.content.Context;
import android.view.ViewGroup;

public interface RatingViewProvider {
    ViewGroup getRatingView(Context context, int position, int filledOrHalf_filledOrEmpty);

    void setCurrentState(int currentRatingIndex, int filledOrHalf_filledOrEmpty, int viewGroupIndexInRatingbar);
}
