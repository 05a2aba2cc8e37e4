/*
 * Turns drags on its content into a refresh header or a load-more footer, driven by a small state
 * machine. Touches reach the content until a move past the touch slop starts a pull. From then on,
 * onInterceptTouchEvent takes the gesture, and onTouchEvent moves the header through its top
 * margin or the footer by scrolling the whole layout. A pull in a given direction can start only
 * once that direction's adapter is set. Each adapter gets a callback for every stage: pulling,
 * ready to release, refreshing and complete.
 */
package com.melveto.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.melveto.refresh.footer.BaseRefreshFooter;
import com.melveto.refresh.header.BaseRefreshHeader;

/**
 * Pull-to-refresh container around one content view (the list given in the layout). The header sits
 * above the content, hidden by a top margin of minus its height; the footer sits below it, outside
 * the bounds. Pulling down from the top of the content lowers the header, pulling up at the end of
 * the content scrolls the footer in. Letting go once the header (footer) shows fully calls the
 * header (footer) listener once; no pull starts again until onHeaderRefreshComplete
 * (onFooterRefreshComplete) hides it.
 */
public class UltimateRefreshView extends LinearLayout {
    /**
     * States: IDLE allows a new pull, PULL_DOWN and PULL_UP track a drag, and REFRESHING and
     * LOADING block pulls until a complete method returns to IDLE.
     */
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    View headerView;
    /**
     * Natural heights, measured once when each adapter is set; they are the thresholds a pull must
     * reach.
     */
    int headerHeight;
    private View content;
    private int footerHeight;
    private BaseRefreshHeader headerAdapter;
    private BaseRefreshFooter footerAdapter;
    private OnHeaderRefreshListener onHeaderRefreshListener;
    private OnFooterRefreshListener onFooterRefreshListener;
    private final int touchSlop;
    private int state = IDLE;
    /**
     * Y of the last ACTION_DOWN, set in onInterceptTouchEvent or onTouchEvent; every drag distance
     * is measured from it.
     */
    private float downY;

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(UltimateRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(UltimateRefreshView view);
    }

    public UltimateRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read at inflation, before any header is inserted at index 0, so it stays the inflated
        // child.
        content = getChildAt(0);
    }

    public void setBaseHeaderAdapter(BaseRefreshHeader adapter) {
        headerAdapter = adapter;
        headerView = adapter.getHeaderView();
        headerHeight = measureHeight(headerView);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        // A top margin of minus the height places the header just above the content, out of view.
        params.topMargin = -headerHeight;
        addView(headerView, 0, params);
    }

    public void setBaseFooterAdapter(BaseRefreshFooter adapter) {
        footerAdapter = adapter;
        View footerView = adapter.getFooterView();
        footerHeight = measureHeight(footerView);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        onHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        onFooterRefreshListener = listener;
    }

    /** Slides the header back up and allows the next pull. */
    public void onHeaderRefreshComplete() {
        // Animates from the current margin back to -headerHeight, with MarginAnimatorListener
        // given this view. A header adapter must already be set.
        ValueAnimator animator = ValueAnimator.ofInt(headerMargin(), -headerHeight);
        animator.addUpdateListener(new MarginAnimatorListener(this));
        animator.start();
        headerAdapter.headerRefreshComplete();
        state = IDLE;
    }

    /** Hides the footer and allows the next pull. */
    public void onFooterRefreshComplete() {
        // Scroll 0 moves the footer back below the bounds at once, without animation.
        scrollTo(0, 0);
        footerAdapter.footerRefreshComplete();
        state = IDLE;
    }

    /** Ends whichever pull is running, header or footer (its load failed); does nothing when none is. */
    public void onRefreshComplete() {
        if (state == REFRESHING) {
            onHeaderRefreshComplete();
        } else if (state == LOADING) {
            onFooterRefreshComplete();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        // Only a move that starts a pull is intercepted, so the content keeps its own scrolling
        // until then.
        return event.getAction() == MotionEvent.ACTION_MOVE && startsPull(event.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Half the finger movement, so the header and footer travel at half speed: a 300-pixel
        // drag shows 150 pixels.
        int distance = (int) (event.getY() - downY) / 2;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Taking the down event while enabled keeps the rest of the gesture coming here
                // when no child claimed it.
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                // Also starts a pull for gestures this view receives directly, without
                // interception.
                if (state != PULL_DOWN && state != PULL_UP && !startsPull(event.getY() - downY)) {
                    return false;
                }
                pull(distance);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return false;
        }
    }

    /** A pull starts on a move past the touch slop: down at the top of the content, up at its end. */
    private boolean startsPull(float deltaY) {
        // No new pull while disabled or while a refresh or load is pending.
        if (!isEnabled() || state != IDLE) {
            return false;
        }
        // canScrollVertically(-1) false means the content is at its top; canScrollVertically(1)
        // false means it is at its end.
        if (deltaY > touchSlop && headerAdapter != null && !content.canScrollVertically(-1)) {
            state = PULL_DOWN;
        } else if (deltaY < -touchSlop && footerAdapter != null && !content.canScrollVertically(1)) {
            state = PULL_UP;
        }
        return state != IDLE;
    }

    private void pull(int distance) {
        if (state == PULL_DOWN) {
            // Example: with a header 120 high, a distance of 150 gives a margin of 30 and
            // releaseViewToRefresh; a distance of 100 gives a margin of -20 and pullViewToRefresh.
            int shown = Math.max(0, distance);
            setHeaderMargin(shown - headerHeight);
            if (shown >= headerHeight) {
                headerAdapter.releaseViewToRefresh(shown);
            } else {
                headerAdapter.pullViewToRefresh(shown);
            }
        } else if (state == PULL_UP) {
            int shown = Math.max(0, -distance);
            // Upward drags give a negative distance, hence the sign change; scrolling the layout
            // up by shown pixels brings that much of the footer into view.
            scrollTo(0, shown);
            if (shown >= footerHeight) {
                footerAdapter.releaseViewToRefresh(shown);
            } else {
                footerAdapter.pullViewToRefresh(shown);
            }
        }
    }

    private void release() {
        // A margin of 0 or more means the whole header showed; it snaps to 0 while the listener
        // works.
        if (state == PULL_DOWN && headerMargin() >= 0) {
            setHeaderMargin(0);
            state = REFRESHING;
            headerAdapter.headerRefreshing();
            if (onHeaderRefreshListener != null) {
                onHeaderRefreshListener.onHeaderRefresh(this);
            }
        } else if (state == PULL_UP && getScrollY() >= footerHeight) {
            // Held at exactly the footer height so the whole footer stays in view while loading.
            scrollTo(0, footerHeight);
            state = LOADING;
            footerAdapter.footerRefreshing();
            if (onFooterRefreshListener != null) {
                onFooterRefreshListener.onFooterRefresh(this);
            }
        } else if (state == PULL_DOWN) {
            onHeaderRefreshComplete();
        } else if (state == PULL_UP) {
            onFooterRefreshComplete();
        }
    }

    private int headerMargin() {
        return ((LayoutParams) headerView.getLayoutParams()).topMargin;
    }

    private void setHeaderMargin(int margin) {
        LayoutParams params = (LayoutParams) headerView.getLayoutParams();
        params.topMargin = margin;
        headerView.setLayoutParams(params);
    }

    private static int measureHeight(View view) {
        // Measuring with no constraints gives the view's natural height before it is laid out.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return view.getMeasuredHeight();
    }
}
