package com.lorsario.melveto.education.fragment;

import android.widget.Toast;

import com.netease.nimlib.sdk.RequestCallback;

/** The outcome of a sent message: its row shows the new status; a failure is also told in a toast. */
class ChatRoomMessageCallback implements RequestCallback<Void> {
    final ChatRoomMessageFragment fragment;

    ChatRoomMessageCallback(ChatRoomMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        fragment.roomModule.refreshMessageList();
    }

    @Override
    public void onFailed(int code) {
        fragment.roomModule.refreshMessageList();
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), "消息发送失败：code:" + code, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onException(Throwable exception) {
        fragment.roomModule.refreshMessageList();
    }
}
