/*
 * Holds a single list of course entries to be bought. Each entry carries counts, two prices,
 * preformatted date strings, grade and course names, and a list of teachers that hold only a
 * thumb. It is a plain holder: no totals are computed and nothing is validated here.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Confirm-order answer of liveCurriculum/buyNow: the live courses being bought.
 */
public class ConfirmOrderBean {
    /**
     * Null until set, so callers must tell that case apart from an empty list.
     */
    private List<LiveCurriculumListBean> liveCurriculumList;

    public List<LiveCurriculumListBean> getLiveCurriculumList() {
        return liveCurriculumList;
    }

    public void setLiveCurriculumList(List<LiveCurriculumListBean> liveCurriculumList) {
        this.liveCurriculumList = liveCurriculumList;
    }

    public static class LiveCurriculumListBean {
        /**
         * An int that stays 0 when never set.
         */
        private int chapterNum;
        /**
         * Both prices are doubles, so sums over several entries can carry binary rounding; format
         * them before display.
         */
        private double currentPrice;
        /**
         * Dates stay the strings they were given. Nothing here parses them, so their format is
         * whatever the setter received.
         */
        private String endDateStr;
        private String gradeCurriculumName;
        private String gradeName;
        private String name;
        private double originalPrice;
        private String startDateStr;
        private List<TeacherListBean> teacherList;

        public int getChapterNum() {
            return chapterNum;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public String getGradeCurriculumName() {
            return gradeCurriculumName;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getName() {
            return name;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public String getStartDateStr() {
            return startDateStr;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        public void setChapterNum(int chapterNum) {
            this.chapterNum = chapterNum;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public void setGradeCurriculumName(String gradeCurriculumName) {
            this.gradeCurriculumName = gradeCurriculumName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public void setTeacherList(List<TeacherListBean> teacherList) {
            this.teacherList = teacherList;
        }

        /**
         * A different class from DirectDetailsBean.TeacherListBean despite the same simple name.
         * This one holds only thumb, so imports must pick the right nested type.
         */
        public static class TeacherListBean {
            private String thumb;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
