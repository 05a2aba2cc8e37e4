/*
 * Callbacks from a chat view: send gating, loading more, and session changes.
 */
package com.lorsario.melveto.chat;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatListener {

    boolean canSend(IMMessage msg);

    void onLoadMore();

    void onSessionChanged();
}
