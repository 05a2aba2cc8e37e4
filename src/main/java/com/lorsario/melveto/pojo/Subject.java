/*
 * Wraps the subject list offered when signing up, each entry a string id with a display name.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Subject list of api/index/subjectList for the sign-up picker.
 */
public class Subject {
    private List<SubjectBean> subjectList;

    public List<SubjectBean> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<SubjectBean> subjectList) {
        this.subjectList = subjectList;
    }

    public static class SubjectBean {
        /**
         * A String, not an int as in the other subject beans, so comparing it with an int id needs
         * a conversion first.
         */
        private String curriculumSubjectId;
        private String name;

        public String getCurriculumSubjectId() {
            return curriculumSubjectId;
        }

        public String getName() {
            return name;
        }

        public void setCurriculumSubjectId(String curriculumSubjectId) {
            this.curriculumSubjectId = curriculumSubjectId;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
