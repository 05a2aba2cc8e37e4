// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls):
// the IM server and its clients, in memory. Chat rooms keep their online members and messages;
// what one client sends reaches the observers of every other client in the room on the main
// thread, as the real SDK delivers it. client(account) is the client another device runs: a
// test enters, sends and listens through it as a second member would. Not part of the real SDK.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps every room, client and audio/video channel in static maps guarded by the class lock, so
 * the clients of all accounts share one in-process server. Every request answer and observer event
 * is queued on the main looper through post, so nothing reaches a callback until that looper runs.
 * Times from now() rise by at least one per call, which keeps message and enter times in order
 * even within one millisecond. A client sends into a room only after it has entered it; otherwise
 * deliver rejects the message with a failure code.
 */
public final class NimServer {
    private static final Map<String, Room> rooms = new HashMap<>();
    private static final Map<String, Client> clients = new HashMap<>();
    private static final Map<String, Set<String>> channels = new HashMap<>();
    private static long lastTime;
    private static Handler handler;

    private NimServer() {
    }

    private static final class Room {
        final ChatRoomInfo info;
        final Map<String, ChatRoomMember> online = new LinkedHashMap<>();
        final List<Msg> messages = new ArrayList<>();

        Room(ChatRoomInfo info) {
            this.info = info;
        }
    }

    /** Forgets every room, client and channel. */
    public static synchronized void reset() {
        rooms.clear();
        clients.clear();
        channels.clear();
    }

    /** Opens a chat room (what the server's admin API does); its creator is a fixed member. */
    public static synchronized ChatRoomInfo createRoom(String roomId, String name, String creator, String broadcastUrl) {
        ChatRoomInfo info = new ChatRoomInfo(roomId, name, creator, broadcastUrl);
        rooms.put(roomId, new Room(info));
        return info;
    }

    /** The client of an account, as its own device would run it. */
    public static synchronized Client client(String account) {
        Client client = clients.get(account);
        if (client == null) {
            client = new Client(account);
            clients.put(account, client);
        }
        return client;
    }

    public static void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    private static synchronized long now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    public static ChatRoomMessage newMessage(String from, String roomId, MsgTypeEnum type, String content, MsgAttachment attachment) {
        return new Msg(UUID.randomUUID().toString(), roomId, type, from, content, attachment, now(), MsgStatusEnum.sending, MsgDirectionEnum.Out);
    }

    public static synchronized List<String> joinChannel(String channel, String account) {
        Set<String> members = channels.get(channel);
        if (members == null) {
            members = new LinkedHashSet<>();
            channels.put(channel, members);
        }
        List<String> present = new ArrayList<>(members);
        members.add(account);
        for (String other : present) client(other).avChat().deliverUserJoined(account);
        return present;
    }

    public static synchronized void leaveChannel(String channel, String account) {
        Set<String> members = channels.get(channel);
        if (members != null && members.remove(account)) {
            for (String other : members) client(other).avChat().deliverUserLeave(account);
        }
    }

    private static <T> InvocationFuture<T> answer(T result, int failCode) {
        return callback -> post(() -> {
            if (callback == null) return;
            if (failCode != 0) callback.onFailed(failCode); else callback.onSuccess(result);
        });
    }

    /** Sends a message to every other online member of its room, and keeps it. */
    private static synchronized int deliver(Msg message) {
        Room room = rooms.get(message.getSessionId());
        if (room == null || !room.online.containsKey(message.getFromAccount())) {
            return 13003;
        }
        room.messages.add(message);
        for (String account : room.online.keySet()) {
            if (!account.equals(message.getFromAccount())) {
                client(account).receive(message.copyFor(client(account)));
            }
        }
        return 0;
    }

    private static void notifyRoom(Room room, NotificationType type, String account) {
        Msg note = new Msg(UUID.randomUUID().toString(), room.info.getRoomId(), MsgTypeEnum.notification, account, null,
                new ChatRoomNotificationAttachment(type, Collections.singletonList(account)), now(), MsgStatusEnum.success, MsgDirectionEnum.In);
        for (String member : room.online.keySet()) client(member).receive(note);
    }

    /** One device's IM client: its services, its observers and its audio/video engine. */
    public static final class Client implements ChatRoomService, ChatRoomServiceObserver, MsgService, MsgServiceObserve, UserService {
        private final String account;
        private final List<Observer<List<ChatRoomMessage>>> messageObservers = new ArrayList<>();
        private final List<Observer<CustomNotification>> notificationObservers = new ArrayList<>();
        private final List<ChatRoomMessage> received = new ArrayList<>();
        private final List<CustomNotification> notifications = new ArrayList<>();
        private final AVChatManager avChat;
        private MsgAttachmentParser parser;

        Client(String account) {
            this.account = account;
            this.avChat = new AVChatManager(account);
        }

        public String getAccount() {
            return account;
        }

        @SuppressWarnings("unchecked")
        public <T> T getService(Class<T> clazz) {
            if (clazz.isInstance(this)) return (T) this;
            // Any service interface that Client does not implement throws here, unlike the SDK's
            // getService, which also serves its other services, such as AuthService.
            throw new IllegalArgumentException("no such service in the IM stand-in: " + clazz);
        }

        /** A text message of this client's account, as ChatRoomMessageBuilder builds it on its device. */
        public ChatRoomMessage createTextMessage(String roomId, String text) {
            return newMessage(account, roomId, MsgTypeEnum.text, text, null);
        }

        public AVChatManager avChat() {
            return avChat;
        }

        /** Every chat room message this client has received, oldest first. */
        public synchronized List<ChatRoomMessage> received() {
            return new ArrayList<>(received);
        }

        /** Every custom notification this client has received, oldest first. */
        public synchronized List<CustomNotification> notifications() {
            return new ArrayList<>(notifications);
        }

        synchronized void receive(ChatRoomMessage message) {
            received.add(message);
            List<ChatRoomMessage> batch = Collections.singletonList(message);
            for (Observer<List<ChatRoomMessage>> o : new ArrayList<>(messageObservers)) post(() -> o.onEvent(batch));
        }

        @Override
        public InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
            synchronized (NimServer.class) {
                Room room = rooms.get(data.getRoomId());
                if (room == null) return answer(null, 404);
                MemberType type = account.equals(room.info.getCreator()) ? MemberType.CREATOR : MemberType.GUEST;
                String nick = data.getNick() != null ? data.getNick() : account;
                ChatRoomMember member = new ChatRoomMember(room.info.getRoomId(), account, nick, type, now());
                room.online.put(account, member);
                room.info.setOnlineUserCount(room.online.size());
                notifyRoom(room, NotificationType.ChatRoomMemberIn, account);
                return answer(new EnterChatRoomResultData(room.info, member), 0);
            }
        }

        @Override
        public void exitChatRoom(String roomId) {
            synchronized (NimServer.class) {
                Room room = rooms.get(roomId);
                if (room == null) return;
                ChatRoomMember member = room.online.remove(account);
                if (member != null) {
                    member.setOnline(false);
                    room.info.setOnlineUserCount(room.online.size());
                    notifyRoom(room, NotificationType.ChatRoomMemberExit, account);
                }
            }
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
            Msg msg = (Msg) message;
            int code = deliver(msg);
            msg.status = code == 0 ? MsgStatusEnum.success : MsgStatusEnum.fail;
            return answer(null, code);
        }

        @Override
        public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
            synchronized (NimServer.class) {
                Room room = rooms.get(roomId);
                if (room == null) return answer(null, 404);
                List<ChatRoomMember> result = new ArrayList<>();
                List<ChatRoomMember> online = new ArrayList<>(room.online.values());
                Collections.reverse(online);
                for (ChatRoomMember m : online) {
                    boolean guest = m.getMemberType() == MemberType.GUEST;
                    if (guest == (type == MemberQueryType.GUEST) && (time == 0 || m.getEnterTime() < time) && result.size() < limit) {
                        result.add(m);
                    }
                }
                return answer(result, 0);
            }
        }

        @Override
        public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
            synchronized (NimServer.class) {
                Room room = rooms.get(roomId);
                if (room == null) return answer(null, 404);
                List<ChatRoomMember> result = new ArrayList<>();
                for (String a : accounts) {
                    if (room.online.containsKey(a)) result.add(room.online.get(a));
                }
                return answer(result, 0);
            }
        }

        @Override
        public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
            synchronized (NimServer.class) {
                Room room = rooms.get(roomId);
                if (room == null) return answer(null, 404);
                List<ChatRoomMessage> result = new ArrayList<>();
                for (int i = room.messages.size() - 1; i >= 0 && result.size() < limit; i--) {
                    Msg m = room.messages.get(i);
                    if (startTime == 0 || m.getTime() < startTime) result.add(m.copyFor(this));
                }
                return answer(result, 0);
            }
        }

        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            if (!register) messageObservers.remove(observer); else if (!messageObservers.contains(observer)) messageObservers.add(observer);
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            this.parser = parser;
        }

        @Override
        public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
            notification.setFromAccount(account);
            Client to = client(notification.getSessionId());
            synchronized (to) {
                to.notifications.add(notification);
            }
            for (Observer<CustomNotification> o : new ArrayList<>(to.notificationObservers)) post(() -> o.onEvent(notification));
            return answer(null, 0);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            if (!register) notificationObservers.remove(observer); else if (!notificationObservers.contains(observer)) notificationObservers.add(observer);
        }

        @Override
        public NimUserInfo getUserInfo(String who) {
            // The name is always the account here, unlike the SDK, whose getName gives the
            // nickname stored for that user.
            return new NimUserInfo() {
                @Override
                public String getAccount() { return who; }

                @Override
                public String getName() { return who; }
            };
        }
    }

    /** A chat room message as the server carries it. */
    private static final class Msg implements ChatRoomMessage {
        final String uuid;
        final String roomId;
        final MsgTypeEnum type;
        final String from;
        final String content;
        final MsgAttachment attachment;
        final long time;
        final MsgDirectionEnum direct;
        MsgStatusEnum status;
        Map<String, Object> remoteExtension;

        Msg(String uuid, String roomId, MsgTypeEnum type, String from, String content, MsgAttachment attachment, long time,
            MsgStatusEnum status, MsgDirectionEnum direct) {
            this.uuid = uuid;
            this.roomId = roomId;
            this.type = type;
            this.from = from;
            this.content = content;
            this.attachment = attachment;
            this.time = time;
            this.status = status;
            this.direct = direct;
        }

        /** The copy a client receives: incoming unless it sent it; a custom attachment parsed by its parser. */
        Msg copyFor(Client client) {
            MsgAttachment att = attachment;
            if (type == MsgTypeEnum.custom && att != null && client.parser != null) att = client.parser.parse(att.toJson(true));
            Msg copy = new Msg(uuid, roomId, type, from, content, att, time, MsgStatusEnum.success,
                    from.equals(client.account) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
            copy.remoteExtension = remoteExtension;
            return copy;
        }

        @Override public String getUuid() { return uuid; }
        @Override public String getSessionId() { return roomId; }
        @Override public SessionTypeEnum getSessionType() { return SessionTypeEnum.ChatRoom; }
        @Override public MsgTypeEnum getMsgType() { return type; }
        @Override public String getFromAccount() { return from; }
        @Override public String getContent() { return content; }
        @Override public MsgAttachment getAttachment() { return attachment; }
        @Override public long getTime() { return time; }
        @Override public MsgStatusEnum getStatus() { return status; }
        @Override public MsgDirectionEnum getDirect() { return direct; }
        @Override public void setRemoteExtension(Map<String, Object> extension) { remoteExtension = extension; }
        @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    }
}
