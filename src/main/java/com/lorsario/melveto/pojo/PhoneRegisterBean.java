/*
 * Holds what a login or registration returns (a token, grade id, head portrait and nickname), with
 * no logic beyond getters and setters.
 */
package com.lorsario.melveto.pojo;

/**
 * Login data returned by api/login/verifyCode and registerAccount; also the event that closes the login screen.
 */
public class PhoneRegisterBean {
    /**
     * Defaults to 0 when not set, and no value is treated specially here. The reference fields
     * below default to null.
     */
    private int gradeId;
    private String headPortrait;
    private String nickName;
    private String token;

    public int getGradeId() {
        return gradeId;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToken() {
        return token;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
