/*
 * Gathers one test report: the papers listed, a single summary object, and a tally of wrongly
 * answered questions by title. The three parts are independent fields with plain getters and
 * setters and no logic. Nothing checks that the tallies agree with the papers or with the summary.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Mock-test report from exam/testReport.
 */
public class MyTestReportBean {
    private List<TestPaperListBean> testPaperList;
    private TestReportBean testReport;
    private List<WrongQuestionsListBean> wrongQuestionsList;

    public List<TestPaperListBean> getTestPaperList() {
        return testPaperList;
    }

    public TestReportBean getTestReport() {
        return testReport;
    }

    public List<WrongQuestionsListBean> getWrongQuestionsList() {
        return wrongQuestionsList;
    }

    public void setTestPaperList(List<TestPaperListBean> testPaperList) {
        this.testPaperList = testPaperList;
    }

    public void setTestReport(TestReportBean testReport) {
        this.testReport = testReport;
    }

    public void setWrongQuestionsList(List<WrongQuestionsListBean> wrongQuestionsList) {
        this.wrongQuestionsList = wrongQuestionsList;
    }

    /**
     * One paper in the report. id, title and question count are plain values that default to 0 or
     * null when absent.
     */
    public static class TestPaperListBean {
        private int id;
        private String title;
        private int totalQuestionNum;
        /** Time allowed, in minutes. */
        private int time;

        public int getTime() {
            return time;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalQuestionNum() {
            return totalQuestionNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalQuestionNum(int totalQuestionNum) {
            this.totalQuestionNum = totalQuestionNum;
        }
    }

    /**
     * Summary figures held as given. averageTime is text rather than a number, so no arithmetic or
     * unit conversion happens here.
     */
    public static class TestReportBean {
        private String averageTime;
        /**
         * correctCount and errorCount are separate ints, and nothing relates them to
         * totalQuestionNum of a paper. For example, with 8 correct and 2 wrong, a total of 10
         * exists only if the caller adds them.
         */
        private int correctCount;
        private int errorCount;
        /**
         * An int stored and returned unchanged, 0 when unset; nothing here derives it from the
         * counts.
         */
        private int radio;
        /** Title of the paper reported on. */
        private String title;

        public String getTitle() {
            return title;
        }

        public String getAverageTime() {
            return averageTime;
        }

        public int getCorrectCount() {
            return correctCount;
        }

        public int getErrorCount() {
            return errorCount;
        }

        public int getRadio() {
            return radio;
        }

        public void setAverageTime(String averageTime) {
            this.averageTime = averageTime;
        }

        public void setCorrectCount(int correctCount) {
            this.correctCount = correctCount;
        }

        public void setErrorCount(int errorCount) {
            this.errorCount = errorCount;
        }

        public void setRadio(int radio) {
            this.radio = radio;
        }
    }

    /**
     * One row of the wrong-question tally: a title with its count, which defaults to 0.
     */
    public static class WrongQuestionsListBean {
        private int count;
        private String title;

        public int getCount() {
            return count;
        }

        public String getTitle() {
            return title;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
