/*
 * Groups coupons into three lists of the same entry type: couponList, pastCouponList and
 * usedCouponList. Each list is null until set. An entry holds a price, two texts and a validity
 * date string.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * My coupons from my/myCoupon: valid, used and expired lists.
 */
public class CouponBean {
    /**
     * The three groups are held as separate lists rather than flagged per entry, so the list a
     * coupon sits in is its only state.
     */
    private List<CouponListBean> couponList;
    private List<CouponListBean> pastCouponList;
    private List<CouponListBean> usedCouponList;

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public List<CouponListBean> getPastCouponList() {
        return pastCouponList;
    }

    public List<CouponListBean> getUsedCouponList() {
        return usedCouponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public void setPastCouponList(List<CouponListBean> pastCouponList) {
        this.pastCouponList = pastCouponList;
    }

    public void setUsedCouponList(List<CouponListBean> usedCouponList) {
        this.usedCouponList = usedCouponList;
    }

    /**
     * Not the same type as DirectDetailsBean.CouponListBean, which adds id and lacks validDate.
     */
    public static class CouponListBean {
        private double price;
        private String subhead;
        private String title;
        /**
         * Kept as given; no date parsing happens here.
         */
        private String validDate;

        public double getPrice() {
            return price;
        }

        public String getSubhead() {
            return subhead;
        }

        public String getTitle() {
            return title;
        }

        public String getValidDate() {
            return validDate;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }
    }
}
