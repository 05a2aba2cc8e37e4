/*
 * Debounced click handler: DebouncingOnClickListener drops clicks that follow another too quickly,
 * and each click it lets through goes with its view to the root fragment's onViewClicked.
 */
package com.lorsario.melveto.education.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RootViewClickListener extends DebouncingOnClickListener {
    final ChatRoomRootFragment_ViewBinding binding;
    final ChatRoomRootFragment fragment;

    RootViewClickListener(ChatRoomRootFragment_ViewBinding chatRoomRootFragment_ViewBinding, ChatRoomRootFragment chatRoomRootFragment) {
        this.binding = chatRoomRootFragment_ViewBinding;
        this.fragment = chatRoomRootFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
