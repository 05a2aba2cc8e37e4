/*
 * Carries the data for a purchase-payment step: a shipping address, a total price, a list of
 * coupons and a list of valid cart entries, each entry carrying a list of teachers. Every class in
 * the tree implements Serializable, so the whole object can be written with Java serialization as
 * long as the Lists and the Object-typed fields hold serializable values at runtime. The classes
 * only store what their setters receive: no total is computed from the entries or coupons, and no
 * field is checked for null or range.
 */
package com.lorsario.melveto.pojo;

import java.io.Serializable;
import java.util.List;

public class PurchasePaymentBean implements Serializable {

    /**
     * address is null until set; AddressBean here is PurchasePaymentBean.AddressBean, a different
     * class from the AddressBean nested in OrderDetailsBean despite the same simple name.
     */
    private AddressBean address;
    /**
     * totalPrice is a String while item prices below are doubles, so a caller comparing or summing
     * them must parse this value first, and Double.parseDouble throws on null or non-numeric text.
     */
    private String totalPrice;
    /**
     * couponList keeps coupons in the order they were set; nothing here sorts, filters or removes
     * duplicates.
     */
    private List<CouponListBean> couponList;
    /**
     * Both lists are returned by reference from their getters, so changes a caller makes to them
     * are seen through this bean; serialization also needs the List implementation itself to be
     * serializable, as ArrayList is.
     */
    private List<ValidCartsListBean> validCartsList;

    public AddressBean getAddress() {
        return address;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public List<ValidCartsListBean> getValidCartsList() {
        return validCartsList;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public void setValidCartsList(List<ValidCartsListBean> validCartsList) {
        this.validCartsList = validCartsList;
    }

    /**
     * Address record with ids, status flags and two address texts; addressInfo and fullAddress are
     * separate Strings and nothing keeps them consistent.
     */
    public static class AddressBean implements Serializable {
        private int accountId;
        private String createDate;
        /**
         * defaultStatus and delStatus are plain ints with no constants defined here, so their
         * meaning depends on the code that sets them; both read 0 when unset.
         */
        private int defaultStatus;
        private String addressInfo;
        private int id;
        private int delStatus;
        private String mobile;
        private String fullAddress;
        private String name;
        private String updateDate;

        public int getAccountId() {
            return accountId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getDefaultStatus() {
            return defaultStatus;
        }

        public String getAddressInfo() {
            return addressInfo;
        }

        public int getId() {
            return id;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public String getMobile() {
            return mobile;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public String getName() {
            return name;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDefaultStatus(int defaultStatus) {
            this.defaultStatus = defaultStatus;
        }

        public void setAddressInfo(String addressInfo) {
            this.addressInfo = addressInfo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }

    /**
     * Coupon record; several fields are typed Object, so they accept values of any type or null
     * and must be checked and cast before use.
     */
    public static class CouponListBean implements Serializable {
        private int discountType;
        private int validDay;
        private Object num;
        private String title;
        /**
         * totalPrice here is an Object, unlike the String totalPrice of the outer class; the two
         * fields are unrelated.
         */
        private Object totalPrice;
        /**
         * price is a double, so values such as 0.1 are inexact in binary; compare with a tolerance
         * or round rather than using == on computed amounts.
         */
        private double price;
        private int surplusNum;
        private Object types;
        private String subhead;
        private Object status;
        private String createDate;
        private int delStatus;
        private Object accountId;
        /**
         * conditions is a double held next to price; no code here compares it against any total or
         * decides whether a coupon applies.
         */
        private double conditions;
        private int id;
        private String updateDate;
        private String validDate;
        /**
         * type and discountType are separate ints and types is a third field typed Object; this
         * class does not relate them to one another.
         */
        private int type;
        private int totalNum;
        /**
         * isSelect is the only field here without a same-named setter: its accessors are
         * isSelect() and setSelect(), so tools that derive property names from accessors see a
         * property called select, while tools that read fields directly see isSelect; it defaults
         * to false.
         */
        private boolean isSelect;

        public int getDiscountType() {
            return discountType;
        }

        public int getValidDay() {
            return validDay;
        }

        public Object getNum() {
            return num;
        }

        public String getTitle() {
            return title;
        }

        public Object getTotalPrice() {
            return totalPrice;
        }

        public double getPrice() {
            return price;
        }

        public int getSurplusNum() {
            return surplusNum;
        }

        public Object getTypes() {
            return types;
        }

        public String getSubhead() {
            return subhead;
        }

        public Object getStatus() {
            return status;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public Object getAccountId() {
            return accountId;
        }

        public double getConditions() {
            return conditions;
        }

        public int getId() {
            return id;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getValidDate() {
            return validDate;
        }

        public int getType() {
            return type;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public void setValidDay(int validDay) {
            this.validDay = validDay;
        }

        public void setNum(Object num) {
            this.num = num;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalPrice(Object totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSurplusNum(int surplusNum) {
            this.surplusNum = surplusNum;
        }

        public void setTypes(Object types) {
            this.types = types;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public void setAccountId(Object accountId) {
            this.accountId = accountId;
        }

        public void setConditions(double conditions) {
            this.conditions = conditions;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }

    /**
     * Cart entry record; it nests a list of TeacherListBean and mixes typed fields with Object
     * fields whose runtime type is not fixed by this class.
     */
    public static class ValidCartsListBean implements Serializable {
        private int id;
        /**
         * cartsList, ids, parentId and coupon are typed Object, so each can hold any value or
         * null; serialization throws NotSerializableException if one holds an object that is not
         * serializable.
         */
        private Object cartsList;
        private Object ids;
        private Object parentId;
        private Object coupon;
        /**
         * startDate and endDate are Objects while startDateStr and endDateStr are Strings; the
         * pairs are set independently and nothing converts one into the other.
         */
        private Object startDate;
        private int accountId;
        private int chapterNum;
        private String createTime;
        private Object endDate;
        /**
         * currentPrice and originalPrice are doubles; a difference such as 0.3 - 0.1 yields
         * 0.19999999999999998, so round before showing a saving or comparing prices.
         */
        private double currentPrice;
        private double originalPrice;
        /**
         * selectStatus is an int with no constants here and reads 0 when unset.
         */
        private int selectStatus;
        private String startDateStr;
        private Object identificationCode;
        private String endDateStr;
        private int liveCurriculumId;
        private String name;
        private String gradeName;
        private String gradeCurriculumName;
        private String updateTime;
        private Object tag;
        private String versionName;
        /**
         * teacherList is null until setTeacherList is called, so callers iterating it must check
         * for null first; its accessors sit at the end of the accessor block.
         */
        private List<TeacherListBean> teacherList;


        public int getId() {
            return id;
        }

        public Object getCartsList() {
            return cartsList;
        }

        public Object getIds() {
            return ids;
        }

        public Object getParentId() {
            return parentId;
        }

        public Object getCoupon() {
            return coupon;
        }

        public Object getStartDate() {
            return startDate;
        }

        public int getAccountId() {
            return accountId;
        }

        public int getChapterNum() {
            return chapterNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getEndDate() {
            return endDate;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public int getSelectStatus() {
            return selectStatus;
        }

        public String getStartDateStr() {
            return startDateStr;
        }

        public Object getIdentificationCode() {
            return identificationCode;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public int getLiveCurriculumId() {
            return liveCurriculumId;
        }

        public String getName() {
            return name;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getGradeCurriculumName() {
            return gradeCurriculumName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getTag() {
            return tag;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCartsList(Object cartsList) {
            this.cartsList = cartsList;
        }

        public void setIds(Object ids) {
            this.ids = ids;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public void setCoupon(Object coupon) {
            this.coupon = coupon;
        }

        public void setStartDate(Object startDate) {
            this.startDate = startDate;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setChapterNum(int chapterNum) {
            this.chapterNum = chapterNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setSelectStatus(int selectStatus) {
            this.selectStatus = selectStatus;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public void setIdentificationCode(Object identificationCode) {
            this.identificationCode = identificationCode;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public void setLiveCurriculumId(int liveCurriculumId) {
            this.liveCurriculumId = liveCurriculumId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setGradeCurriculumName(String gradeCurriculumName) {
            this.gradeCurriculumName = gradeCurriculumName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(List<TeacherListBean> teacherList) {
            this.teacherList = teacherList;
        }

        /**
         * Static class nested two levels deep, referred to from outside as
         * PurchasePaymentBean.ValidCartsListBean.TeacherListBean; it is Serializable so
         * teacherList entries can be written along with their parent.
         */
        public static class TeacherListBean implements Serializable {

            private Object endDate;
            private String content;
            private String updateDate;
            /**
             * delStatus is an Object here, while AddressBean and CouponListBean hold delStatus as
             * an int, so code shared across these classes cannot read it the same way.
             */
            private Object delStatus;
            private String name;
            private int id;
            private String phone;
            /**
             * type is an int and typeName a String; they are set separately, so nothing keeps the
             * name matching the number.
             */
            private int type;
            private String typeName;
            private String thumb;
            private String title;
            /**
             * flag is a boolean read through isFlag() and defaults to false when unset.
             */
            private boolean flag;
            /**
             * createDate and startDate are Objects while updateDate is a String, so the date
             * fields of one teacher come in different types.
             */
            private Object createDate;
            private Object startDate;

            public Object getEndDate() {
                return endDate;
            }

            public String getContent() {
                return content;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public Object getDelStatus() {
                return delStatus;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            public String getPhone() {
                return phone;
            }

            public int getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public boolean isFlag() {
                return flag;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public Object getStartDate() {
                return startDate;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setDelStatus(Object delStatus) {
                this.delStatus = delStatus;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public void setStartDate(Object startDate) {
                this.startDate = startDate;
            }
        }
    }
}
