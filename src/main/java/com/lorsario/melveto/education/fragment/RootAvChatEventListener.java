/*
 * Relays audio/video channel events to the root fragment: join results, the local leave, speaker
 * reports, and remote users joining or leaving. It keeps the fragment's joinedAccounts collection
 * current. It also routes each remote user to the creator or member handlers according to
 * isCreator.
 */
package com.lorsario.melveto.education.fragment;

import android.widget.Toast;

import com.lorsario.melveto.avchat.listener.SimpleAVChatEventListener;
import com.lorsario.melveto.education.module.ShareType;

import java.util.HashMap;
import java.util.Map;

class RootAvChatEventListener extends SimpleAVChatEventListener {
    final ChatRoomRootFragment fragment;

    RootAvChatEventListener(ChatRoomRootFragment chatRoomRootFragment) {
        this.fragment = chatRoomRootFragment;
    }

    @Override // com.lorsario.melveto.avchat.listener.SimpleAVChatEventListener
    public void onFirstVideoFrameAvailable(String str) {
    }

    @Override // com.lorsario.melveto.avchat.listener.SimpleAVChatEventListener
    public void onJoinedChannel(int i, String str, String str2, int i2) {
        // Any join code other than 200 appears as a short toast (0 is Toast.LENGTH_SHORT); for
        // example, 500 shows "joined channel:500".
        if (i != 200) {
            Toast.makeText(this.fragment.activity, "joined channel:" + i, 0).show();
        } else if (this.fragment.sharingVideo) {
            // A successful join while sharingVideo is set sends a share command whose showType is
            // the VIDEO share value.
            HashMap hashMap = new HashMap();
            hashMap.put("showType", ShareType.VIDEO.getValue());
            ChatRoomRootFragment.sendShareCommand(this.fragment, hashMap);
        }
    }

    @Override // com.lorsario.melveto.avchat.listener.SimpleAVChatEventListener
    public void onLeaveChannel() {
        ChatRoomRootFragment chatRoomRootFragment = this.fragment;
        // Leaving the channel resets the video layout of the local account.
        chatRoomRootFragment.resetVideoLayout(chatRoomRootFragment.selfAccount);
    }

    @Override // com.lorsario.melveto.avchat.listener.SimpleAVChatEventListener
    public void onReportSpeaker(Map<String, Integer> map, int i) {
        // The speaker map goes to the meeting listener, and the second argument is dropped.
        this.fragment.meetingListener.onReportSpeaker(map);
    }

    @Override // com.lorsario.melveto.avchat.listener.SimpleAVChatEventListener
    public void onUserJoined(String str) {
        // The account is added before the handlers run, so they can already find it among the
        // joined accounts.
        this.fragment.joinedAccounts.add(str);
        if (this.fragment.isCreator(str)) {
            this.fragment.onCreatorJoined();
        } else {
            this.fragment.onMemberJoined();
        }
    }

    @Override // com.lorsario.melveto.avchat.listener.SimpleAVChatEventListener
    public void onUserLeave(String str, int i) {
        // The account is removed before the leave handlers run, so they no longer find it among
        // the joined accounts.
        this.fragment.joinedAccounts.remove(str);
        if (this.fragment.isCreator(str)) {
            this.fragment.onCreatorLeft();
        } else {
            this.fragment.onMemberLeft(str);
        }
    }
}
