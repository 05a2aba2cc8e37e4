/*
 * Holds the XlHRatingBar styleable array and the index of each of its attributes, for reading them
 * from a TypedArray.
 */
package com.valvalix.xlhratingbar;

import com.lorsario.melveto.R;

public final class RatingBarStyleable {
    public static final int[] XlHRatingBar = R.styleable.XlHRatingBar;
    public static final int XlHRatingBar_numStars = 0;//星星个数
    public static final int XlHRatingBar_rating = 1;//选中个数
    public static final int XlHRatingBar_ratingViewClass = 2;//评分视图类

    private RatingBarStyleable() {
    }
}
