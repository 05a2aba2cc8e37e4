/*
 * Lists the bottom pager's pages in order. Each has its index, the AbsTabFragment subclass to
 * create, its title string and its page layout. fromTabIndex maps a pager position back to its
 * tab.
 */
package com.lorsario.melveto.education.fragment.tab;

import com.lorsario.melveto.R;

/** The tabs under the room's video: messages, online members, screen share. */
public enum ChatRoomBottomTab {
    MESSAGE(0, ChatRoomMessageTab.class, R.string.chat_room_tab_message, R.layout.chat_room_tab_content),
    ONLINE_PEOPLE(1, OnlinePeopleTab.class, R.string.chat_room_tab_online, R.layout.chat_room_tab_content),
    SCREEN_SHARE(2, RtsTab.class, R.string.chat_room_tab_share, R.layout.chat_room_tab_content);

    public final int tabIndex;
    public final Class<? extends AbsTabFragment> clazz;
    public final int resId;
    public final int layoutId;

    ChatRoomBottomTab(int tabIndex, Class<? extends AbsTabFragment> clazz, int resId, int layoutId) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        this.layoutId = layoutId;
    }

    public static ChatRoomBottomTab fromTabIndex(int tabIndex) {
        for (ChatRoomBottomTab tab : values()) {
            if (tab.tabIndex == tabIndex) return tab;
        }
        // An index with no tab, here anything outside 0..2, gives null, so callers must check the
        // result.
        return null;
    }
}
