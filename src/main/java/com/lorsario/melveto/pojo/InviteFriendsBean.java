/*
 * Holds an invitation code and a url as two strings, stored and returned unchanged; both are null
 * until set.
 */
package com.lorsario.melveto.pojo;

/**
 * Invitation data from my/inviteFriends and share/inviteFriends.
 */
public class InviteFriendsBean {
    private String inviteCode;
    private String url;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getUrl() {
        return url;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
