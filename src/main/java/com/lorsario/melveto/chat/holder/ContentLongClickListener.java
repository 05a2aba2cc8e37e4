/*
 * Long-click listener for the message content that reports the content layout, the row view and
 * the current message to the adapter's action listener.
 */
package com.lorsario.melveto.chat.holder;

import android.view.View;

class ContentLongClickListener implements View.OnLongClickListener {

    final MessageViewHolder holder;

    ContentLongClickListener(MessageViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        if (holder.isLongClickDisabled() || holder.getAdapter().getActionListener() ==
                null) {
            // Returning false leaves the long press unconsumed when it is disabled or nobody
            // listens.
            return false;
        }
        holder.getAdapter().getActionListener().onMessageLongClick(holder.contentLayout, holder.view, holder.message);
        // Returning true consumes the long press.
        return true;
    }
}
