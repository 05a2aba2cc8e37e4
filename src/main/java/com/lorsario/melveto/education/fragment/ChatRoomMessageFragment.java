/*
 * Runs the chat-room message area: once the host activity supplies room info, it joins the room,
 * registers a room status observer, and builds the message module and input panel over its
 * inflated view. As the ChatListener it sends each outgoing message through the NIM chat room
 * service, tagging it with the sender's member type, and passes load-more requests to the module.
 * Pause, resume and destroy are forwarded to the module and panel. Both are built on rootView, so
 * onCreateView must run before joinRoom; the fragment lifecycle guarantees this when joining from
 * onActivityCreated.
 */
package com.lorsario.melveto.education.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsario.melveto.R;
import com.lorsario.melveto.chat.ChatArgs;
import com.lorsario.melveto.chat.ChatListener;
import com.lorsario.melveto.base.TFragment;
import com.lorsario.melveto.education.helper.ChatRoomHelper;
import com.lorsario.melveto.education.module.ChatRoomModule;
import com.lorsario.melveto.education.module.actions.GuessAction;
import com.lorsario.melveto.im.session.actions.BaseAction;
import com.lorsario.melveto.im.session.input.InputConfig;
import com.lorsario.melveto.im.session.input.InputPanel;
import com.lorsario.melveto.ui.main.course.details.DirectRoomActivity;
import com.lorsario.melveto.utils.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRoomMessageFragment extends TFragment implements ChatListener {

    /**
     * Kept as a field because the same instance must be passed when registering and when
     * unregistering in onDestroy.
     */
    private ChatRoomHelper.RoomStatusObserver statusObserver = new ChatRoomMessageListener(this);

    InputPanel inputPanel;
    ChatRoomModule roomModule;
    private EditText editText;
    private View rootView;
    private String roomId;
    private String creator;
    private Context context;
    private InputConfig inputConfig = new InputConfig(false, true, true);

    /**
     * 初始化底部控制面板
     */
    private void initInputPanel() {
        // The cast requires the context given to joinRoom to be an Activity; when called from
        // onActivityCreated it is the host activity.
        ChatArgs chatArgs = new ChatArgs((Activity) context, roomId, SessionTypeEnum.ChatRoom, this);
        // The module is built only once, so a later joinRoom keeps the module made with the first
        // ChatArgs.
        if (roomModule == null) {
            roomModule = new ChatRoomModule(chatArgs, rootView);
        }
        // A second join reloads the existing panel with the new arguments instead of building
        // another over the same rootView.
        if (inputPanel == null) {
            inputPanel = new InputPanel(chatArgs, rootView, createActions(), inputConfig);
        } else {
            inputPanel.reload(chatArgs, inputConfig);
        }
        editText = (EditText) findView(R.id.editTextMessage);
        editText.setOnTouchListener(new ChatRoomTouchListener(this));
    }

    protected List<BaseAction> createActions() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new GuessAction());
        return actions;
    }

    public void hideInputPanel() {
        if (inputPanel != null) {
            inputPanel.collapse(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be a DirectRoomActivity; when room info is null nothing is
        // joined, and module and panel stay null, which the checks in onPause, onResume and
        // onDestroy allow for.
        ChatRoomInfo roomInfo = ((DirectRoomActivity) getActivity()).getRoomInfo();
        if (roomInfo != null) {
            roomId = roomInfo.getRoomId();
            creator = roomInfo.getCreator();
            joinRoom(getContext(), roomId, creator);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.chat_room_message_fragment, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerRoomObserver(false);
        if (roomModule != null) roomModule.onDestroy();
        // Cleared so a later initInputPanel builds a new panel instead of reloading this one.
        inputPanel = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (inputPanel != null) {
            inputPanel.onPause();
        }
        if (roomModule != null) roomModule.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (roomModule != null) roomModule.onResume();
    }

    public void joinRoom(Context context, String roomId, String creator) {
        this.context = context;
        this.roomId = roomId;
        this.creator = creator;
        // The observer is registered before the panel exists, so status changes are received from
        // the start of the join.
        registerRoomObserver(true);
        initInputPanel();
    }

    @Override
    public void onSessionChanged() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean canSend(IMMessage message) {
        ChatRoomMessage chatRoomMessage = (ChatRoomMessage) message;
        Map<String, Object> remoteExtension = new HashMap<>();
        // Looks up the current account's membership in this room through the helper; it can be
        // null, for example before member info is known.
        ChatRoomMember chatRoomMember = ChatRoomHelper.getInstance().getChatRoomMember(roomId, UserSession.getAccountId());
        // Attach the sender's member type when it is known
        if (chatRoomMember != null && chatRoomMember.getMemberType() != null) {
            // The remote extension is set only when the type is known; otherwise the message is
            // sent without one.
            remoteExtension.put("type", chatRoomMember.getMemberType().getValue());
            chatRoomMessage.setRemoteExtension(remoteExtension);
        }
        // Sending is asynchronous: ChatRoomMessageCallback gets the outcome later, while
        // onMessageSent below runs at once, and true is returned whatever the result.
        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomMessage, false).setCallback(new ChatRoomMessageCallback(this));
        roomModule.onMessageSent(message);
        return true;
    }

    @Override
    public void onLoadMore() {
        roomModule.loadMore();
    }

    private void registerRoomObserver(boolean register) {
        ChatRoomHelper.getInstance().registerObserver(statusObserver, register);
    }

}
