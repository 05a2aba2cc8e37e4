/*
 * Holds one process-wide instance of per-room state in plain maps and sets. Registering the first
 * listener starts the IM client's chat room message observation, and removing the last stops it.
 * Both fetchRoomMembers and the member-in path store members through saveMember, so
 * getChatRoomMember knows only members that one of these has seen.
 */
package com.lorsario.melveto.education.helper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The chat rooms' state on this client: the members seen per room, the raised hand and the
 * members allowed to speak. It observes the IM client's incoming chat room messages once and
 * hands them on: member in/out notifications to the member and room event listeners, every other
 * message to the incoming message listeners.
 */
public class ChatRoomHelper {
    /** Any of the listeners below; registerObserver takes each by the kinds it implements. */
    public interface RoomStatusObserver {
    }

    public interface IncomingMessageListener extends RoomStatusObserver {
        /**
         * Called only with a non-empty batch of the messages that are not member-in or member-out
         * notifications.
         */
        void onMessagesReceived(List<ChatRoomMessage> messages);
    }

    public interface MemberChangeListener extends RoomStatusObserver {
        void onMemberEnter(ChatRoomMember member);

        void onMemberExit(ChatRoomMember member);
    }

    /**
     * Of these hooks, this class calls only onMembersAdded and onMembersRemoved.
     */
    public interface RoomEventListener extends RoomStatusObserver {
        void onRoleChanged(String roomId);

        void onAttributeChanged(String roomId, String account);

        void onMembersAdded(String roomId, List<String> accounts);

        void onMemberMuted(String roomId, String account);

        void onMembersRemoved(String roomId, List<String> accounts);

        void onStatusChanged(String roomId);

        void onMembersUpdated(String roomId, List<String> accounts);

        void onInfoChanged(String roomId, String account);

        void onMemberKicked(String roomId, String account);

        void onTagChanged(String roomId, String tag);
    }

    private static final ChatRoomHelper INSTANCE = new ChatRoomHelper();

    /**
     * Maps room id to account to member. A room's map is created on its first saveMember and
     * shrinks on member-exit notifications, but the room entry itself is never removed.
     */
    private final Map<String, Map<String, ChatRoomMember>> members = new HashMap<>();
    /**
     * One raised-hand flag per room, not per member: a room id is in the set while the flag is up.
     */
    private final Set<String> handsUpRooms = new HashSet<>();
    /**
     * Maps room id to the accounts allowed to speak. A room's set is created on the first add and
     * kept even once it is empty.
     */
    private final Map<String, Set<String>> permissionMembers = new HashMap<>();
    private final List<RoomStatusObserver> observers = new ArrayList<>();
    /**
     * Held in a field so that unregistering passes the very Observer instance that was registered.
     */
    private final Observer<List<ChatRoomMessage>> incoming = this::onIncoming;
    /**
     * Whether incoming is currently registered with the IM client.
     */
    private boolean observing;

    public static ChatRoomHelper getInstance() {
        return INSTANCE;
    }

    public void registerObserver(RoomStatusObserver observer, boolean register) {
        if (register) {
            // The list allows duplicates: a listener registered twice gets each event twice and
            // needs two removals, since remove takes out only the first match.
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
        // The IM client is observed while anyone listens here (observing the same observer again changes nothing).
        if (!observers.isEmpty() || observing) {
            // For example, the first register turns observing from false to true and calls
            // observe(true), and removing the last listener turns it back and calls
            // observe(false). A removal with nothing observed and no listeners skips the call.
            observing = !observers.isEmpty();
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incoming, observing);
        }
    }

    public ChatRoomMember getChatRoomMember(String roomId, String account) {
        Map<String, ChatRoomMember> room = members.get(roomId);
        // Gives null for a room never seen, and for a null account rather than looking it up.
        return room == null || account == null ? null : room.get(account);
    }

    public void saveMember(ChatRoomMember member) {
        Map<String, ChatRoomMember> room = members.get(member.getRoomId());
        if (room == null) {
            room = new HashMap<>();
            members.put(member.getRoomId(), room);
        }
        // A member with the same account replaces the earlier entry for that room.
        room.put(member.getAccount(), member);
    }

    /** Asks the server for online members (newest entries first, before time; 0 = from now) and keeps them. */
    public void fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit, ResultCallback<List<ChatRoomMember>> callback) {
        NIMClient.getService(ChatRoomService.class).fetchRoomMembers(roomId, type, time, limit).setCallback(new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(List<ChatRoomMember> result) {
                // Every member is saved before the callback runs, so code inside it can already
                // find them through getChatRoomMember.
                for (ChatRoomMember member : result) saveMember(member);
                callback.onQueryResult(true, result);
            }

            @Override
            public void onFailed(int code) {
                // A failure and an exception both report (false, null); the error code is dropped.
                callback.onQueryResult(false, null);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onQueryResult(false, null);
            }
        });
    }

    public boolean isHandsUp(String roomId) {
        return handsUpRooms.contains(roomId);
    }

    public void setHandsUp(String roomId, boolean handsUp) {
        // Repeating the same call changes nothing, because the set holds each room once.
        if (handsUp) handsUpRooms.add(roomId); else handsUpRooms.remove(roomId);
    }

    public boolean hasPermission(String roomId, String account) {
        Set<String> allowed = permissionMembers.get(roomId);
        return allowed != null && allowed.contains(account);
    }

    public void addPermissionMember(String roomId, String account) {
        Set<String> allowed = permissionMembers.get(roomId);
        if (allowed == null) {
            allowed = new HashSet<>();
            permissionMembers.put(roomId, allowed);
        }
        allowed.add(account);
    }

    public void removePermissionMember(String roomId, String account) {
        Set<String> allowed = permissionMembers.get(roomId);
        // Removing the last account leaves an empty set under the room.
        if (allowed != null) allowed.remove(account);
    }

    private void onIncoming(List<ChatRoomMessage> messages) {
        List<ChatRoomMessage> chat = new ArrayList<>();
        for (ChatRoomMessage message : messages) {
            // Only notifications whose attachment is a member-in or member-out notification are
            // taken out. All other messages, including other notification types, are forwarded.
            if (message.getMsgType() == MsgTypeEnum.notification && message.getAttachment() instanceof ChatRoomNotificationAttachment
                    && (((ChatRoomNotificationAttachment) message.getAttachment()).getType() == NotificationType.ChatRoomMemberIn
                    || ((ChatRoomNotificationAttachment) message.getAttachment()).getType() == NotificationType.ChatRoomMemberExit)) {
                onNotification(message.getSessionId(), (ChatRoomNotificationAttachment) message.getAttachment());
            } else {
                chat.add(message);
            }
        }
        // A batch made only of member notifications reaches no IncomingMessageListener.
        if (chat.isEmpty()) return;
        // Iterates over a copy so that a listener can unregister during dispatch without breaking
        // the loop.
        for (RoomStatusObserver observer : new ArrayList<>(observers)) {
            if (observer instanceof IncomingMessageListener) ((IncomingMessageListener) observer).onMessagesReceived(chat);
        }
    }

    private void onNotification(String roomId, ChatRoomNotificationAttachment attachment) {
        List<String> accounts = attachment.getTargets();
        if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
            // New members' profiles are fetched asynchronously. If the fetch fails, nothing is
            // saved and no onMemberEnter fires for them.
            NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(roomId, accounts).setCallback(new RequestCallback<List<ChatRoomMember>>() {
                @Override
                public void onSuccess(List<ChatRoomMember> result) {
                    for (ChatRoomMember member : result) {
                        saveMember(member);
                        for (RoomStatusObserver observer : new ArrayList<>(observers)) {
                            if (observer instanceof MemberChangeListener) ((MemberChangeListener) observer).onMemberEnter(member);
                        }
                    }
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
            // onMembersAdded fires at once, before the fetch above returns, so a RoomEventListener
            // cannot yet find the new members through getChatRoomMember.
            for (RoomStatusObserver observer : new ArrayList<>(observers)) {
                if (observer instanceof RoomEventListener) ((RoomEventListener) observer).onMembersAdded(roomId, accounts);
            }
        } else if (attachment.getType() == NotificationType.ChatRoomMemberExit) {
            // Accounts not in the room's map are skipped here, yet onMembersRemoved below still
            // receives every target account.
            for (String account : accounts) {
                ChatRoomMember member = getChatRoomMember(roomId, account);
                if (member == null) continue;
                // The room's map exists here, because getChatRoomMember has just found the member
                // in it.
                members.get(roomId).remove(account);
                // The member is marked offline before the listeners get it, even though it is no
                // longer in the map.
                member.setOnline(false);
                for (RoomStatusObserver observer : new ArrayList<>(observers)) {
                    if (observer instanceof MemberChangeListener) ((MemberChangeListener) observer).onMemberExit(member);
                }
            }
            for (RoomStatusObserver observer : new ArrayList<>(observers)) {
                if (observer instanceof RoomEventListener) ((RoomEventListener) observer).onMembersRemoved(roomId, accounts);
            }
        }
    }
}
