/*
 * Audio/video callback for the root fragment that ignores success, failure codes and exceptions
 * alike, so the operation it is passed to gets no follow-up from the fragment.
 */
package com.lorsario.melveto.education.fragment;

import com.netease.nimlib.sdk.avchat.AVChatCallback;

class RootAvChatCallback implements AVChatCallback<Void> {
    final ChatRoomRootFragment fragment;

    RootAvChatCallback(ChatRoomRootFragment chatRoomRootFragment) {
        this.fragment = chatRoomRootFragment;
    }

    @Override // com.netease.nimlib.sdk.avchat.AVChatCallback
    public void onSuccess(Void result) {
    }

    @Override // com.netease.nimlib.sdk.avchat.AVChatCallback
    public void onFailed(int i) {
    }

    @Override // com.netease.nimlib.sdk.avchat.AVChatCallback
    public void onException(Throwable th) {
    }
}
