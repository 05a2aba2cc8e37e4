/*
 * Wraps one page of learning reports in a pageInfo object that carries the report list and a pages
 * count. Each report is a flat set of strings about a taught lesson, its teacher and the feedback,
 * with nothing parsed and no logic. Data is read downward through getPageInfo, getList and the
 * report getters, and any level can be null when not set.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * One page of learning reports from api/curriculum/selectTeacherCurriculumEvaluateList.
 */
public class ReportBean {
    /**
     * Null until set, so getPageInfo().getList() throws a NullPointerException if nothing was
     * stored. Check each level.
     */
    private PageInfoBean pageInfo;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class PageInfoBean {
        /**
         * Reports on this page, returned as the stored list itself. Null until set.
         */
        private List<Report> list;
        /**
         * Only list and pages are kept here, and no current page index is stored. A caller
         * tracking pagination has to compare its own page number with this value.
         */
        private int pages;

        public List<Report> getList() {
            return list;
        }

        public int getPages() {
            return pages;
        }

        public void setList(List<Report> list) {
            this.list = list;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * One report. Every field is a String, including dates and hours: an hours value of 1.5
         * stays the text 1.5, and no arithmetic or date comparison happens here.
         */
        public static class Report {
            private String classContent;
            private String classroomPerformance;
            private String createTime;
            private String homework;
            private String subjectName;
            /**
             * Start and end dates are separate strings, and nothing checks their order or format.
             */
            private String teacherCurriculumEndDate;
            private String teacherCurriculumHours;
            private String teacherCurriculumName;
            private String teacherCurriculumStartDate;
            /**
             * teacherHeadPortrait and teacherLevelIcon are stored as given; nothing here loads or
             * validates them.
             */
            private String teacherHeadPortrait;
            private String teacherLevelIcon;
            private String teacherName;
            /**
             * Like the other text fields, null until set, so callers displaying it must handle a
             * missing value.
             */
            private String teachingArrangement;

            public String getClassContent() {
                return classContent;
            }

            public String getClassroomPerformance() {
                return classroomPerformance;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getHomework() {
                return homework;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getTeacherCurriculumEndDate() {
                return teacherCurriculumEndDate;
            }

            public String getTeacherCurriculumHours() {
                return teacherCurriculumHours;
            }

            public String getTeacherCurriculumName() {
                return teacherCurriculumName;
            }

            public String getTeacherCurriculumStartDate() {
                return teacherCurriculumStartDate;
            }

            public String getTeacherHeadPortrait() {
                return teacherHeadPortrait;
            }

            public String getTeacherLevelIcon() {
                return teacherLevelIcon;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getTeachingArrangement() {
                return teachingArrangement;
            }

            public void setClassContent(String classContent) {
                this.classContent = classContent;
            }

            public void setClassroomPerformance(String classroomPerformance) {
                this.classroomPerformance = classroomPerformance;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setHomework(String homework) {
                this.homework = homework;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public void setTeacherCurriculumEndDate(String teacherCurriculumEndDate) {
                this.teacherCurriculumEndDate = teacherCurriculumEndDate;
            }

            public void setTeacherCurriculumHours(String teacherCurriculumHours) {
                this.teacherCurriculumHours = teacherCurriculumHours;
            }

            public void setTeacherCurriculumName(String teacherCurriculumName) {
                this.teacherCurriculumName = teacherCurriculumName;
            }

            public void setTeacherCurriculumStartDate(String teacherCurriculumStartDate) {
                this.teacherCurriculumStartDate = teacherCurriculumStartDate;
            }

            public void setTeacherHeadPortrait(String teacherHeadPortrait) {
                this.teacherHeadPortrait = teacherHeadPortrait;
            }

            public void setTeacherLevelIcon(String teacherLevelIcon) {
                this.teacherLevelIcon = teacherLevelIcon;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public void setTeachingArrangement(String teachingArrangement) {
                this.teachingArrangement = teachingArrangement;
            }
        }
    }
}
