/*
 * Collapses the fragment's input panel when a touch begins on the view, without taking the touch
 * away from the view.
 */
package com.lorsario.melveto.education.fragment;

import android.view.MotionEvent;
import android.view.View;

class ChatRoomTouchListener implements View.OnTouchListener {
    final ChatRoomMessageFragment fragment;

    ChatRoomTouchListener(ChatRoomMessageFragment roomMessageFragment) {
        this.fragment = roomMessageFragment;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the first contact of a gesture collapses
        // the panel.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.fragment.inputPanel.collapse(true);
        // Returning false leaves the event unconsumed, so the view still handles scrolling and
        // clicks.
        return false;
    }
}
