/*
 * Holds course material data: two lists of document entries, a report link string and a list of
 * name and skipTag pairs, each accessed through plain getters and setters. Both document lists use
 * the same element class, so one entry type serves both learning materials and live-room
 * courseware. Lists are stored and returned by reference, and none of the classes here implements
 * Serializable.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * 课件资料
 */
public class CourseWareBean {
    private List<LiveCurriculumDocListBean> learningMaterialsList; //课件、课堂资料、自定义资料
    /**
     * A single string, stored as given with no URL check; null until set.
     */
    private String learningReportDetailUrl; //学习报告
    /**
     * Same element type as learningMaterialsList but a separate list. An entry added to one does
     * not appear in the other unless the same object is put in both.
     */
    private List<LiveCurriculumDocListBean> liveCurriculumDocList; //直播间的课件
    private List<ShowListBean> showList;

    public List<LiveCurriculumDocListBean> getLearningMaterialsList() {
        return learningMaterialsList;
    }

    public String getLearningReportDetailUrl() {
        return learningReportDetailUrl;
    }

    public List<LiveCurriculumDocListBean> getLiveCurriculumDocList() {
        return liveCurriculumDocList;
    }

    public List<ShowListBean> getShowList() {
        return showList;
    }

    public void setLearningMaterialsList(List<LiveCurriculumDocListBean> learningMaterialsList) {
        this.learningMaterialsList = learningMaterialsList;
    }

    public void setLearningReportDetailUrl(String learningReportDetailUrl) {
        this.learningReportDetailUrl = learningReportDetailUrl;
    }

    public void setLiveCurriculumDocList(List<LiveCurriculumDocListBean> liveCurriculumDocList) {
        this.liveCurriculumDocList = liveCurriculumDocList;
    }

    public void setShowList(List<ShowListBean> showList) {
        this.showList = showList;
    }

    public static class LiveCurriculumDocListBean {

        private String createTime;
        /**
         * fid and size are long, so values above Integer.MAX_VALUE (2147483647) fit, while id and
         * liveCurriculumDetailsId are int.
         */
        private long fid;
        private int id;
        private int liveCurriculumDetailsId;
        private String name;
        /**
         * Int kept as given; this class defines no named values for it, and it is 0 when never
         * set.
         */
        private int pptAnimation;
        private long size;
        private int type;
        private String url;

        public String getCreateTime() {
            return createTime;
        }

        public long getFid() {
            return fid;
        }

        public int getId() {
            return id;
        }

        public int getLiveCurriculumDetailsId() {
            return liveCurriculumDetailsId;
        }

        public String getName() {
            return name;
        }

        public int getPptAnimation() {
            return pptAnimation;
        }

        public long getSize() {
            return size;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFid(long fid) {
            this.fid = fid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLiveCurriculumDetailsId(int liveCurriculumDetailsId) {
            this.liveCurriculumDetailsId = liveCurriculumDetailsId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPptAnimation(int pptAnimation) {
            this.pptAnimation = pptAnimation;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One entry of showList, pairing a name with a skipTag number.
     */
    public static class ShowListBean {

        private String name;
        /**
         * Int stored with the entry name; no values for it are defined here, and it reads 0 when
         * never set.
         */
        private int skipTag;

        public String getName() {
            return name;
        }

        public int getSkipTag() {
            return skipTag;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSkipTag(int skipTag) {
            this.skipTag = skipTag;
        }
    }
}
