/*
 * Holds a list of member level records, each with a brief, an hours value, an icon string and an
 * int tag; all values are stored as given, with hours kept as text rather than a number.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Member levels and their rules from api/my/memberLevelRuleList.
 */
public class MemberBean {
    private List<MemberLevel> memberLevelList;

    public List<MemberLevel> getMemberLevelList() {
        return memberLevelList;
    }

    public void setMemberLevelList(List<MemberLevel> memberLevelList) {
        this.memberLevelList = memberLevelList;
    }

    public static class MemberLevel {
        private String brief;
        private String hours;
        private String icon;
        /**
         * No values for this tag are defined in this class, so callers compare raw numbers, and 0
         * is also what an unset level reports.
         */
        private int presentLevelTag;

        public String getBrief() {
            return brief;
        }

        public String getHours() {
            return hours;
        }

        public String getIcon() {
            return icon;
        }

        public int getPresentLevelTag() {
            return presentLevelTag;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setPresentLevelTag(int presentLevelTag) {
            this.presentLevelTag = presentLevelTag;
        }
    }
}
