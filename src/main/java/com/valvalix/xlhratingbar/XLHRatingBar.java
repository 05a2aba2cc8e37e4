/*
 * Builds the star row and keeps it in step with the rating. Both constructors read the attributes,
 * then call createRatingViews, which makes one RatingViewProvider and one child view per star,
 * puts each provider in ratingViews at the same index as its view, and ends with
 * refreshRatingViews. setRating only redraws the existing stars. setRatingViewClassName rebuilds
 * every star with the new provider class. refreshRatingViews turns the rating into a state per
 * star and hands it to that star's provider.
 */
package com.valvalix.xlhratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of numStars stars showing rating in half-star steps. Each star's view comes from its own
 * RatingViewProvider, an instance of the class named by ratingViewClass (attribute or
 * setRatingViewClassName), or plain framework stars when none is named. While enabled, lifting a
 * finger on a star sets the rating (see StarTouchListener) and reports it to the listener.
 */
public class XLHRatingBar extends LinearLayout {
    /**
     * These three states are the only values refreshRatingViews passes to
     * RatingViewProvider.setCurrentState.
     */
    public static final int STATE_EMPTY = 0;
    public static final int STATE_HALF = 1;
    public static final int STATE_FULL = 2;

    /**
     * createRatingViews builds this many stars; assigning the field alone does not rebuild the
     * row.
     */
    int numStars;
    float rating;
    OnRatingChangeListener onRatingChangeListener;
    private String ratingViewClassName;
    /**
     * Index i holds the provider of child view i, so star i and its provider always match.
     */
    private final List<RatingViewProvider> ratingViews = new ArrayList<>();

    public interface OnRatingChangeListener {
        void onChange(float rating, int numStars);
    }

    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When an attribute is absent the bar gets 5 stars, rating 0 and a null class name, and a
        // null name means framework stars.
        TypedArray a = context.obtainStyledAttributes(attrs, RatingBarStyleable.XlHRatingBar);
        numStars = a.getInt(RatingBarStyleable.XlHRatingBar_numStars, 5);
        rating = a.getFloat(RatingBarStyleable.XlHRatingBar_rating, 0);
        ratingViewClassName = a.getString(RatingBarStyleable.XlHRatingBar_ratingViewClass);
        a.recycle();
        createRatingViews();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    /**
     * The rating is neither clamped nor reported to the listener: with 5 stars a rating of 7
     * simply shows all five full.
     */
    public void setRating(float rating) {
        this.rating = rating;
        refreshRatingViews();
    }

    /**
     * Discards every star view and its touch listener; the rebuild ends by reapplying the current
     * rating.
     */
    public void setRatingViewClassName(String className) {
        ratingViewClassName = className;
        createRatingViews();
    }

    /** Star i (from 0) is full when rating >= i + 1, half when rating > i, otherwise empty. */
    void refreshRatingViews() {
        for (int i = 0; i < ratingViews.size(); i++) {
            // Worked example, rating 2.5 with 5 stars: stars 0 and 1 are full (2.5 >= 1 and 2.5 >=
            // 2), star 2 is half (2.5 < 3 but 2.5 > 2), and stars 3 and 4 are empty. A rating of
            // 2.1 gives the same half star.
            int state = rating >= i + 1 ? STATE_FULL : rating > i ? STATE_HALF : STATE_EMPTY;
            ratingViews.get(i).setCurrentState(state, i, numStars);
        }
    }

    private void createRatingViews() {
        // Views and providers are both cleared so that no stale provider keeps the same index as a
        // new view.
        removeAllViews();
        ratingViews.clear();
        for (int i = 0; i < numStars; i++) {
            RatingViewProvider provider = newRatingView();
            ViewGroup star = provider.getRatingView(getContext(), i, numStars);
            // The listener gets the 1-based value of the star, so touching the first star means a
            // rating of 1.
            star.setOnTouchListener(new StarTouchListener(this, i + 1));
            addView(star);
            ratingViews.add(provider);
        }
        // Without this call the new stars would stay blank until the next setRating.
        refreshRatingViews();
    }

    private RatingViewProvider newRatingView() {
        if (ratingViewClassName == null) {
            return new FrameworkStarView();
        }
        try {
            // The named class needs a no-argument constructor, and it must implement
            // RatingViewProvider. Reflection failures become an IllegalArgumentException, which
            // reaches the caller of the constructor or the setter. A class that is not a provider
            // instead fails the cast with a ClassCastException.
            return (RatingViewProvider) Class.forName(ratingViewClassName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create rating view " + ratingViewClassName, e);
        }
    }

    /** One framework star per position; a half star shows the left half of the filled one. */
    static class FrameworkStarView implements RatingViewProvider {
        /**
         * Set by getRatingView, so setCurrentState works only after it; createRatingViews calls
         * getRatingView first.
         */
        private ImageView image;

        @Override
        public ViewGroup getRatingView(Context context, int position, int numStars) {
            FrameLayout frame = new FrameLayout(context);
            image = new ImageView(context);
            frame.addView(image);
            return frame;
        }

        @Override
        public void setCurrentState(int state, int position, int numStars) {
            Context context = image.getContext();
            Drawable on = ContextCompat.getDrawable(context, android.R.drawable.star_big_on);
            Drawable off = ContextCompat.getDrawable(context, android.R.drawable.star_big_off);
            if (state == STATE_HALF) {
                ClipDrawable half = new ClipDrawable(on, Gravity.START, ClipDrawable.HORIZONTAL);
                // A ClipDrawable level runs from 0 to 10000, so 5000 keeps the starting half of
                // the filled star.
                half.setLevel(5000);
                // The empty star is drawn underneath, so the unclipped half still shows its
                // outline.
                image.setImageDrawable(new LayerDrawable(new Drawable[]{off, half}));
            } else {
                image.setImageDrawable(state == STATE_FULL ? on : off);
            }
        }
    }
}
