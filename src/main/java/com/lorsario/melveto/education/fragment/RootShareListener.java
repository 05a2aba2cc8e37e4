/*
 * Share request callback bound to the root fragment; it declares no methods of its own.
 */
package com.lorsario.melveto.education.fragment;

import com.lorsario.melveto.education.module.ShareRequest;

class RootShareListener implements ShareRequest.Callback<String> {
    final ChatRoomRootFragment fragment;

    RootShareListener(ChatRoomRootFragment chatRoomRootFragment) {
        this.fragment = chatRoomRootFragment;
    }
}
