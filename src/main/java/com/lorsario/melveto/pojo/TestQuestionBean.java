/*
 * Groups one practice question: its text and metadata, its answer options, a pair of correct and
 * error counts, and a collTag int. Nested holder classes carry the question and the counts. The
 * option list reuses the option type nested in AnswerBean, so both beans share one option shape.
 * Nothing here links the options to the question; each part is set and read on its own.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * 练习题
 */
public class TestQuestionBean {

    /**
     * Null until set, so check getMapCount() before reading its counts.
     */
    private MapCountBean mapCount;

    private ExamQuestionBean examQuestion;

    /**
     * Primitive, so it reads 0 when never set.
     */
    private int collTag;
    private List<AnswerBean.ExamOptionListBean> examOptionList;

    public int getCollTag() {
        return collTag;
    }

    public List<AnswerBean.ExamOptionListBean> getExamOptionList() {
        return examOptionList;
    }

    public ExamQuestionBean getExamQuestion() {
        return examQuestion;
    }

    public MapCountBean getMapCount() {
        return mapCount;
    }

    public void setCollTag(int collTag) {
        this.collTag = collTag;
    }

    public void setExamOptionList(List<AnswerBean.ExamOptionListBean> examOptionList) {
        this.examOptionList = examOptionList;
    }

    public void setExamQuestion(ExamQuestionBean examQuestion) {
        this.examQuestion = examQuestion;
    }

    public void setMapCount(MapCountBean mapCount) {
        this.mapCount = mapCount;
    }

    /**
     * Both counts are primitive ints, so an unset pair reads 0 and 0.
     */
    public static class MapCountBean {
        private int correctCount;
        private int errorCount;

        public int getCorrectCount() {
            return correctCount;
        }

        public int getErrorCount() {
            return errorCount;
        }

        public void setCorrectCount(int correctCount) {
            this.correctCount = correctCount;
        }

        public void setErrorCount(int errorCount) {
            this.errorCount = errorCount;
        }
    }

    public static class ExamQuestionBean {
        private String analysis;
        /**
         * examQuestionId and id are separate fields; setting one leaves the other unchanged.
         */
        private int examQuestionId;
        private int id;
        /**
         * Stored as one String exactly as passed in; no splitting or checking happens here.
         */
        private String letterOptions;
        private int testParperId;
        private String title;
        private int type;

        public String getAnalysis() {
            return analysis;
        }

        public int getExamQuestionId() {
            return examQuestionId;
        }

        public int getId() {
            return id;
        }

        public String getLetterOptions() {
            return letterOptions;
        }

        public int getTestParperId() {
            return testParperId;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public void setExamQuestionId(int examQuestionId) {
            this.examQuestionId = examQuestionId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLetterOptions(String letterOptions) {

            this.letterOptions = letterOptions;
        }

        public void setTestParperId(int testParperId) {
            this.testParperId = testParperId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
