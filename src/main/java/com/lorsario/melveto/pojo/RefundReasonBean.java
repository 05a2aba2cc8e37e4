/*
 * Holds a list of refund reasons, each with an id, a name and a selection flag, with no logic
 * beyond getters and setters.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Refund reasons from order/refundReasonList.
 */
public class RefundReasonBean {
    private List<RefundReasonListBean> refundReasonList;

    public List<RefundReasonListBean> getRefundReasonList() {
        return refundReasonList;
    }

    public void setRefundReasonList(List<RefundReasonListBean> refundReasonList) {
        this.refundReasonList = refundReasonList;
    }

    public static class RefundReasonListBean {
        private int id;
        private String name;
        /**
         * Defaults to false. Nothing here keeps a single reason selected, so clearing the other
         * entries when one is picked is left to the caller.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
