/*
 * Click listener for the message content area that forwards every click to the holder's
 * onContentClick, which does nothing unless a subclass overrides it.
 */
package com.lorsario.melveto.chat.holder;

import android.view.View;

class ContentClickListener implements View.OnClickListener {

    final MessageViewHolder holder;

    ContentClickListener(MessageViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.onContentClick();
    }
}
