/*
 * Shows a horizontal row of tab views that mirrors a ViewPager's adapter and keeps the selected
 * tab in step with the pager. setViewPager registers a page listener and builds the tabs.
 * notifyDataSetChanged rebuilds them and reselects the pager's current page. select is the one
 * place that marks tab views and notifies the state and page-change listeners. The provider must
 * be set before setViewPager or notifyDataSetChanged for its layouts to be used.
 */
package com.lorsario.melveto.im.ui.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorsario.melveto.R;

/**
 * A row of tabs over a ViewPager: one tab view per page, from the provider's layout, with the
 * page title in its tab_title text. Tapping a tab shows its page; the selected tab's view is
 * selected, and the listeners hear of page scrolls, selection changes, taps on the current tab
 * and double taps.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    public interface OnTabClickListener {
        void onCurrentTabClicked(int position);
    }

    public interface OnTabDoubleTapListener {
        void onTabDoubleTap(int position);
    }

    /** Hears the pager's page movements. */
    public interface OnTabPageChangeListener {
        void onPageScrolled(int position);

        void selectTab(int position);
    }

    /** Hears a tab becoming selected and the one left. */
    public interface OnTabStateListener {
        void onTabSelected(int position);

        void onTabDeselected(int position);
    }

    public abstract static class TabLayoutProvider {
        public abstract int getTabLayoutId(int position);

        public abstract boolean isTabVisible();
    }

    ViewPager pager;
    OnTabClickListener onTabClickListener;
    OnTabDoubleTapListener onTabDoubleTapListener;
    private OnTabPageChangeListener onTabPageChangeListener;
    private OnTabStateListener onTabStateListener;
    private TabLayoutProvider tabLayoutProvider;
    private final LinearLayout tabsContainer;
    /**
     * Index of the selected tab, or -1 right after a rebuild so that the next select always runs.
     */
    private int selected;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab container to this view's width, which lets the equal
        // weights below spread the tabs across it.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabLayoutProvider(TabLayoutProvider provider) {
        this.tabLayoutProvider = provider;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    public void setOnTabDoubleTapListener(OnTabDoubleTapListener listener) {
        this.onTabDoubleTapListener = listener;
    }

    public void setOnTabPageChangeListener(OnTabPageChangeListener listener) {
        this.onTabPageChangeListener = listener;
    }

    public void setOnTabStateListener(OnTabStateListener listener) {
        this.onTabStateListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // The listener is added, not set, so other listeners on the pager keep working; each call
        // to this method adds one more.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // Only the page index is passed on; the offset values are dropped.
                if (onTabPageChangeListener != null) onTabPageChangeListener.onPageScrolled(position);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        notifyDataSetChanged();
    }

    /** Builds the tab views again from the pager's adapter. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // A pager without an adapter yields no tabs. The pager itself must already be set, so this
        // cannot run before setViewPager.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            // Inflated without attaching so that the weighted layout params below apply. With no
            // provider, the chat room tab layout is used.
            View tab = inflater.inflate(tabLayoutProvider != null ? tabLayoutProvider.getTabLayoutId(i) : R.layout.chat_room_tab_layout, tabsContainer, false);
            TextView title = tab.findViewById(R.id.tab_title);
            // A layout without a tab_title view simply gets no title.
            if (title != null) title.setText(pager.getAdapter().getPageTitle(i));
            tab.setOnClickListener(new TabClickListener(this, i));
            tab.setOnTouchListener(new TabTouchListener(this, new GestureDetector(getContext(), new TabDoubleTapListener(this, i))));
            // Width 0 with weight 1 gives each tab an equal share; for example, four tabs each
            // take a quarter of the strip.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setVisibility(tabLayoutProvider == null || tabLayoutProvider.isTabVisible() ? VISIBLE : GONE);
        // Clearing the index forces select to mark the new views. Because old is then -1, no
        // deselect is reported.
        selected = -1;
        select(pager.getCurrentItem());
    }

    public View getTabView(int position) {
        return tabsContainer.getChildAt(position);
    }

    private void select(int position) {
        // Skips repeated selects of the same page, so listeners hear each change only once.
        if (selected == position) return;
        int old = selected;
        selected = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
        if (onTabStateListener != null) {
            // Example: moving from tab 0 to tab 2 reports onTabDeselected(0), then
            // onTabSelected(2), then selectTab(2).
            if (old >= 0) onTabStateListener.onTabDeselected(old);
            onTabStateListener.onTabSelected(position);
        }
        if (onTabPageChangeListener != null) onTabPageChangeListener.selectTab(position);
    }
}
