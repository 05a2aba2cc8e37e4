/*
 * Handles a click on the tab at one fixed position of a PagerSlidingTabStrip, reading the strip's
 * pager and onTabClickListener fields when the click happens, so a listener assigned after
 * construction still takes effect.
 */
package com.lorsario.melveto.im.ui.tab;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final PagerSlidingTabStrip strip;
    final int position;

    TabClickListener(PagerSlidingTabStrip strip, int position) {
        this.strip = strip;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Clicking the already selected tab notifies the listener instead of switching pages
        if (strip.pager.getCurrentItem() == position && strip.onTabClickListener != null) {
            strip.onTabClickListener.onCurrentTabClicked(position);
        } else {
            // This branch also runs when the tab is already current but no onTabClickListener is
            // set; the pager is then asked to select the page it already shows.
            strip.pager.setCurrentItem(position, true);
        }
    }
}
