/*
 * Supplies a ViewPager with a list of fragments, one page per fragment. Each tab title is built
 * from three parallel arrays read at the same position: a title, a count and a suffix. The
 * fragment list sets the page count, so each array must be at least that long.
 */
package com.lorsario.melveto.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CountTitleFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;
    private String[] suffix;
    private int[] num;

    public CountTitleFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, String[] titles, int[] num, String[] suffix) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.num = num;
        this.suffix = suffix;
    }


    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The three parts are joined with no separator: title "Course", count 3 and suffix ")"
        // give "Course3)".
        return titles[position] + num[position] + suffix[position];
    }
}
