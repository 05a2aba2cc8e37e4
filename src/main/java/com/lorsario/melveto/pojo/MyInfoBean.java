/*
 * Holds the user's profile as flat String and int fields with plain getters and setters.
 * Implementing Serializable lets the whole object be written out with standard Java serialization,
 * and since every field is a String or int, all of it is included. With no serialVersionUID
 * declared, the JVM derives one from the class shape, so adding or removing a field makes copies
 * serialized earlier unreadable.
 */
package com.lorsario.melveto.pojo;

import java.io.Serializable;

/**
 * Profile of the signed-in user from api/login/getPhoneByToken.
 */
public class MyInfoBean implements Serializable {
    private int accountId;
    private int age;
    private String birthday;
    /**
     * gradeId and gradeName are stored separately and nothing here keeps them in step, so changing
     * one means setting the other too.
     */
    private int gradeId;
    private String gradeName;
    private String headPortrait;
    private String memberLevelIcon;
    private int memberLevelId;
    private String nickName;
    private String phone;
    /**
     * Sex is an int with no constants defined in this class; an unset value reads 0.
     */
    private int sex;
    private String upgradeMember;
    /**
     * useHours and upgradeMember are strings, not numbers, so parse them before any arithmetic.
     */
    private String useHours;
    private String wxOpenid;

    public int getAccountId() {
        return accountId;
    }

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getMemberLevelIcon() {
        return memberLevelIcon;
    }

    public int getMemberLevelId() {
        return memberLevelId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public String getUpgradeMember() {
        return upgradeMember;
    }

    public String getUseHours() {
        return useHours;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setMemberLevelIcon(String memberLevelIcon) {
        this.memberLevelIcon = memberLevelIcon;
    }

    public void setMemberLevelId(int memberLevelId) {
        this.memberLevelId = memberLevelId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUpgradeMember(String upgradeMember) {
        this.upgradeMember = upgradeMember;
    }

    public void setUseHours(String useHours) {
        this.useHours = useHours;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }
}
