/*
 * Wraps a single list of grade entries, each pairing a String id with a display name; all are
 * stored as given and stay null until set, the list included.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Grade list of api/index/gradeList for the grade pickers.
 */
public class Grade {
    private List<GradeBean> gradeList;

    public List<GradeBean> getGradeList() {
        return gradeList;
    }

    public void setGradeList(List<GradeBean> gradeList) {
        this.gradeList = gradeList;
    }

    public static class GradeBean {
        /**
         * Held as a String, not a number, so compare it with equals.
         */
        private String curriculumGradeId;
        private String name;

        public String getCurriculumGradeId() {
            return curriculumGradeId;
        }

        public String getName() {
            return name;
        }

        public void setCurriculumGradeId(String curriculumGradeId) {
            this.curriculumGradeId = curriculumGradeId;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
