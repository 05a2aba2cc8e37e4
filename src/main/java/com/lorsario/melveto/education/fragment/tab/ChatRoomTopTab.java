/*
 * Has the same shape as the bottom tabs, with one page: index 0 creates a ShareScreenTab in the
 * chat_room_tab_content layout.
 */
package com.lorsario.melveto.education.fragment.tab;

/** The page over the room's controls: the shared screen or video. */
public enum ChatRoomTopTab {
    /**
     * resId is 0, which no Android resource uses, so no title string can be looked up for this
     * page.
     */
    SHARE_SCREEN(0, ShareScreenTab.class, 0, com.lorsario.melveto.R.layout.chat_room_tab_content);

    public final int tabIndex;
    public final Class<? extends AbsTabFragment> clazz;
    public final int resId;
    public final int layoutId;

    ChatRoomTopTab(int tabIndex, Class<? extends AbsTabFragment> clazz, int resId, int layoutId) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        this.layoutId = layoutId;
    }

    public static ChatRoomTopTab fromTabIndex(int tabIndex) {
        for (ChatRoomTopTab tab : values()) {
            if (tab.tabIndex == tabIndex) return tab;
        }
        // Any index other than 0 gives null.
        return null;
    }
}
