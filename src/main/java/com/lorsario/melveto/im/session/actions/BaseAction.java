package com.lorsario.melveto.im.session.actions;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsario.melveto.chat.ChatArgs;

/**
 * An entry of the input panel's action row: its title, and what a tap on it does, usually
 * sending a message of its own kind to the session.
 */
public abstract class BaseAction {
    private final int titleId;
    private ChatArgs chatArgs;

    protected BaseAction(int titleId) {
        this.titleId = titleId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setChatArgs(ChatArgs chatArgs) {
        this.chatArgs = chatArgs;
    }

    public Activity getActivity() {
        return chatArgs.activity;
    }

    /** The session the action sends to. */
    public String getAccount() {
        return chatArgs.sessionId;
    }

    /** Hands the message to the session's listener, which sends it. */
    protected void sendMessage(IMMessage message) {
        chatArgs.listener.canSend(message);
    }

    public abstract void onClick();
}
