/*
 * Pairs the records of one page with the page count, the bound a caller has for requesting further
 * pages. Each Record is a flat set of strings describing one applicant's request.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * One page of trial sign-up records from api/my/studentApplyList.
 */
public class SignRecordBean {
    /**
     * Null until set, and holds only this page's records, not the full history.
     */
    private List<Record> list;
    /**
     * Zero by default, so an unset count reads as no pages.
     */
    private int pages;

    public List<Record> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public void setList(List<Record> list) {
        this.list = list;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public static class Record {
        /**
         * A string as received. No date parsing or time zone handling happens here, so sorting or
         * formatting is left to the caller.
         */
        private String createTime;
        private String studentApplyContent;
        /**
         * Grade and subject are free text, not ids, unlike the int ids in the filter beans. They
         * can be shown directly but cannot be matched against an id.
         */
        private String studentApplyGrade;
        private String studentApplyMobile;
        private String studentApplyName;
        private String studentApplySubject;

        public String getCreateTime() {
            return createTime;
        }

        public String getStudentApplyContent() {
            return studentApplyContent;
        }

        public String getStudentApplyGrade() {
            return studentApplyGrade;
        }

        public String getStudentApplyMobile() {
            return studentApplyMobile;
        }

        public String getStudentApplyName() {
            return studentApplyName;
        }

        public String getStudentApplySubject() {
            return studentApplySubject;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setStudentApplyContent(String studentApplyContent) {
            this.studentApplyContent = studentApplyContent;
        }

        public void setStudentApplyGrade(String studentApplyGrade) {
            this.studentApplyGrade = studentApplyGrade;
        }

        public void setStudentApplyMobile(String studentApplyMobile) {
            this.studentApplyMobile = studentApplyMobile;
        }

        public void setStudentApplyName(String studentApplyName) {
            this.studentApplyName = studentApplyName;
        }

        public void setStudentApplySubject(String studentApplySubject) {
            this.studentApplySubject = studentApplySubject;
        }
    }
}
