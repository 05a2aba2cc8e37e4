package com.lorsario.melveto.education.helper;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

/**
 * How a member row of the online list reads: the member's nick (else the account) and the label
 * of the member's role in the room.
 */
public class MemberLabelHelper {
    public String displayName(ChatRoomMember member) {
        String nick = member.getNick();
        return nick == null || nick.isEmpty() ? member.getAccount() : nick;
    }

    public String roleLabel(ChatRoomMember member) {
        MemberType type = member.getMemberType();
        if (type == MemberType.CREATOR) return "老师";
        if (type == MemberType.ADMIN) return "助教";
        return "学生";
    }
}
