/*
 * Holds a pagination number and a list of testing-centre records, each with ids and counts. Counts
 * are boxed Integers that may be null, while ids are primitive ints that read as 0 when unset.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

public class ChapterBean {

    /**
     * A plain int, 0 when never set; this class does not use it to page the list.
     */
    private int pagination;

    public int getPagination() {
        return pagination;
    }

    public void setPagination(int pagination) {
        this.pagination = pagination;
    }

    /**
     * Null until setExamTestingCentreList is called; the getter returns the stored reference
     * itself.
     */
    private List<ExamTestingCentreListBean> examTestingCentreList;

    public List<ExamTestingCentreListBean> getExamTestingCentreList() {
        return examTestingCentreList;
    }

    public void setExamTestingCentreList(List<ExamTestingCentreListBean> examTestingCentreList) {
        this.examTestingCentreList = examTestingCentreList;
    }

    public static class ExamTestingCentreListBean {
        /**
         * The four count fields are Integer, so each can be null; unboxing a null one, as in `int
         * n = getErrorCount()`, throws NullPointerException.
         */
        private Integer errorCount;
        private Integer finishedQuestionCount;
        /**
         * The id fields are primitive, so an unset one reads as 0 rather than null.
         */
        private int gradeCurriculumId;
        private int gradeId;
        private int id;
        private Integer questionCount;
        private Integer testingCentreCount;
        private String title;

        public Integer getErrorCount() {
            return errorCount;
        }

        public Integer getFinishedQuestionCount() {
            return finishedQuestionCount;
        }

        public int getGradeCurriculumId() {
            return gradeCurriculumId;
        }

        public int getGradeId() {
            return gradeId;
        }

        public int getId() {
            return id;
        }

        public Integer getQuestionCount() {
            return questionCount;
        }

        public Integer getTestingCentreCount() {
            return testingCentreCount;
        }

        public String getTitle() {
            return title;
        }

        public void setErrorCount(Integer errorCount) {
            this.errorCount = errorCount;
        }

        public void setFinishedQuestionCount(Integer finishedQuestionCount) {
            this.finishedQuestionCount = finishedQuestionCount;
        }

        public void setGradeCurriculumId(int gradeCurriculumId) {
            this.gradeCurriculumId = gradeCurriculumId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuestionCount(Integer questionCount) {
            this.questionCount = questionCount;
        }

        public void setTestingCentreCount(Integer testingCentreCount) {
            this.testingCentreCount = testingCentreCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
