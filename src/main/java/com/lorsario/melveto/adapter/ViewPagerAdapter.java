/*
 * Supplies pages to a ViewPager from a private fragment list, returning the fragment at each
 * position and the list size as the page count.
 */
package com.lorsario.melveto.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    protected ViewPagerAdapter() {
        super(null);
    }
}
