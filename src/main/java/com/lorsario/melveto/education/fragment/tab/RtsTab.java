/*
 * The screen-share tab: its content frame gets a new ChatRoomRTSFragment unless a restored one is
 * already there.
 */
package com.lorsario.melveto.education.fragment.tab;

import androidx.fragment.app.Fragment;

import com.lorsario.melveto.education.fragment.ChatRoomRTSFragment;

/** The tab of the screen-share page. */
public class RtsTab extends AbsTabFragment {
    @Override
    protected Fragment createContent() {
        return new ChatRoomRTSFragment();
    }
}
