/*
 * Holds the filter options for a live-course list as four lists: curriculum categories, status
 * entries, tags and types, each with its own element class and each read and written through plain
 * getters and setters. Unlike CourseDetailsBean it does not implement Serializable. Lists are
 * stored and returned by reference, with no copies.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 *直播筛选条件
 */
public class CourseScreenBean {

    private List<GradeCurriculumListBean> gradeCurriculumList;//课程分类排序
    private List<StatusListBean> statusList; //排序
    /**
     * The element type ScreenBean.TagBean belongs to ScreenBean, not to this class; this field
     * only stores a list of it and is null until set.
     */
    private List<ScreenBean.TagBean> tagBean;
    private List<TypeListBean> typeList;

    public List<GradeCurriculumListBean> getGradeCurriculumList() {
        return gradeCurriculumList;
    }

    public List<StatusListBean> getStatusList() {
        return statusList;
    }

    public List<ScreenBean.TagBean> getTagBean() {
        return tagBean;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setGradeCurriculumList(List<GradeCurriculumListBean> gradeCurriculumList) {
        this.gradeCurriculumList = gradeCurriculumList;
    }

    public void setStatusList(List<StatusListBean> statusList) {
        this.statusList = statusList;
    }

    public void setTagBean(List<ScreenBean.TagBean> tagBean) {
        this.tagBean = tagBean;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * One category entry. gradeId is an int while gradeName is an Object, so the name comes back
     * untyped and may need a cast or a toString call.
     */
    public static class GradeCurriculumListBean {

        /**
         * The timestamps differ in type: createDate is an Object and updateDate a String.
         */
        private Object createDate;
        private Object delStatus;
        private int gradeId;
        private Object gradeName;
        private int id;
        private String name;
        private String updateDate;

        public Object getCreateDate() {
            return createDate;
        }

        public Object getDelStatus() {
            return delStatus;
        }

        public int getGradeId() {
            return gradeId;
        }

        public Object getGradeName() {
            return gradeName;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public void setDelStatus(Object delStatus) {
            this.delStatus = delStatus;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public void setGradeName(Object gradeName) {
            this.gradeName = gradeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }


    /**
     * Same shape as TypeListBean, an int id and a String name, but a separate class, so a value of
     * one cannot be passed where the other is expected.
     */
    public static class StatusListBean {

        /**
         * An unset id reads as 0, the same as an entry whose id really is 0.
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

    public static class TypeListBean {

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
