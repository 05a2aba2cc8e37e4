/*
 * Holds the two filter lists a course screen picks from, each entry an int id with a display name,
 * plus a TagBean that pairs a tag name with a string id. The outer bean only stores the lists it
 * is given, and both stay null until their setters run, so callers must check for null before
 * iterating.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Live course filters: grade subjects (findGradeCurriculumByGradeId) and semesters (findSemester).
 */
public class ScreenBean {
    private List<GradeCurriculumListBean> gradeCurriculumList;
    private List<SemesterListBean> semesterList;

    public List<GradeCurriculumListBean> getGradeCurriculumList() {
        return gradeCurriculumList;
    }

    public List<SemesterListBean> getSemesterList() {
        return semesterList;
    }

    public void setGradeCurriculumList(List<GradeCurriculumListBean> gradeCurriculumList) {
        this.gradeCurriculumList = gradeCurriculumList;
    }

    public void setSemesterList(List<SemesterListBean> semesterList) {
        this.semesterList = semesterList;
    }

    /**
     * Same shape as SemesterListBean. It is kept as a separate type so the two lists cannot be
     * mixed up at compile time.
     */
    public static class GradeCurriculumListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class SemesterListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class TagBean {
        private String tagId;
        private String tagName;

        /**
         * Takes the name first and the id second, the reverse of the field order, so new
         * TagBean("Math", "3") gives tagName Math and tagId 3. With no other constructor, every
         * tag needs both values up front.
         */
        public TagBean(String tagName, String tagId) {
            this.tagName = tagName;
            this.tagId = tagId;
        }

        public String getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
