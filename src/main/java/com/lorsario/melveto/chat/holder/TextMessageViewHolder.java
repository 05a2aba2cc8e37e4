package com.lorsario.melveto.chat.holder;

import com.lorsario.melveto.R;

/**
 * Shows a message using the nim_message_item_text body.
 */
public class TextMessageViewHolder extends MessageViewHolder {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void onCreateBody() {

    }

    /**
     * Override to show something other than the raw message content.
     */
    protected String getContentText() {
        return message.getContent();
    }

    protected void onBindContent() {
        throw new java.lang.AbstractMethodError();
    }
}
