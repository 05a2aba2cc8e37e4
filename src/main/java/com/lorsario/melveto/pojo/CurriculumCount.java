/*
 * Holds a list of per-day curriculum counts, each pairing an int count with a day label string,
 * reached through plain getters and setters that neither check nor copy what they are given.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

public class CurriculumCount {
    /**
     * Java keeps field names and type names apart, so this static Object does not shadow the
     * nested class used in List<CurriculumBean> below.
     */
    public static Object CurriculumBean;
    private List<CurriculumBean> curriculumList;

    public List<CurriculumBean> getCurriculumList() {
        return curriculumList;
    }

    public void setCurriculumList(List<CurriculumBean> curriculumList) {
        this.curriculumList = curriculumList;
    }

    public static class CurriculumBean {
        /**
         * curriculumCount : 0
         * days : 01月31日
         */

        private int curriculumCount;
        private String days;

        public int getCurriculumCount() {
            return curriculumCount;
        }

        public void setCurriculumCount(int curriculumCount) {
            this.curriculumCount = curriculumCount;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }
    }

}
