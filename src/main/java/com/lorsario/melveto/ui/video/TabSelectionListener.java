package com.lorsario.melveto.ui.video;

import com.google.android.material.tabs.TabLayout;

/**
 * Shows the page of the tab the user picks (介绍, 目录, 评价).
 */
class TabSelectionListener implements TabLayout.OnTabSelectedListener {
  final VideoDetailsActivity activity;
  TabSelectionListener(VideoDetailsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    activity.viewPager.setCurrentItem(tab.getPosition());
  }
  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }
  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
