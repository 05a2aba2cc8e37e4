/*
 * Holds the list of subjects for one grade, each with an int id and a display name; the id reads 0
 * and the name and list null until set, and nothing is validated.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Subjects of a grade from index/searchGradeCurriculum.
 */
public class HomeBean {
    private List<GradeCurriculumListBean> gradeCurriculumList;

    public List<GradeCurriculumListBean> getGradeCurriculumList() {
        return gradeCurriculumList;
    }

    public void setGradeCurriculumList(List<GradeCurriculumListBean> gradeCurriculumList) {
        this.gradeCurriculumList = gradeCurriculumList;
    }

    public static class GradeCurriculumListBean {
        /**
         * Numeric here, unlike the String grade ids in the other grade holders of this package.
         */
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
}
