/*
 * Pager adapter that fills its fragment slots with tab fragments from either ChatRoomBottomTab or
 * ChatRoomTopTab, chosen by tabGroup. The constructor picks the group and builds each slot. For
 * each slot it first reuses a fragment of the matching class already held by the FragmentManager,
 * and creates a new one only if none is found. Each fragment is given this adapter and its layout
 * id, and page titles come from the same enum's string resource.
 */
package com.lorsario.melveto.education.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorsario.melveto.adapter.SlidingTabPagerAdapter;
import com.lorsario.melveto.education.fragment.tab.AbsTabFragment;
import com.lorsario.melveto.education.fragment.tab.ChatRoomBottomTab;
import com.lorsario.melveto.education.fragment.tab.ChatRoomTopTab;
import com.lorsario.melveto.widget.NonScrollViewPager;

import java.util.List;

public class ChatRoomTabPagerAdapter extends SlidingTabPagerAdapter {
    /**
     * Number of pages reported by getCount and getTabCount, as given to the constructor.
     */
    private int tabCount;
    /**
     * Selects the tab enum, 0 for ChatRoomBottomTab and 1 for ChatRoomTopTab; getPageTitle
     * switches on it again.
     */
    private int tabGroup;

    public ChatRoomTabPagerAdapter(FragmentManager fm, Context context, NonScrollViewPager mViewPager, int tabCount, int tabGroup) {
        super(fm, tabCount, context.getApplicationContext(), mViewPager);
        this.tabCount = tabCount;
        this.tabGroup = tabGroup;
        // 0: bottom tabs, 1: top tabs
        switch (tabGroup) {
            // Any tabGroup other than 0 or 1 builds no tab fragments here.
            case 0:
                initBottomTabs(fm, tabCount);
                break;
            case 1:
                initTopTabs(fm, tabCount);
                break;
        }

    }

    /**
     * 初始化页面
     */
    public void initBottomTabs(FragmentManager fm, int tabCount) {
        // Slot i is filled from ChatRoomBottomTab.fromTabIndex(i), so every index from 0 to
        // tabCount-1 must map to a tab.
        for (int i = 0; i < tabCount; i++) {
            AbsTabFragment dialogFragment = null;
            try {
                //在父容器中查找Fragment
                List<Fragment> addedFragments = fm.getFragments();
                if (addedFragments != null) {
                    for (Fragment fragment : addedFragments) {
                        // Matching is by exact class, not by subclass, and the first such fragment
                        // wins; this picks up fragments the manager restored, for example after
                        // recreation.
                        if (fragment.getClass() == ChatRoomBottomTab.fromTabIndex(i).clazz) {
                            dialogFragment = (AbsTabFragment) fragment;
                            break;
                        }
                    }
                }
                //没有找到,则新建一个
                if (dialogFragment == null) {
                    // newInstance needs an accessible no-argument constructor; if it fails, the
                    // stack trace is printed and slot i is left unassigned.
                    dialogFragment = ChatRoomBottomTab.fromTabIndex(i).clazz.newInstance();
                }
                // The adapter and layout id are set on reused fragments too, so restored instances
                // point at this adapter.
                dialogFragment.setAdapter(this);
                dialogFragment.setLayoutId(ChatRoomBottomTab.fromTabIndex(i).layoutId);
                fragments[i] = dialogFragment;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same lookup-or-create as initBottomTabs, but each slot comes from ChatRoomTopTab.
     */
    public void initTopTabs(FragmentManager fm, int tabCount) {
        for (int i = 0; i < tabCount; i++) {
            AbsTabFragment dialogFragment = null;
            try {
                //在父容器中查找Fragment
                List<Fragment> addedFragments = fm.getFragments();
                if (addedFragments != null) {
                    for (Fragment fragment : addedFragments) {
                        if (fragment.getClass() == ChatRoomTopTab.fromTabIndex(i).clazz) {
                            dialogFragment = (AbsTabFragment) fragment;
                            break;
                        }
                    }
                }
                //没有找到,则新建一个
                if (dialogFragment == null) {
                    dialogFragment = ChatRoomTopTab.fromTabIndex(i).clazz.newInstance();
                }
                dialogFragment.setAdapter(this);
                dialogFragment.setLayoutId(ChatRoomTopTab.fromTabIndex(i).layoutId);
                fragments[i] = dialogFragment;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (tabGroup) {
            case 0:
                ChatRoomBottomTab bottomTab = ChatRoomBottomTab.fromTabIndex(position);
                int bottomResId = bottomTab != null ? bottomTab.resId : 0;
                // A position with no tab in the enum, or a tab whose resId is 0, gives an empty
                // title instead of a resource lookup.
                return bottomResId != 0 ? context.getText(bottomResId) : "";
            case 1:
                ChatRoomTopTab topTab = ChatRoomTopTab.fromTabIndex(position);
                int topResId = topTab != null ? topTab.resId : 0;
                return topResId != 0 ? context.getText(topResId) : "";
        }
        return "";
    }

    public int getTabCount() {
        return tabCount;
    }
}
