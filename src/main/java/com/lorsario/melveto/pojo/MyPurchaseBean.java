/*
 * Holds a shopping cart split into two lists that use the same nested entry type, so a valid entry
 * and an invalid entry carry identical fields. The class has no logic: getters return the stored
 * references and setters replace them, so a list handed out can be changed by whoever holds it.
 * Each entry implements MultiItemEntity, which lets a multi-item list adapter pick a row layout
 * from getItemType. Each entry also nests its own thumbnail-only teacher type.
 */
package com.lorsario.melveto.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Shopping cart from carts/cartList: valid and expired entries.
 */
public class MyPurchaseBean {
    /**
     * Typed as ValidCartsListBean as well, so an invalid entry differs from a valid one only by
     * which list holds it. Null until set.
     */
    private List<ValidCartsListBean> invalidCartsList;
    private List<ValidCartsListBean> validCartsList;

    public List<ValidCartsListBean> getInvalidCartsList() {
        return invalidCartsList;
    }

    public List<ValidCartsListBean> getValidCartsList() {
        return validCartsList;
    }

    public void setInvalidCartsList(List<ValidCartsListBean> invalidCartsList) {
        this.invalidCartsList = invalidCartsList;
    }

    public void setValidCartsList(List<ValidCartsListBean> validCartsList) {
        this.validCartsList = validCartsList;
    }

    /**
     * One cart entry, shared by both lists. Because it implements MultiItemEntity, getItemType
     * decides which layout an adapter from that library draws for the row.
     */
    public static class ValidCartsListBean implements MultiItemEntity {
        private int chapterNum;
        /**
         * currentPrice and originalPrice are separate doubles, and nothing here compares them or
         * derives one from the other.
         */
        private double currentPrice;
        private String endDateStr;
        private String gradeCurriculumName;
        private String gradeName;
        private int id;
        /**
         * A plain stored value that defaults to 0. getItemType returns exactly what setItemType
         * last stored and derives nothing from the other fields.
         */
        private int itemType;
        private String name;
        private double originalPrice;
        /**
         * Selection flag kept on the entry itself, false by default. Nothing here keeps it in step
         * with other entries or with any total.
         */
        private boolean select;
        private String startDateStr;
        private List<TeacherListBean> teacherList;
        private String versionName;

        public int getChapterNum() {
            return chapterNum;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public String getGradeCurriculumName() {
            return gradeCurriculumName;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getName() {
            return name;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public boolean isSelect() {
            return select;
        }

        public String getStartDateStr() {
            return startDateStr;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setChapterNum(int chapterNum) {
            this.chapterNum = chapterNum;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public void setGradeCurriculumName(String gradeCurriculumName) {
            this.gradeCurriculumName = gradeCurriculumName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public void setTeacherList(List<TeacherListBean> teacherList) {
            this.teacherList = teacherList;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * Holds only a thumbnail string per teacher. It is a different class from the
         * TeacherListBean types nested in other beans, so an import must name the right enclosing
         * class.
         */
        public static class TeacherListBean {
            private String thumb;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
