/*
 * Carries a page of messages plus three counters that arrive with it: a cart count, a pagination
 * value and an unread count. The outer bean holds the counters and a list of MyMessagesListBean
 * rows. Both classes only store and return what their setters receive, with no checks, parsing or
 * derived values, so the meaning of the numbers lies with the code that fills and reads them.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

public class NewsCenterBean {
    private int cartCount;
    /**
     * Null until setMyMessagesList runs; the getter hands back the same list reference, so a
     * caller that adds or removes rows changes the list this bean holds.
     */
    private List<MyMessagesListBean> myMessagesList;
    private int pagination;
    /**
     * The int counters default to 0 when never set, so a 0 read here cannot be told apart from a
     * value that was never supplied.
     */
    private int unreadMessage;

    public int getCartCount() {
        return cartCount;
    }

    public List<MyMessagesListBean> getMyMessagesList() {
        return myMessagesList;
    }

    public int getPagination() {
        return pagination;
    }

    public int getUnreadMessage() {
        return unreadMessage;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setMyMessagesList(List<MyMessagesListBean> myMessagesList) {
        this.myMessagesList = myMessagesList;
    }

    public void setPagination(int pagination) {
        this.pagination = pagination;
    }

    public void setUnreadMessage(int unreadMessage) {
        this.unreadMessage = unreadMessage;
    }

    /**
     * Static nested class, so rows can be created without an outer NewsCenterBean instance, and
     * each row is an independent holder.
     */
    public static class MyMessagesListBean {
        private int accountId;
        private String content;
        private String createTime;
        private int id;
        /**
         * pageNo and pageSize are typed Object, so they take any value or null; a caller must
         * check the runtime type before treating them as numbers.
         */
        private Object pageNo;
        private Object pageSize;
        /**
         * readStatus and status are plain ints with no constants defined here, so their meaning
         * depends on the code that sets them; both read 0 when unset.
         */
        private int readStatus;
        private int status;
        private String statusName;
        private int tdetailId;
        private String thumb;
        private int tid;
        private String title;

        public int getAccountId() {
            return accountId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public Object getPageNo() {
            return pageNo;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getTdetailId() {
            return tdetailId;
        }

        public String getThumb() {
            return thumb;
        }

        public int getTid() {
            return tid;
        }

        public String getTitle() {
            return title;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPageNo(Object pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTdetailId(int tdetailId) {
            this.tdetailId = tdetailId;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
