/*
 * An input panel action labelled with input_panel_guess. Each click builds a room custom message
 * carrying a new GuessAttachment, whose no-argument constructor picks the throw at random, and
 * sends it through BaseAction.
 */
package com.lorsario.melveto.education.module.actions;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.education.module.custom.GuessAttachment;
import com.lorsario.melveto.im.session.actions.BaseAction;

/** Sends a random rock-paper-scissors throw to the room. */
public class GuessAction extends BaseAction {
    public GuessAction() {
        super(R.string.input_panel_guess);
    }

    @Override
    public void onClick() {
        sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(getAccount(), new GuessAttachment()));
    }
}
