package com.valvalix.xlhratingbar;

public final class RatingBarStyleable {
    public static final int[] XlHRatingBar = new int[]{2130969418, 2130969512, 2130969516};
    /**
     * These indexes point into XlHRatingBar above; reordering that array breaks them.
     */
    public static final int XlHRatingBar_numStars = 0;//星星个数
    public static final int XlHRatingBar_rating = 1;//选中个数
    public static final int XlHRatingBar_ratingViewClass = 2;//评分视图类

    private RatingBarStyleable() {
    }
}
