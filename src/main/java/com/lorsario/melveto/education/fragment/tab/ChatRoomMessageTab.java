package com.lorsario.melveto.education.fragment.tab;

import androidx.fragment.app.Fragment;

import com.lorsario.melveto.education.fragment.ChatRoomMessageFragment;

/** The tab of the room's messages and the input panel. */
public class ChatRoomMessageTab extends AbsTabFragment {
    @Override
    protected Fragment createContent() {
        return new ChatRoomMessageFragment();
    }
}
