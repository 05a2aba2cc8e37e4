/*
 * Wraps a list of banner records, each a flat set of ints and strings with getters and setters and
 * no behaviour of its own.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

public class BannerBean {

    /**
     * Null until setBannersList is called, so code iterating it has to handle that case.
     */
    private List<BannerListBean> bannersList;

    public List<BannerListBean> getBannersList() {
        return bannersList;
    }

    public void setBannersList(List<BannerListBean> bannersList) {
        this.bannersList = bannersList;
    }

    public static class BannerListBean {

        private int bannerType;
        private int bannersId;
        private String content;
        private String coverImage;
        /**
         * createDate and updateDate are kept as raw strings; any parsing or date comparison is
         * left to the caller.
         */
        private String createDate;
        private int deptIds;
        private int modelId;
        private int primaryId;
        private int showStatus;
        /**
         * Only stored; nothing in this class orders bannersList by this value.
         */
        private int sortNum;
        private String updateDate;
        private String url;

        public int getBannerType() {
            return bannerType;
        }

        public int getBannersId() {
            return bannersId;
        }

        public String getContent() {
            return content;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getDeptIds() {
            return deptIds;
        }

        public int getModelId() {
            return modelId;
        }

        public int getPrimaryId() {
            return primaryId;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public int getSortNum() {
            return sortNum;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUrl() {
            return url;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }

        public void setBannersId(int bannersId) {
            this.bannersId = bannersId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDeptIds(int deptIds) {
            this.deptIds = deptIds;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public void setPrimaryId(int primaryId) {
            this.primaryId = primaryId;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
