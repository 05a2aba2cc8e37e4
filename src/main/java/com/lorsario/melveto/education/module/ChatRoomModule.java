/*
 * Owns one room's message ListView, its adapter and the item list behind it. The constructor wires
 * the adapter and the scroll listener, then starts the first history load. Arrivals, sends and
 * history pages all merge through addMessages, which filters, drops duplicates by uuid, sorts and
 * trims. Reaching the top at rest calls chatArgs.listener.onLoadMore rather than loadMore
 * directly.
 */
package com.lorsario.melveto.education.module;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.TAdapterDelegate;
import com.lorsario.melveto.base.TViewHolder;
import com.lorsario.melveto.chat.ChatArgs;
import com.lorsario.melveto.chat.adapter.MessageAdapter;
import com.lorsario.melveto.chat.holder.TextMessageViewHolder;
import com.lorsario.melveto.chat.holder.UnknownMessageViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The message list of a chat room: the messages of its room that were sent here, arrived, or
 * loaded from the history, in the order of their time, at most MESSAGE_CAPACITY (the oldest go
 * first). Scrolling back to its top loads older messages.
 */
public class ChatRoomModule {
    /**
     * After sorting, the newest 500 messages are kept.
     */
    public static final int MESSAGE_CAPACITY = 500;
    /**
     * Number of messages asked for in each history request.
     */
    private static final int HISTORY_PAGE = 20;

    private final ChatArgs chatArgs;
    /**
     * The adapter is given this same list, so any change to it must be followed by
     * notifyDataSetChanged.
     */
    private final List<IMMessage> items = new ArrayList<>();
    private final MessageAdapter adapter;
    private final ListView listView;

    public ChatRoomModule(ChatArgs chatArgs, View rootView) {
        this.chatArgs = chatArgs;
        listView = rootView.findViewById(R.id.messageListView);
        adapter = new MessageAdapter(chatArgs.activity, items, new TAdapterDelegate() {
            @Override
            public int getViewTypeCount() {
                // Must match the two holder classes that viewHolderAtPosition can return.
                return 2;
            }

            @Override
            public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
                // Every message that is not text, including custom attachments such as
                // GuessAttachment, gets the unknown holder.
                return items.get(position).getMsgType() == MsgTypeEnum.text ? TextMessageViewHolder.class : UnknownMessageViewHolder.class;
            }

            @Override
            public boolean enabled(int position) {
                // No row is clickable.
                return false;
            }
        });
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                // This fires each time a scroll settles with the first row showing. Duplicates
                // from overlapping loads are dropped by addMessages.
                if (state == SCROLL_STATE_IDLE && view.getFirstVisiblePosition() == 0) {
                    chatArgs.listener.onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
        // The list is empty here, so this first request is anchored at time 0.
        loadMore();
    }

    public List<IMMessage> getItems() {
        return items;
    }

    public void onIncomingMessage(List<ChatRoomMessage> messages) {
        // Scrolls only when at least one message was actually added.
        if (addMessages(messages)) scrollToBottom();
    }

    public void onMessageSent(IMMessage message) {
        if (addMessages(Collections.singletonList(message))) scrollToBottom();
    }

    /** Loads a page of the messages older than the first one shown. */
    public void loadMore() {
        // Items are sorted by time, so index 0 is the oldest shown; the page is anchored on its
        // time.
        long before = items.isEmpty() ? 0 : items.get(0).getTime();
        NIMClient.getService(ChatRoomService.class).pullMessageHistory(chatArgs.sessionId, before, HISTORY_PAGE)
                .setCallback(new RequestCallback<List<ChatRoomMessage>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMessage> result) {
                        // Read before the merge, so only the first page scrolls to the bottom;
                        // later, older pages do not jump there.
                        boolean first = items.isEmpty();
                        if (addMessages(result) && first) scrollToBottom();
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    /** A sent message's status changed: its row shows it. */
    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds the messages of this room not yet listed, keeps the list in time order and within
     * MESSAGE_CAPACITY; true when the list changed.
     */
    private boolean addMessages(List<? extends IMMessage> messages) {
        boolean changed = false;
        for (IMMessage message : messages) {
            // Skips messages from other rooms, tip messages, and any message whose uuid is already
            // listed.
            if (!chatArgs.sessionId.equals(message.getSessionId()) || message.getMsgType() == MsgTypeEnum.tip || contains(message)) {
                continue;
            }
            items.add(message);
            changed = true;
        }
        if (!changed) return false;
        // Collections.sort is stable, so messages with equal times keep the order they were added
        // in.
        Collections.sort(items, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        while (items.size() > MESSAGE_CAPACITY) items.remove(0);
        adapter.notifyDataSetChanged();
        return true;
    }

    private boolean contains(IMMessage message) {
        for (IMMessage item : items) {
            // A linear scan, so merging k messages into n costs about k×n uuid comparisons.
            if (item.getUuid().equals(message.getUuid())) return true;
        }
        return false;
    }

    private void scrollToBottom() {
        // Posted so the selection is applied after the list has taken in the new count.
        listView.post(() -> listView.setSelection(adapter.getCount() - 1));
    }

    public void onResume() {
        adapter.notifyDataSetChanged();
    }

    public void onPause() {
        listView.clearFocus();
    }

    public void onDestroy() {
        // Detaches the scroll listener so no onLoadMore is triggered after destroy.
        listView.setOnScrollListener(null);
    }
}
