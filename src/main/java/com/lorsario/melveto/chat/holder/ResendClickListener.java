/*
 * Click listener for the failed-send alert icon that reports the holder's current message to the
 * adapter's onMessageClick; it is attached only when that listener exists.
 */
package com.lorsario.melveto.chat.holder;

import android.view.View;

class ResendClickListener implements View.OnClickListener {

    final MessageViewHolder holder;

    ResendClickListener(MessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.getAdapter().getActionListener().onMessageClick(holder.message);
    }
}
