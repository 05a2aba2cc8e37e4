/*
 * Backs a tab strip with a fixed-size array of TabFragment instances that subclasses fill, and
 * passes tab-strip events on to them. Selection and deselection go straight to the matching
 * fragment. selectTab also tracks currentPosition, which starts at 0, and sends onLeave to the tab
 * that was current. Every lookup except getItem goes through getFragment, so out-of-range or
 * unfilled positions are ignored.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorsario.melveto.im.ui.tab.PagerSlidingTabStrip;
import com.lorsario.melveto.im.ui.tab.TabFragment;
import com.lorsario.melveto.widget.NonScrollViewPager;

public abstract class SlidingTabPagerAdapter extends FragmentPagerAdapter implements TabFragment
        .TabFragmentListener,
        PagerSlidingTabStrip.OnTabPageChangeListener,
        PagerSlidingTabStrip.OnTabStateListener {

    protected final Context context;
    private final NonScrollViewPager viewPager;
    /**
     * Sized once from fragmentSize. Its slots stay null until a subclass assigns them.
     */
    protected final TabFragment[] fragments;
    private int currentPosition;

    public SlidingTabPagerAdapter(FragmentManager fm, int fragmentSize, Context context,
                                  NonScrollViewPager viewPager) {
        super(fm);
        this.fragments = new TabFragment[fragmentSize];
        this.context = context;
        this.viewPager = viewPager;
        currentPosition = 0;
    }

    public void onPageScrolled(int position) {

    }

    /**
     * Returns null both for out-of-range positions and for slots not yet filled.
     */
    private TabFragment getFragment(int position) {
        if (position < 0 || position >= fragments.length) {
            return null;
        }
        return fragments[position];
    }

    private void changeCurrentPosition(int position) {
        // The old fragment is read before currentPosition changes, so onLeave reaches the tab
        // being left. The position is updated even when the old slot is empty.
        TabFragment currentFragment = getFragment(this.currentPosition);
        this.currentPosition = position;

        if (null == currentFragment) {
            return;
        }

        currentFragment.onLeave();
    }

    @Override
    public void onTabSelected(int position) {
        TabFragment fragment = getFragment(position);
        if (null == fragment) {
            return;
        }
        fragment.onSelected();
    }

    @Override
    public void onTabDeselected(int position) {
        TabFragment fragment = getFragment(position);
        if (null == fragment) {
            return;
        }
        fragment.onDeselected();
    }

    /**
     * Does nothing for a position with no fragment. Otherwise the new tab gets onCurrent before
     * the old one, if different, gets onLeave.
     */
    public void selectTab(int position) {
        TabFragment fragment = getFragment(position);
        if (null == fragment) {
            return;
        }
        fragment.onCurrent();
        if (position != currentPosition) {
            changeCurrentPosition(position);
        }
    }

    @Override
    public TabFragment getItem(int position) {
        // There is no bounds check here. A bad position throws ArrayIndexOutOfBoundsException, and
        // an unfilled slot returns null to FragmentPagerAdapter.
        return fragments[position];
    }
}
