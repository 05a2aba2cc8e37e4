/*
 * Keeps the online-people fragment's member list in step with members entering and leaving the
 * room. Each event edits the fragment's shared items list and then tells its adapter to redraw.
 */
package com.lorsario.melveto.education.fragment;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.lorsario.melveto.education.adapter.ChatRoomAdapter;
import com.lorsario.melveto.education.helper.ChatRoomHelper;

import java.util.Iterator;

class OnlineMemberChangeListener implements ChatRoomHelper.MemberChangeListener {
    final OnlinePeopleFragment fragment;

    OnlineMemberChangeListener(OnlinePeopleFragment onlinePeopleFragment) {
        this.fragment = onlinePeopleFragment;
    }

    /**
     * A null member is ignored; an entering member is listed at the end.
     */
    @Override // com.lorsario.melveto.education.helper.ChatRoomHelper.MemberChangeListener
    public void onMemberEnter(ChatRoomMember chatRoomMember) {
        if (chatRoomMember != null) {
            this.fragment.items.add(new ChatRoomAdapter.MemberItem(chatRoomMember.getAccount(), chatRoomMember));
            this.fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override // com.lorsario.melveto.education.helper.ChatRoomHelper.MemberChangeListener
    public void onMemberExit(ChatRoomMember chatRoomMember) {
        if (chatRoomMember != null) {
            // Removes only the first item whose member account equals the leaving account, so any
            // later duplicates stay listed.
            Iterator<ChatRoomAdapter.MemberItem> it2 = this.fragment.items.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                ChatRoomAdapter.MemberItem next = it2.next();
                if (next.getMember().getAccount().equals(chatRoomMember.getAccount())) {
                    this.fragment.items.remove(next);
                    // The loop breaks right after items.remove, so the iterator is never advanced
                    // once the list has been changed behind it.
                    break;
                }
            }
            // The adapter is notified even when no matching account was found.
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
