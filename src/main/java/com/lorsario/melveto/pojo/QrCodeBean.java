/*
 * Wraps a single QrCode record under applyQrCode; the outer class only holds that reference, and
 * QrCode stores an image, a mobile number, an id, audit fields and an empty ParamsBean as given,
 * with no logic. Unlike several other beans in this package, these classes do not implement
 * Serializable.
 */
package com.lorsario.melveto.pojo;

public class QrCodeBean {
    /**
     * Null until setApplyQrCode is called, so callers must check it before reading any QrCode
     * field.
     */
    private QrCode applyQrCode;
    public QrCode getApplyQrCode() {
        return applyQrCode;
    }
    public void setApplyQrCode(QrCode applyQrCode) {
        this.applyQrCode = applyQrCode;
    }
    public static class QrCode{
        private String applyCoverImage;
        private String applyMobile;
        /**
         * applyQrCodeId is an int and reads 0 when never set, so 0 cannot mark a real record apart
         * from an unset one.
         */
        private int applyQrCodeId;
        /**
         * createBy, createTime, updateBy and updateTime are plain Strings; no parsing or ordering
         * between the times is done here.
         */
        private String createBy;
        private String createTime;
        private ParamsBean params;
        private String remark;
        private String searchValue;
        private String updateBy;
        private String updateTime;

        public String getApplyCoverImage() {
            return applyCoverImage;
        }

        public void setApplyCoverImage(String applyCoverImage) {
            this.applyCoverImage = applyCoverImage;
        }

        public String getApplyMobile() {
            return applyMobile;
        }

        public void setApplyMobile(String applyMobile) {
            this.applyMobile = applyMobile;
        }

        public int getApplyQrCodeId() {
            return applyQrCodeId;
        }

        public void setApplyQrCodeId(int applyQrCodeId) {
            this.applyQrCodeId = applyQrCodeId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(String searchValue) {
            this.searchValue = searchValue;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Declares no fields, so an instance carries no data; all getParams can tell a caller is
         * whether params is null.
         */
        public static class ParamsBean {
        }
    }
}
