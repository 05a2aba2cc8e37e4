/*
 * Extends TAdapter with a MemberLabelHelper fixed at construction, and defines MemberItem as the
 * row value that pairs an account with its chat room member.
 */
package com.lorsario.melveto.education.adapter;

import android.content.Context;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.lorsario.melveto.base.TAdapter;
import com.lorsario.melveto.base.TAdapterDelegate;
import com.lorsario.melveto.education.helper.MemberLabelHelper;

import java.util.List;

/**
 * Keeps a MemberLabelHelper alongside the TAdapter data for callers of getHelper.
 */
public class ChatRoomAdapter extends TAdapter {
    /**
     * Assigned only by the constructor; no setter replaces it.
     */
    private MemberLabelHelper helper;

    public ChatRoomAdapter(Context context, List<?> items, TAdapterDelegate delegate, MemberLabelHelper helper) {
        super(context, items, delegate);
        this.helper = helper;
    }

    public MemberLabelHelper getHelper() {
        return helper;
    }

    /**
     * Holds an account string and its ChatRoomMember; both are assigned only in the constructor
     * and exposed through getters.
     */
    public static class MemberItem {
        private String account;
        private ChatRoomMember member;

        public MemberItem(String account, ChatRoomMember member) {
            this.account = account;
            this.member = member;
        }

        public ChatRoomMember getMember() {
            return member;
        }

        public String getAccount() {
            return account;
        }
    }
}
