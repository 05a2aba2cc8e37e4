/*
 * Handles one page of an online-member query. On success it hides the loading view where needed
 * and appends the members to the fragment. After a short page of normal members it starts a guest
 * query, and it then ends the refresh. Only a fragment that has lost its activity returns early.
 */
package com.lorsario.melveto.education.fragment;

import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.lorsario.melveto.education.helper.ResultCallback;

import java.util.List;

class OnlineMembersQueryCallback implements ResultCallback<List<ChatRoomMember>> {
    final OnlinePeopleFragment fragment;
    final MemberQueryType queryType;

    OnlineMembersQueryCallback(OnlinePeopleFragment onlinePeopleFragment, MemberQueryType memberQueryType) {
        this.fragment = onlinePeopleFragment;
        this.queryType = memberQueryType;
    }

    @Override // com.lorsario.melveto.education.helper.ResultCallback
    public void onQueryResult(boolean z, List<ChatRoomMember> list) {
        // On failure nothing is added; only the refresh is ended.
        if (z) {
            if (this.fragment.getActivity() == null) {
                return;
            }
            // Visibility 0 is VISIBLE and 8 is GONE, so the loading view is hidden if it is
            // showing or if the page is null or empty.
            if (this.fragment.loadingView.getVisibility() == 0 || list == null || list.isEmpty()) {
                this.fragment.loadingView.setVisibility(8);
            }
            this.fragment.addMembers(list);
            // fewer than a full page of normal members: continue with guests
            if (this.queryType == MemberQueryType.ONLINE_NORMAL && (list == null || list.size() < 100)) {
                this.fragment.queryingGuests = true;
                OnlinePeopleFragment onlinePeopleFragment = this.fragment;
                // With 40 normal members returned, the guest query gets 40 as its last argument; a
                // null list passes 0.
                onlinePeopleFragment.fetchMembers(MemberQueryType.GUEST, onlinePeopleFragment.lastUpdateTime, list == null ? 0 : list.size());
            }
        }
        this.fragment.stopRefresh();
    }
}
