/*
 * Plain data holder for a page of reviews: an int pagination value plus a list of nested review
 * records, each exposing its fields only through matching getter and setter pairs. No method
 * validates or converts anything, so whatever a setter receives, including null, is what the
 * getter later returns. Until set, the String and List fields read as null and the int fields as
 * 0, so callers must check for null before iterating or displaying.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * One page of video course reviews from videoCurriculum/videoEvaluatesList.
 */
public class EvaluateBean {
    private int pagination;
    /**
     * The getter hands back this same list object rather than a copy, so changes made through it
     * alter the bean.
     */
    private List<VideoEvaluatesListBean> videoEvaluatesList;

    public int getPagination() {
        return pagination;
    }

    public List<VideoEvaluatesListBean> getVideoEvaluatesList() {
        return videoEvaluatesList;
    }

    public void setPagination(int pagination) {
        this.pagination = pagination;
    }

    public void setVideoEvaluatesList(List<VideoEvaluatesListBean> videoEvaluatesList) {
        this.videoEvaluatesList = videoEvaluatesList;
    }

    /**
     * One review row, with every value kept exactly as stored, so times and names stay unparsed
     * strings and the label list may be null.
     */
    public static class VideoEvaluatesListBean {
        private String content;
        private String createTime;
        private String gradeName;
        private String headPortrait;
        private List<String> labelsList;
        private String name;
        private String picture;
        private int synthesizeLevel;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public List<String> getLabelsList() {
            return labelsList;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public int getSynthesizeLevel() {
            return synthesizeLevel;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public void setLabelsList(List<String> labelsList) {
            this.labelsList = labelsList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setSynthesizeLevel(int synthesizeLevel) {
            this.synthesizeLevel = synthesizeLevel;
        }
    }
}
