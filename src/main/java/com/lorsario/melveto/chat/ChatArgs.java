/*
 * Immutable bundle of what a chat view needs: the host activity, the session id and session type,
 * and the ChatListener callbacks, all final and set once.
 */
package com.lorsario.melveto.chat;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class ChatArgs {
    public final Activity activity;
    public final String sessionId;
    public final SessionTypeEnum sessionType;
    public final ChatListener listener;

    public ChatArgs(Activity activity, String sessionId, SessionTypeEnum sessionType, ChatListener listener) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.listener = listener;
    }
}
