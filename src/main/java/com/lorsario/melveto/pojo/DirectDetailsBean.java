/*
 * Holds a course's main data, its lesson list, coupons, bundle offers, services and teachers, plus
 * counters and flags. It implements MultiItemEntity so that a multi-type list adapter can call
 * getItemType to choose each row's layout. The single coupon and suitListBean fields let one
 * instance also carry a lone coupon or bundle entry. Nested types are separate from the like-named
 * ones in other beans. Every field is plain state with no checks: ints and doubles read 0 and
 * references null until set.
 */
package com.lorsario.melveto.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Live course details from liveCurriculum/liveCurriculumDetail; also one row of the coupon and bundle list.
 */
public class DirectDetailsBean implements MultiItemEntity {
    /**
     * An int kept as given. Its values are not checked or explained here, and it reads 0 until
     * set.
     */
    private int bugTag;
    /**
     * An int count held as given; nothing here keeps it in step with any list.
     */
    private int cartCount;
    /**
     * A String, unlike the int counters beside it, so it must be parsed before any arithmetic.
     */
    private String collectNum;
    /**
     * Sits beside collectNum but is typed as an int; nothing ties the two together.
     */
    private int collectTag;
    /**
     * One entry, apart from couponList, so an instance can carry a single coupon as well as the
     * whole list.
     */
    private CouponListBean coupon;
    /**
     * Null until set; readers must check it before iterating.
     */
    private List<CouponListBean> couponList;
    /**
     * The row type handed to the list adapter through getItemType.
     */
    private int itemType;
    private LiveCurriculumBean liveCurriculum;
    /**
     * Lesson entries in the order given; nothing here sorts them.
     */
    private List<LiveCurriculumDetailsListBean> liveCurriculumDetailsList;
    /**
     * Bundle offers as a list, separate from the single suitListBean.
     */
    private List<PreferentialSuitListBean> preferentialSuitList;
    /**
     * Mutable selection state held in the bean itself, so it lives as long as this object and is
     * shared by every view bound to it.
     */
    private boolean select;
    private List<ServicesListBean> servicesList;
    /**
     * A single bundle entry, the counterpart of coupon for bundles.
     */
    private PreferentialSuitListBean suitListBean;
    /**
     * Kept as text, not as a number.
     */
    private String totalHours;

    public int getBugTag() {
        return bugTag;
    }

    public int getCartCount() {
        return cartCount;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public int getCollectTag() {
        return collectTag;
    }

    public CouponListBean getCoupon() {
        return coupon;
    }

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    /**
     * Only reads the field, so with no setItemType call every instance reports type 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public LiveCurriculumBean getLiveCurriculum() {
        return liveCurriculum;
    }

    public List<LiveCurriculumDetailsListBean> getLiveCurriculumDetailsList() {
        return liveCurriculumDetailsList;
    }

    public List<PreferentialSuitListBean> getPreferentialSuitList() {
        return preferentialSuitList;
    }

    public boolean isSelect() {
        return select;
    }

    public List<ServicesListBean> getServicesList() {
        return servicesList;
    }

    public PreferentialSuitListBean getSuitListBean() {
        return suitListBean;
    }

    public String getTotalHours() {
        return totalHours;
    }

    public void setBugTag(int bugTag) {
        this.bugTag = bugTag;
    }

    /**
     * Sets the count directly; no bounds are checked, so negative values pass.
     */
    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public void setCollectTag(int collectTag) {
        this.collectTag = collectTag;
    }

    /**
     * Replaces the single coupon and leaves couponList untouched.
     */
    public void setCoupon(CouponListBean coupon) {
        this.coupon = coupon;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * Rows built in code must call this, or they all report type 0.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLiveCurriculum(LiveCurriculumBean liveCurriculum) {
        this.liveCurriculum = liveCurriculum;
    }

    public void setLiveCurriculumDetailsList(List<LiveCurriculumDetailsListBean> liveCurriculumDetailsList) {
        this.liveCurriculumDetailsList = liveCurriculumDetailsList;
    }

    public void setPreferentialSuitList(List<PreferentialSuitListBean> preferentialSuitList) {
        this.preferentialSuitList = preferentialSuitList;
    }

    /**
     * Changes the flag in place. Nothing is notified, so the caller must refresh any list showing
     * this row.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setServicesList(List<ServicesListBean> servicesList) {
        this.servicesList = servicesList;
    }

    /**
     * Replaces the single bundle entry without touching preferentialSuitList.
     */
    public void setSuitListBean(PreferentialSuitListBean suitListBean) {
        this.suitListBean = suitListBean;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    /**
     * Differs from CouponBean.CouponListBean: this one carries id but no validDate.
     */
    public static class CouponListBean {
        private int id;
        private double price;
        private String subhead;
        private String title;

        public int getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }

        public String getSubhead() {
            return subhead;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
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
    }

    /**
     * The course record itself. Its fields overlap with PreferentialSuitListBean, but it uses
     * endDateStr and startDateStr where that class uses endDate and startDate, so copying between
     * them needs explicit mapping.
     */
    public static class LiveCurriculumBean {
        private int chapterNum;
        private String content;
        /**
         * An int read as given; what its values select is not decided in this class.
         */
        private int couponType;
        /**
         * Prices are doubles and are subject to binary rounding when summed.
         */
        private double currentPrice;
        private String endDateStr;
        /**
         * Kept as a plain string; nothing here checks its form.
         */
        private String freeDemoAddress;
        /**
         * Free text kept as given.
         */
        private String giveContent;
        private String gradeCurriculumName;
        private String gradeName;
        private int id;
        private String name;
        /**
         * An int count read as given; 0 when never set.
         */
        private int num;
        private double originalPrice;
        /**
         * Stored only as a string; this class does not load or check it.
         */
        private String pic;
        /**
         * seckillStartDate and seckillEndDate are strings, so comparing them with a clock time
         * needs parsing outside this class.
         */
        private String seckillEndDate;
        private String seckillStartDate;
        private String startDateStr;
        /**
         * An int tag: 0 until set, values unchecked.
         */
        private int tag;
        /**
         * Each course carries its own teacher list, of the fuller TeacherListBean below.
         */
        private List<TeacherListBean> teacherList;
        /**
         * Kept as text, like the other names.
         */
        private String versionName;

        public int getChapterNum() {
            return chapterNum;
        }

        public String getContent() {
            return content;
        }

        public int getCouponType() {
            return couponType;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public String getFreeDemoAddress() {
            return freeDemoAddress;
        }

        public String getGiveContent() {
            return giveContent;
        }

        public String getGradeCurriculumName() {
            return gradeCurriculumName;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public String getPic() {
            return pic;
        }

        public String getSeckillEndDate() {
            return seckillEndDate;
        }

        public String getSeckillStartDate() {
            return seckillStartDate;
        }

        public String getStartDateStr() {
            return startDateStr;
        }

        public int getTag() {
            return tag;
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

        public void setContent(String content) {
            this.content = content;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public void setFreeDemoAddress(String freeDemoAddress) {
            this.freeDemoAddress = freeDemoAddress;
        }

        public void setGiveContent(String giveContent) {
            this.giveContent = giveContent;
        }

        public void setGradeCurriculumName(String gradeCurriculumName) {
            this.gradeCurriculumName = gradeCurriculumName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSeckillEndDate(String seckillEndDate) {
            this.seckillEndDate = seckillEndDate;
        }

        public void setSeckillStartDate(String seckillStartDate) {
            this.seckillStartDate = seckillStartDate;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTeacherList(List<TeacherListBean> teacherList) {
            this.teacherList = teacherList;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }

    /**
     * One lesson entry of liveCurriculumDetailsList.
     */
    public static class LiveCurriculumDetailsListBean {
        /**
         * Stored as a string and not checked; an empty or null value passes through as is.
         */
        private String backAddress;
        /**
         * A preformatted date string; nothing parses it here.
         */
        private String dateStr;
        /**
         * An int status read as given; its codes are not defined in this class.
         */
        private int liveStatus;
        private String name;
        private String studentCode;
        private String title;

        public String getBackAddress() {
            return backAddress;
        }

        public String getDateStr() {
            return dateStr;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getName() {
            return name;
        }

        public String getStudentCode() {
            return studentCode;
        }

        public String getTitle() {
            return title;
        }

        public void setBackAddress(String backAddress) {
            this.backAddress = backAddress;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStudentCode(String studentCode) {
            this.studentCode = studentCode;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One bundle offer. It lacks the content, pic and couponType that LiveCurriculumBean has, so
     * code showing a bundle cannot read those.
     */
    public static class PreferentialSuitListBean {
        private int chapterNum;
        private double currentPrice;
        /**
         * endDate and startDate here are Strings named without the Str suffix used elsewhere in
         * this file.
         */
        private String endDate;
        private String gradeCurriculumName;
        private String gradeName;
        private int id;
        private String name;
        private double originalPrice;
        private String seckillEndDate;
        private String seckillStartDate;
        private String startDate;
        /**
         * The same kind of int tag as in LiveCurriculumBean, unchecked here.
         */
        private int tag;
        private List<TeacherListBean> teacherList;
        private String versionName;

        public int getChapterNum() {
            return chapterNum;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getGradeCurriculumName() {
            return gradeCurriculumName;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public String getSeckillEndDate() {
            return seckillEndDate;
        }

        public String getSeckillStartDate() {
            return seckillStartDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getTag() {
            return tag;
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

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setGradeCurriculumName(String gradeCurriculumName) {
            this.gradeCurriculumName = gradeCurriculumName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setSeckillEndDate(String seckillEndDate) {
            this.seckillEndDate = seckillEndDate;
        }

        public void setSeckillStartDate(String seckillStartDate) {
            this.seckillStartDate = seckillStartDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTeacherList(List<TeacherListBean> teacherList) {
            this.teacherList = teacherList;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }

    /**
     * Holds only a title per service entry.
     */
    public static class ServicesListBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The fuller teacher record; ConfirmOrderBean.TeacherListBean has only thumb.
     */
    public static class TeacherListBean {
        private int id;
        private String name;
        private String thumb;
        /**
         * type is an int and typeName is its text; nothing here keeps the two consistent.
         */
        private int type;
        private String typeName;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Stores the thumb string as given, with no check of its form.
         */
        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
