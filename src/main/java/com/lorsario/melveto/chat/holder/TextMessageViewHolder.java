/*
 * Chat row that shows a message's text content in the body view of nim_message_item_text.
 */
package com.lorsario.melveto.chat.holder;

import android.widget.TextView;

import com.lorsario.melveto.R;

public class TextMessageViewHolder extends MessageViewHolder {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void onCreateBody() {

    }

    /**
     * Defaults to message.getContent(); subclasses can override it to show other text.
     */
    protected String getContentText() {
        return message.getContent();
    }

    /**
     * The text view is looked up on every bind rather than cached in onCreateBody.
     */
    protected void onBindContent() {
        ((TextView) findChildView(R.id.nim_message_item_text_body)).setText(getContentText());
    }
}
