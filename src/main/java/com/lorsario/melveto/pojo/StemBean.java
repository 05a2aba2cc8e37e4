/*
 * Holds one page of test papers plus an int pagination value. Each paper offers an id, a title, a
 * question count and a time limit.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * One page of mock-test papers from exam/testPaperList.
 */
public class StemBean {
    /**
     * Zero when unset. This class does not derive it from the list size.
     */
    private int pagination;
    private List<TestPaperListBean> testPaperList;

    public int getPagination() {
        return pagination;
    }

    public List<TestPaperListBean> getTestPaperList() {
        return testPaperList;
    }

    public void setPagination(int pagination) {
        this.pagination = pagination;
    }

    public void setTestPaperList(List<TestPaperListBean> testPaperList) {
        this.testPaperList = testPaperList;
    }

    public static class TestPaperListBean {
        /**
         * Identifies the paper. It is zero by default, so an entry whose id was never set reads as
         * 0.
         */
        private int id;
        private String title;
        /**
         * Stored as given. Nothing here checks it against the questions actually loaded.
         */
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
}
