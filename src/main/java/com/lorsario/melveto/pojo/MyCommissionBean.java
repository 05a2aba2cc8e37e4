/*
 * Holds one page of commission records together with a pagination value and a total amount; each
 * record has a date string, a money amount and a title. totalMoney is stored as received and is
 * not recalculated from the records, so it may differ from the sum of the current page's amounts.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * One page of commission records with their total.
 */
public class MyCommissionBean {
    private List<CommissionRecordListBean> commissionRecordList;
    private int pagination;
    private double totalMoney;

    public List<CommissionRecordListBean> getCommissionRecordList() {
        return commissionRecordList;
    }

    public int getPagination() {
        return pagination;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setCommissionRecordList(List<CommissionRecordListBean> commissionRecordList) {
        this.commissionRecordList = commissionRecordList;
    }

    public void setPagination(int pagination) {
        this.pagination = pagination;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public static class CommissionRecordListBean {
        private String createDate;
        /**
         * Amounts are doubles with no rounding here, so format them, for example to two decimals,
         * when displaying.
         */
        private double money;
        private String title;

        public String getCreateDate() {
            return createDate;
        }

        public double getMoney() {
            return money;
        }

        public String getTitle() {
            return title;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
