/*
 * Models one row of an order-detail list that mixes three kinds of rows. The
 * BaseRecyclerViewAdapterHelper library's MultiItemEntity interface exposes the row kind through
 * getItemType, so an adapter from that library can pick how to show each row. The row kind sits in
 * itemType and the matching data sits in the payload fields: an AddressBean, an OrderInfoBean, or
 * entries from OrderBean for the order and its content. Nothing here ties itemType to which
 * payload is set, so the code building the rows must set both in step.
 */
package com.lorsario.melveto.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderDetailsBean implements MultiItemEntity {

    /**
     * The three intended values for itemType; setItemType takes any int, so a value outside 0 to 2
     * matches none of them.
     */
    public static final int ORDER_CONTENT = 0;
    public static final int ORDER_ADDRESS = 1;
    public static final int ORDER_INFO = 2;

    //0 代表订单里面的内容,1 代表收货信息,2 代表订单信息
    private int itemType;

    private AddressBean addressBean;
    private OrderInfoBean orderInfoBean;
    private OrderBean.OrdersListBean orders; //订单信息
    private OrderBean.OrdersDetailListBean ordersDetailListBean; //订单详情 中的内容

    public AddressBean getAddressBean() {
        return addressBean;
    }

    /**
     * Required by MultiItemEntity; returns the stored itemType, which is 0 if setItemType was
     * never called, and 0 equals ORDER_CONTENT, so an unset row reads as an order-content row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public OrderInfoBean getOrderInfoBean() {
        return orderInfoBean;
    }

    public OrderBean.OrdersListBean getOrders() {
        return orders;
    }

    public OrderBean.OrdersDetailListBean getOrdersDetailListBean() {
        return ordersDetailListBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setOrderInfoBean(OrderInfoBean orderInfoBean) {
        this.orderInfoBean = orderInfoBean;
    }

    public void setOrders(OrderBean.OrdersListBean orders) {
        this.orders = orders;
    }

    public void setOrdersDetailListBean(OrderBean.OrdersDetailListBean ordersDetailListBean) {
        this.ordersDetailListBean = ordersDetailListBean;
    }

    /**
     * Groups consignee details with coupon and payment fields for the shipping-info row; values
     * are stored as given, with Strings null and numbers 0 until set.
     */
    public static class AddressBean {
        private int accountId;
        private String consigneeAddress;
        private String consignee;
        private String couponName;
        /**
         * couponMoney is a binary double, so amounts like 0.1 are not stored exactly; 0.3 - 0.1
         * gives 0.19999999999999998, so round before display or comparison.
         */
        private double couponMoney;
        private String consigneeMobile;
        private String accountName;
        /**
         * payStatus also exists in OrderInfoBean; the two are separate fields and nothing here
         * keeps them equal.
         */
        private int payStatus;

        public int getAccountId() {
            return accountId;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCouponName() {
            return couponName;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public String getAccountName() {
            return accountName;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public void setConsigneeMobile(String consigneeMobile) {
            this.consigneeMobile = consigneeMobile;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }
    }

    /**
     * Holds the order-info row: an order number, a pay status and a series of times, all times
     * kept as raw Strings with no parsing or ordering checks, so each one may be null
     * independently of the others.
     */
    public static class OrderInfoBean {
        private String orderSn;
        private int payStatus;
        private String createTime;
        private String payTime;
        private String receivingTime;
        private String deliveryTime;
        /**
         * updateTime's accessors sit further down next to the refund fields; declaration order has
         * no effect on them.
         */
        private String updateTime;
        private String refundCause; //退款原因
        private String refundTime; // 退款中时间

        private String refundSuccessTime; // 退款成功时间
        private String refundFailedTime; // 退款失败时间


        public String getOrderSn() {
            return orderSn;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getReceivingTime() {
            return receivingTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setReceivingTime(String receivingTime) {
            this.receivingTime = receivingTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getRefundCause() {
            return refundCause;
        }

        public void setRefundCause(String refundCause) {
            this.refundCause = refundCause;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getRefundSuccessTime() {
            return refundSuccessTime;
        }

        public void setRefundSuccessTime(String refundSuccessTime) {
            this.refundSuccessTime = refundSuccessTime;
        }

        public String getRefundFailedTime() {
            return refundFailedTime;
        }

        public void setRefundFailedTime(String refundFailedTime) {
            this.refundFailedTime = refundFailedTime;
        }
    }
}
