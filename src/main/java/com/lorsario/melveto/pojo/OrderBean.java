/*
 * Models a list of orders as nested holders. Each order carries payment, delivery, coupon and
 * refund details plus a list of detail lines, and each line wraps one live-course object with its
 * teachers. Data is read downward through getters, from ordersList to ordersDetailList to
 * liveCurriculum to teacherList, and any level may be null when not set. No method computes
 * anything; amounts, statuses and times are stored as supplied.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Orders from order/list.
 */
public class OrderBean {
    /**
     * Null until set. getOrdersList hands back this same list, not a copy.
     */
    private List<OrdersListBean> ordersList;

    public List<OrdersListBean> getOrdersList() {
        return ordersList;
    }

    public void setOrdersList(List<OrdersListBean> ordersList) {
        this.ordersList = ordersList;
    }

    /**
     * One line of an order. It holds only a reference to the course the line refers to.
     */
    public static class OrdersDetailListBean {
        private LiveCurriculumBean liveCurriculum;

        public LiveCurriculumBean getLiveCurriculum() {
            return liveCurriculum;
        }

        public void setLiveCurriculum(LiveCurriculumBean liveCurriculum) {
            this.liveCurriculum = liveCurriculum;
        }

        /**
         * Course details for an order line. Dates are plain strings, so nothing here checks that
         * startDateStr comes before endDateStr or that either is well formed.
         */
        public static class LiveCurriculumBean {
            private int chapterNum;
            private double currentPrice;
            private String endDateStr;
            private String gradeName;
            private String name;
            private String startDateStr;
            /**
             * Typed with the TeacherListBean nested right here, which has name, thumb and title,
             * unlike the thumbnail-only teacher types of other beans.
             */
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

            public String getGradeName() {
                return gradeName;
            }

            public String getName() {
                return name;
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

            public void setEndDateStr(String endDateStr) {
                this.endDateStr = endDateStr;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public void setName(String name) {
                this.name = name;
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
             * Teacher shown for an order's course. All three fields are strings with no format
             * check.
             */
            public static class TeacherListBean {
                private String name;
                private String thumb;
                private String title;

                public String getName() {
                    return name;
                }

                public String getThumb() {
                    return thumb;
                }

                public String getTitle() {
                    return title;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }

    /**
     * A single order. Money, status and timestamps sit side by side with no logic, so when they
     * are set by hand nothing keeps related fields in step.
     */
    public static class OrdersListBean {
        private int accountId;
        private String accountName;
        private String consignee;
        private String consigneeAddress;
        private String consigneeMobile;
        /**
         * couponMoney and payMoney are doubles, so sums carry binary rounding. For example, 0.1 +
         * 0.2 gives 0.30000000000000004, which matters when adding or comparing amounts.
         */
        private double couponMoney;
        private String couponName;
        /**
         * All times in this class are strings, with no parsing or time zone handling. Comparing
         * two of them compares text, not instants, unless the caller parses them first.
         */
        private String createTime;
        private String deliveryTime;
        /**
         * orderSn is a string identifier, separate from the int accountId. Nothing here links an
         * order to its account beyond storing both.
         */
        private String orderSn;
        /**
         * Detail lines of this order. Null until set, and returned as the same list that was
         * stored.
         */
        private List<OrdersDetailListBean> ordersDetailList;
        private double payMoney;
        /**
         * payStatus and payStatusName are independent. Setting one does not update the other, so a
         * code and its label can disagree if only one is changed.
         */
        private int payStatus;
        private String payStatusName;
        private String payTime;
        private String receivingTime;
        /**
         * The refund fields are all strings and stay null unless set. Nothing fills them by
         * default.
         */
        private String refundCause;
        private String refundFailedTime;
        private String refundSuccessTime;
        private String refundTime;
        private String updateTime;

        public int getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public List<OrdersDetailListBean> getOrdersDetailList() {
            return ordersDetailList;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public String getPayStatusName() {
            return payStatusName;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getReceivingTime() {
            return receivingTime;
        }

        public String getRefundCause() {
            return refundCause;
        }

        public String getRefundFailedTime() {
            return refundFailedTime;
        }

        public String getRefundSuccessTime() {
            return refundSuccessTime;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public void setConsigneeMobile(String consigneeMobile) {
            this.consigneeMobile = consigneeMobile;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setOrdersDetailList(List<OrdersDetailListBean> ordersDetailList) {
            this.ordersDetailList = ordersDetailList;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public void setPayStatusName(String payStatusName) {
            this.payStatusName = payStatusName;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setReceivingTime(String receivingTime) {
            this.receivingTime = receivingTime;
        }

        public void setRefundCause(String refundCause) {
            this.refundCause = refundCause;
        }

        public void setRefundFailedTime(String refundFailedTime) {
            this.refundFailedTime = refundFailedTime;
        }

        public void setRefundSuccessTime(String refundSuccessTime) {
            this.refundSuccessTime = refundSuccessTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
