/*
 * Chat message adapter on top of TAdapter. It adds an action listener that holders call on clicks
 * and long clicks, progress values keyed by message uuid, and the set of messages whose time row
 * is shown. notifyDataSetChanged rebuilds that set from the current items before the normal
 * refresh, and holders query it through isMarked while binding.
 */
package com.lorsario.melveto.chat.adapter;

import android.content.Context;
import android.view.View;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsario.melveto.base.TAdapter;
import com.lorsario.melveto.base.TAdapterDelegate;
import com.lorsario.melveto.utils.TimeFormatter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageAdapter extends TAdapter<IMMessage> {

    public interface ActionListener {
        void onMessageClick(IMMessage message);

        boolean onMessageLongClick(View sender, View view, IMMessage message);
    }

    private ActionListener actionListener;

    private Set<String> selectedUuids = new HashSet<>();
    private Map<String, Float> progressMap = new HashMap<>();

    public MessageAdapter(Context context, List<IMMessage> data, TAdapterDelegate delegate) {
        super(context, data, delegate);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public ActionListener getActionListener() {
        return actionListener;
    }

    public void setProgress(IMMessage message, float progress) {
        progressMap.put(message.getUuid(), progress);
    }

    /**
     * Marks the messages that show their time row again: each one whose time reads differently
     * from the message before it.
     */
    @Override
    public void notifyDataSetChanged() {
        selectedUuids.clear();
        // Starts as null, so the first message is always marked. Example: formatted times A, A, B
        // mark the first and third messages.
        String shown = null;
        for (IMMessage message : getItems()) {
            String time = TimeFormatter.formatRelativeTime(message.getTime(), false);
            if (!time.equals(shown)) {
                selectedUuids.add(message.getUuid());
            }
            shown = time;
        }
        super.notifyDataSetChanged();
    }

    /**
     * Reflects the last full notifyDataSetChanged only; narrower notify calls do not recompute the
     * marks.
     */
    public boolean isMarked(IMMessage message) {
        return selectedUuids.contains(message.getUuid());
    }
}
