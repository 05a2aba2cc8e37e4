/*
 * Supplies the tab strip with one tab layout for every position and reports every tab as visible.
 */
package com.lorsario.melveto.education.fragment;

import com.lorsario.melveto.R;
import com.lorsario.melveto.im.ui.tab.PagerSlidingTabStrip;

class RootTabStripAdapter extends PagerSlidingTabStrip.TabLayoutProvider {
    final ChatRoomRootFragment fragment;

    RootTabStripAdapter(ChatRoomRootFragment chatRoomRootFragment) {
        this.fragment = chatRoomRootFragment;
    }

    @Override // com.lorsario.melveto.im.ui.tab.PagerSlidingTabStrip.TabLayoutProvider
    public int getTabLayoutId(int i) {
        // The position argument is ignored, so all tabs are inflated from chat_room_tab_layout.
        return R.layout.chat_room_tab_layout;
    }

    @Override // com.lorsario.melveto.im.ui.tab.PagerSlidingTabStrip.TabLayoutProvider
    public boolean isTabVisible() {
        return true;
    }
}
