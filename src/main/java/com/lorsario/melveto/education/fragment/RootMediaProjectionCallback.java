/*
 * Screen-capture projection callback whose stop notification only defers to the base class, so the
 * root fragment is not told when projection ends.
 */
package com.lorsario.melveto.education.fragment;

import android.media.projection.MediaProjection;

class RootMediaProjectionCallback extends MediaProjection.Callback {
    final ChatRoomRootFragment fragment;

    RootMediaProjectionCallback(ChatRoomRootFragment chatRoomRootFragment) {
        this.fragment = chatRoomRootFragment;
    }

    @Override // android.media.projection.MediaProjection.Callback
    public void onStop() {
        super.onStop();
    }
}
