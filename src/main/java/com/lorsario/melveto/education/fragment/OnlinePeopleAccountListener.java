/*
 * Reacts to room events for the online-people fragment. Role, status and info changes redraw the
 * member list, and a kick clears and reloads it. Each of these handlers passes its first argument
 * to isOtherRoom and does nothing when that returns true.
 */
package com.lorsario.melveto.education.fragment;

import com.lorsario.melveto.education.helper.ChatRoomHelper;

import java.util.List;

class OnlinePeopleAccountListener implements ChatRoomHelper.RoomEventListener {
    final OnlinePeopleFragment fragment;

    OnlinePeopleAccountListener(OnlinePeopleFragment onlinePeopleFragment) {
        this.fragment = onlinePeopleFragment;
    }

    @Override // com.lorsario.melveto.education.helper.ChatRoomHelper.RoomEventListener
    public void onRoleChanged(String str) {
        if (!OnlinePeopleFragment.isOtherRoom(this.fragment, str)) {
            this.fragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Attribute, membership, mute, member-update and tag events are ignored by this listener and
     * leave the list unchanged.
     */
    @Override // com.lorsario.melveto.education.helper.ChatRoomHelper.RoomEventListener
    public void onAttributeChanged(String str, String str2) {
    }

    @Override // com.lorsario.melveto.education.helper.ChatRoomHelper.RoomEventListener
    public void onMembersAdded(String str, List<String> list) {
    }

    @Override // com.lorsario.melveto.education.helper.ChatRoomHelper.RoomEventListener
    public void onMemberMuted(String str, String str2) {
    }

    @Override // com.lorsario.melveto.education.helper.ChatRoomHelper.RoomEventListener
    public void onMembersRemoved(String str, List<String> list) {
    }

    @Override // com.lorsario.melveto.education.helper.ChatRoomHelper.RoomEventListener
    public void onStatusChanged(String str) {
        if (!OnlinePeopleFragment.isOtherRoom(this.fragment, str)) {
            this.fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override // com.lorsario.melveto.education.helper.ChatRoomHelper.RoomEventListener
    public void onMembersUpdated(String str, List<String> list) {
    }

    @Override // com.lorsario.melveto.education.helper.ChatRoomHelper.RoomEventListener
    public void onInfoChanged(String str, String str2) {
        if (!OnlinePeopleFragment.isOtherRoom(this.fragment, str)) {
            this.fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override // com.lorsario.melveto.education.helper.ChatRoomHelper.RoomEventListener
    public void onMemberKicked(String str, String str2) {
        if (!OnlinePeopleFragment.isOtherRoom(this.fragment, str)) {
            // The list is cleared first, so the reload does not add members on top of the ones
            // already shown.
            this.fragment.clearMembers();
            this.fragment.loadMembers();
        }
    }

    @Override // com.lorsario.melveto.education.helper.ChatRoomHelper.RoomEventListener
    public void onTagChanged(String str, String str2) {
    }
}
