/*
 * Holds a list of entries, each with two integer ids, a name and four counts, behind plain getter
 * and setter pairs with no logic of their own. Values go in only through the setters and come out
 * only through the getters, so a holder can be filled field by field in any order.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

public class SubjectStemBean {

    /**
     * Stays null until setExamTestingCentreList is called. The getter returns this same list
     * object, so edits made through it change this bean's contents.
     */
    private List<ExamTestingCentreListBean> examTestingCentreList;

    public List<ExamTestingCentreListBean> getExamTestingCentreList() {
        return examTestingCentreList;
    }

    public void setExamTestingCentreList(List<ExamTestingCentreListBean> examTestingCentreList) {
        this.examTestingCentreList = examTestingCentreList;
    }

    /**
     * Declared as a nested static class, so entries can be created without an outer
     * SubjectStemBean instance.
     */
    public static class ExamTestingCentreListBean {
        /**
         * Both ids are primitive ints, so they read 0 when never set.
         */
        private int gradeCurriculumId;
        private int gradeId;
        private String name;
        /**
         * The four counts are boxed Integer, so an unset count reads as null rather than 0.
         * Unboxing it, as in getQuestionCount() + 1, then throws NullPointerException.
         */
        private Integer testingCentreCount;
        private Integer questionCount;
        private Integer finishedQuestionCount;
        private Integer errorCount;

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

        public String getName() {
            return name;
        }

        public Integer getQuestionCount() {
            return questionCount;
        }

        public Integer getTestingCentreCount() {
            return testingCentreCount;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setQuestionCount(Integer questionCount) {
            this.questionCount = questionCount;
        }

        public void setTestingCentreCount(Integer testingCentreCount) {
            this.testingCentreCount = testingCentreCount;
        }
    }
}
