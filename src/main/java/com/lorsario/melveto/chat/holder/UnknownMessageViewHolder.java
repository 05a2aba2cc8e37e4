/*
 * Chat row that shows the fixed nim_message_item_unknown body as it is, with nothing created or
 * bound from the message.
 */
package com.lorsario.melveto.chat.holder;

import com.lorsario.melveto.R;

public class UnknownMessageViewHolder extends MessageViewHolder {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.nim_message_item_unknown;
    }

    @Override
    protected void onCreateBody() {

    }

    @Override
    protected void onBindContent() {

    }
}
