/*
 * Carries a page of video course items plus count and pagination ints. Each item implements the
 * adapter library's MultiItemEntity, so a multi-type list adapter reads getItemType() to pick its
 * layout. Each item also stores a spanSize int that a grid can read. The static constants give two
 * type values and two span values for callers to assign to these fields.
 */
package com.lorsario.melveto.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class VideoBean {

    /**
     * itemType defaults to 0, the same value as video_tab, so an item whose type is never set
     * reports as video_tab.
     */
    public static final int video_tab = 0;
    public static final int video_list = 1;

    /**
     * spanSize defaults to 0, which matches neither tab_span_size nor list_span_size until
     * setSpanSize is called.
     */
    public static final int tab_span_size = 2;
    public static final int list_span_size = 1;

    /**
     * Null until set; the getter hands back the stored list itself.
     */
    private List<VideoCurriculumListBean> videoCurriculumList;
    private int count;
    private int pagination;

    public int getCount() {
        return count;
    }

    public int getPagination() {
        return pagination;
    }

    public List<VideoCurriculumListBean> getVideoCurriculumList() {
        return videoCurriculumList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPagination(int pagination) {
        this.pagination = pagination;
    }

    public void setVideoCurriculumList(List<VideoCurriculumListBean> videoCurriculumList) {
        this.videoCurriculumList = videoCurriculumList;
    }

    public static class VideoCurriculumListBean implements MultiItemEntity {

        private int id;
        private String name;
        /**
         * Both prices are doubles, so a value such as 19.9 is held as the nearest binary fraction,
         * and display code decides the visible digits.
         */
        private double originalPrice;
        private int playNumber;
        private double currentPrice;
        private String coverImage;
        private int tag;
        private String versionName;
        private int spanSize;
        private int itemType;

        public String getCoverImage() {
            return coverImage;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns only the stored itemType. Nothing here derives it from other fields, so it
         * changes only through setItemType.
         */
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

        public int getPlayNumber() {
            return playNumber;
        }

        public int getSpanSize() {
            return spanSize;
        }

        public int getTag() {
            return tag;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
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

        public void setPlayNumber(int playNumber) {
            this.playNumber = playNumber;
        }

        public void setSpanSize(int spanSize) {
            this.spanSize = spanSize;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
