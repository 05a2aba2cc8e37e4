/*
 * Lists the room's members in two phases: fixed members first, then guests paged by enter time.
 * loadMembers picks the phase from queryingGuests, fetchMembers asks ChatRoomHelper for at most
 * one page and hands the answer to OnlineMembersQueryCallback, and addMembers appends accounts not
 * yet listed while moving the guest cursor forward. clearMembers resets the list together with the
 * paging state, so the next load starts over. The two room observers registered in
 * onActivityCreated are removed in onDestroy.
 */
package com.lorsario.melveto.education.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.TAdapterDelegate;
import com.lorsario.melveto.base.TFragment;
import com.lorsario.melveto.base.TViewHolder;
import com.lorsario.melveto.education.adapter.ChatRoomAdapter;
import com.lorsario.melveto.education.helper.ChatRoomHelper;
import com.lorsario.melveto.education.helper.MemberLabelHelper;
import com.lorsario.melveto.im.ui.ptr.PullToRefreshListView;
import com.lorsario.melveto.ui.main.course.details.DirectRoomActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The online members of the host's room: fixed members (the creator, admins) first, then guests,
 * a page of LIMIT at a time; pulling up at the end loads the next page.
 */
public class OnlinePeopleFragment extends TFragment {
    static final int LIMIT = 100;

    final List<ChatRoomAdapter.MemberItem> items = new ArrayList<>();
    ChatRoomAdapter adapter;
    View loadingView;
    PullToRefreshListView refreshListView;
    /** Enter time of the last guest listed; guests are paged by it. */
    long lastUpdateTime;
    /** The fixed members are all listed; the paging goes on with guests. */
    boolean queryingGuests;
    private String roomId;
    private final ChatRoomHelper.RoomStatusObserver memberListener = new OnlineMemberChangeListener(this);
    private final ChatRoomHelper.RoomStatusObserver eventListener = new OnlinePeopleAccountListener(this);

    static boolean isOtherRoom(OnlinePeopleFragment fragment, String roomId) {
        // Also true while no room id is set, so events arriving before the room is known count as
        // belonging to another room.
        return fragment.roomId == null || !fragment.roomId.equals(roomId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.online_people_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingView = findView(R.id.online_people_loading);
        refreshListView = findView(R.id.online_people_list);
        // One row type, always OnlinePeopleViewHolder, and every row disabled, so rows cannot be
        // tapped or selected.
        adapter = new ChatRoomAdapter(getActivity(), items, new TAdapterDelegate() {
            @Override
            public int getViewTypeCount() {
                return 1;
            }

            @Override
            public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
                return OnlinePeopleViewHolder.class;
            }

            @Override
            public boolean enabled(int position) {
                return false;
            }
        }, new MemberLabelHelper());
        ListView listView = refreshListView.getRefreshableView();
        listView.setAdapter(adapter);
        refreshListView.setOnRefreshListener(new OnlinePeopleRefreshListener(this));
        ChatRoomInfo roomInfo = ((DirectRoomActivity) getActivity()).getRoomInfo();
        // Without room info the list stays empty and nothing is loaded.
        if (roomInfo != null) {
            roomId = roomInfo.getRoomId();
            ChatRoomHelper.getInstance().registerObserver(memberListener, true);
            ChatRoomHelper.getInstance().registerObserver(eventListener, true);
            loadMembers();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same observer objects as at registration, so the helper can match and remove them.
        ChatRoomHelper.getInstance().registerObserver(memberListener, false);
        ChatRoomHelper.getInstance().registerObserver(eventListener, false);
    }

    /** The next page: fixed members until they are all listed, then guests. */
    void loadMembers() {
        if (queryingGuests) {
            // Guests continue from the enter time of the last guest seen; fixed members always
            // start from time 0, the newest.
            fetchMembers(MemberQueryType.GUEST, lastUpdateTime, 0);
        } else {
            fetchMembers(MemberQueryType.ONLINE_NORMAL, 0, 0);
        }
    }

    /** Asks for up to LIMIT - loaded members of the type, entered before time (0: from the newest). */
    void fetchMembers(MemberQueryType type, long time, int loaded) {
        // Example: with loaded 30 the request asks for 100 - 30 = 70 members; loadMembers always
        // passes 0 and so asks for a full page of 100.
        ChatRoomHelper.getInstance().fetchRoomMembers(roomId, type, time, LIMIT - loaded, new OnlineMembersQueryCallback(this, type));
    }

    void addMembers(List<ChatRoomMember> members) {
        // A null result adds nothing and skips the redraw.
        if (members == null) return;
        for (ChatRoomMember member : members) {
            boolean listed = false;
            for (ChatRoomAdapter.MemberItem item : items) {
                // Compares by account only, against the whole list, so an account already listed
                // is kept once.
                listed |= item.getAccount().equals(member.getAccount());
            }
            if (!listed) items.add(new ChatRoomAdapter.MemberItem(member.getAccount(), member));
            // The cursor moves for every guest in the page, listed before or not, ending at the
            // last one's enter time; in the fixed-member phase it is left alone.
            if (queryingGuests) lastUpdateTime = member.getEnterTime();
        }
        adapter.notifyDataSetChanged();
    }

    void clearMembers() {
        items.clear();
        // Zeroing the cursor and going back to fixed members makes the next loadMembers start from
        // the first page.
        lastUpdateTime = 0;
        queryingGuests = false;
        adapter.notifyDataSetChanged();
    }

    void stopRefresh() {
        // Posted to the fragment's handler, so the update runs later on that handler's thread
        // rather than inside the caller.
        getHandler().post(new OnlinePeopleUpdateTask(this));
    }
}
