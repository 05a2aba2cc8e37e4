/*
 * Base holder for chat rows: the outer row layout is fixed by getResId, and each subclass supplies
 * only a body layout and its binding. inflate looks up the shared row views, inflates the body
 * into contentLayout, and then calls onCreateBody. refresh stores the message and then updates, in
 * order, the nickname, the time row, the send status, the click handlers and the body position
 * before calling the subclass's onBindContent. Listeners are rebuilt on each refresh and read the
 * holder's current message when they fire. The time row follows the marks that MessageAdapter
 * computed in its last notifyDataSetChanged.
 */
package com.lorsario.melveto.chat.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.TViewHolder;
import com.lorsario.melveto.chat.adapter.MessageAdapter;
import com.lorsario.melveto.utils.TimeFormatter;

public abstract class MessageViewHolder extends TViewHolder {

    protected FrameLayout contentLayout;
    protected LinearLayout nameLayout;
    public ImageView nameIcon;
    protected View alertView;
    protected ProgressBar progressBar;
    protected TextView timeText;
    protected TextView nicknameText;

    /**
     * Null until the first refresh, which is why refreshMessage checks it.
     */
    protected IMMessage message;

    protected View.OnLongClickListener longClickListener;

    /**
     * Puts the content at index 0 for incoming messages and index 2 for outgoing ones, and the body
     * at the start or the end of the row, so it sits on the sender's side. Rows with no bubble that
     * are not centered keep their layout untouched.
     */
    private void adjustContentPosition() {
        if (!hasBubble() && !isCentered()) {
            return;
        }

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.message_item_body);
        int contentIndex = isIncoming() ? 0 : 2;
        View contentInLayout = layout.getChildAt(contentIndex);
        // The move is skipped when the content already sits at the target index, so a rebind does
        // no remove and re-add.
        if (contentInLayout != contentLayout) {
            layout.removeView(contentLayout);
            layout.addView(contentLayout, contentIndex);
        }

        if (isCentered()) {
            // setGravity casts to FrameLayout.LayoutParams, so message_item_body must be a direct
            // child of a FrameLayout.
            setGravity(layout, Gravity.CENTER);
        } else {
            setGravity(layout, isIncoming() ? Gravity.START : Gravity.END);
        }
    }

    private void bindLongClick() {
        longClickListener = new ContentLongClickListener(this);
        contentLayout.setOnLongClickListener(longClickListener);
    }

    private void bindClick() {
        // The resend listener calls the action listener without a null check, so it is attached
        // only when one exists.
        if (getAdapter().getActionListener() != null) {
            alertView.setOnClickListener(new ResendClickListener(this));
        }

        contentLayout.setOnClickListener(new ContentClickListener(this));
    }

    private void updateStatus() {
        MsgStatusEnum status = message.getStatus();
        // A failed send shows the alert and hides the progress, a sending message shows only the
        // progress, and every other status hides both.
        switch (status) {
            case fail:
                progressBar.setVisibility(View.GONE);
                alertView.setVisibility(View.VISIBLE);
                break;
            case sending:
                progressBar.setVisibility(View.VISIBLE);
                alertView.setVisibility(View.GONE);
                break;
            default:
                progressBar.setVisibility(View.GONE);
                alertView.setVisibility(View.GONE);
                break;
        }
    }

    private void updateTime() {

        // Example: a message whose formatted time matches the message before it is unmarked, so
        // its time row is hidden.
        if (getAdapter().isMarked(message)) {
            timeText.setVisibility(View.VISIBLE);
            String time = TimeFormatter.formatRelativeTime(message.getTime(), false);
            timeText.setText(time);
        } else {
            timeText.setVisibility(View.GONE);
        }
    }

    protected boolean isIncoming() {
        // Only MsgDirectionEnum.In counts as incoming; any other direction is laid out as
        // outgoing.
        return message.getDirect() == MsgDirectionEnum.In;
    }

    public void refreshMessage() {
        if (message != null) {
            this.refresh(message);
        }
    }

    @Override
    protected final void inflate() {
        timeText = (TextView) findChildView(R.id.message_item_time);
        alertView = findChildView(R.id.message_item_alert);
        progressBar = (ProgressBar) findChildView(R.id.message_item_progress);
        nicknameText = (TextView) findChildView(R.id.message_item_nickname);
        contentLayout = (FrameLayout) findChildView(R.id.message_item_content);
        nameIcon = (ImageView) findChildView(R.id.message_item_name_icon);
        nameLayout = (LinearLayout) findChildView(R.id.message_item_name_layout);
        // The body is inflated as a child of contentLayout before onCreateBody runs, so subclasses
        // can find body views there.
        View.inflate(view.getContext(), getBodyLayoutId(), contentLayout);

        onCreateBody();
    }

    public void updateNickname() {
        // The nickname shows only for incoming, non-centered messages in team sessions.
        if (message.getSessionType() == SessionTypeEnum.Team && isIncoming() && !isCentered()) {
            nicknameText.setVisibility(View.VISIBLE);
        } else {
            nicknameText.setVisibility(View.GONE);
        }
    }

    @Override
    protected final void refresh(Object item) {
        message = (IMMessage) item;

        updateNickname();
        updateTime();
        updateStatus();
        bindClick();
        bindLongClick();

        adjustContentPosition();
        // Runs last, after the message is stored and the shared parts are updated.
        onBindContent();
    }

    protected final void setGravity(View view, int gravity) {
        ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity = gravity;
    }

    @Override
    protected final MessageAdapter getAdapter() {
        // Unchecked cast: these holders must be used with a MessageAdapter.
        return (MessageAdapter) adapter;
    }

    // abstract method

    protected abstract void onBindContent();

    protected abstract int getBodyLayoutId();

    protected abstract void onCreateBody();

    // virtual method
    protected boolean isCentered() {
        // Centered rows get centered gravity and never show the nickname.
        return false;
    }

    protected boolean hasBubble() {
        // When this returns false and isCentered is false, adjustContentPosition leaves the body
        // where the layout puts it.
        return true;
    }

    protected void onContentClick() {
    }

    protected <T extends View> T findChildView(int id) {
        // Searches the whole row view, not only the content layout.
        return view.findViewById(id);
    }

    @Override
    protected final int getResId() {
        return R.layout.nim_message_item;
    }

    /**
     * When true, the long-click listener returns false without notifying anyone.
     */
    protected boolean isLongClickDisabled() {
        return false;
    }

}
