/*
 * Holds an order's refund progress: the order number, amount and status name, plus a list of
 * progress steps. Each step implements MultiItemEntity, so a multi-item adapter can pick a layout
 * per step from getItemType.
 */
package com.lorsario.melveto.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Refund progress of an order from order/refundSchedule.
 */
public class RefundProgressBean {
    private String orderSn;
    private List<RefundListBean> refundList;
    /**
     * The refund amount is a String here, unlike the double amounts on an order. It is kept as
     * given and needs parsing before any arithmetic.
     */
    private String refundMoney;
    private String statusName;

    public String getOrderSn() {
        return orderSn;
    }

    public List<RefundListBean> getRefundList() {
        return refundList;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setRefundList(List<RefundListBean> refundList) {
        this.refundList = refundList;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public static class RefundListBean implements MultiItemEntity {
        private String content;
        /**
         * Returned unchanged by getItemType and 0 when not set, so an unset step uses whatever
         * layout type 0 maps to.
         */
        private int itemType;
        /**
         * The field name keeps its underscore, and so do its accessors, getRefund_time and
         * setRefund_time.
         */
        private String refund_time;

        public String getContent() {
            return content;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }
    }
}
