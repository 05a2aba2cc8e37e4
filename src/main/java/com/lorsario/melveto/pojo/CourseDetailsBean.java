/*
 * Holds one row of a course-details list. getItemType, required by the
 * BaseRecyclerViewAdapterHelper MultiItemEntity interface, returns whatever setItemType stored,
 * and the four constants give named values for it. A row can carry a whole course summary
 * (LiveCurriculumBean with its TeacherListBean entries), one session (chapterBean), a list of
 * sessions, a text content and a few display values; no code here decides which fields a given
 * kind fills. Every class is a plain get/set holder with no checks, and all three nested classes
 * implement Serializable so an outer bean can be written through Java serialization together with
 * its nested objects.
 */
package com.lorsario.melveto.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 课程详情
 */
public class CourseDetailsBean implements MultiItemEntity , Serializable {

    /**
     * Row kinds read back through getItemType. Because itemType is an int field it starts at 0, so
     * a bean whose type was never set reports COURSE_DETAILS_TOP rather than an error or an
     * unknown kind.
     */
    public static final int COURSE_DETAILS_TOP = 0;//课程标题
    public static final int COURSE_DETAILS_CHAPTER = 1;//章节
    public static final int COURSE_DETAILS_LINE = 2;//底部间隔线
    /**
     * Value 3 is the last named kind. Nothing in this class limits itemType to 0 through 3, so
     * setItemType(7) is stored and returned as 7.
     */
    public static final int COURSE_DETAILS_WEB = 3;

    /**
     * Backing value for getItemType; written only by setItemType.
     */
    private int itemType;
    /**
     * Starts false until setShowTitle(true) is called; the flag is only stored here and read back
     * through isShowTitle.
     */
    private boolean showTitle;//显示章节标题
    /**
     * Kept as text, not a number, so no arithmetic or parsing happens here. It is a separate field
     * from LiveCurriculumBean.totalHours, and setting one does not change the other.
     */
    private String totalHours;
    /**
     * Starts at 0 when never set; there is no range check, so 0 or negative values are stored as
     * given. Independent of LiveCurriculumBean.chapterNum.
     */
    private int chapterNum; //第几章
    /**
     * Course-level data for the row; null until setLiveCurriculum is called, so readers of its
     * getter must handle null.
     */
    private LiveCurriculumBean liveCurriculum;
    /**
     * A single session entry, separate from the list below. The same LiveCurriculumDetailsListBean
     * object may sit in both, because nothing here copies or compares them.
     */
    private LiveCurriculumDetailsListBean chapterBean;//直播
    /**
     * Null until set; holds the session entries of the row, each a LiveCurriculumDetailsListBean.
     */
    private List<LiveCurriculumDetailsListBean> liveCurriculumDetailsList;
    /**
     * Free text for the row, stored as given; null until setContent is called.
     */
    private String content;

    public LiveCurriculumDetailsListBean getChapterBean() {
        return chapterBean;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public String getContent() {
        return content;
    }

    /**
     * Implements MultiItemEntity so a multi-type adapter from that library can ask each item for
     * its kind. Returns the stored int directly, which is 0 by default.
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

    public String getTotalHours() {
        return totalHours;
    }

    /**
     * Boolean getter with the is prefix, so the bean property it exposes is named showTitle.
     */
    public boolean isShowTitle() {
        return showTitle;
    }

    /**
     * Stores the reference, so later changes to that session object made through another holder
     * are seen here too.
     */
    public void setChapterBean(LiveCurriculumDetailsListBean chapterBean) {
        this.chapterBean = chapterBean;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Accepts any int without checking it against the four constants; the new value is what
     * getItemType returns from then on.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLiveCurriculum(LiveCurriculumBean liveCurriculum) {
        this.liveCurriculum = liveCurriculum;
    }

    /**
     * Stores the caller's list reference without copying. If the caller later adds to or clears
     * that list, getLiveCurriculumDetailsList returns the changed list.
     */
    public void setLiveCurriculumDetailsList(List<LiveCurriculumDetailsListBean> liveCurriculumDetailsList) {
        this.liveCurriculumDetailsList = liveCurriculumDetailsList;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    /**
     * One live session entry. It implements Serializable because the outer bean holds instances of
     * it in chapterBean and liveCurriculumDetailsList; a non-serializable type there would make
     * Java serialization of the outer bean throw NotSerializableException.
     */
    public static class LiveCurriculumDetailsListBean implements Serializable {

        private String backAddress; //录播地址
        /**
         * Date and time values in this class are held as separate strings (dateStr, startTime,
         * endTime, startDateStr, endDateStr). None of them is parsed here, so their format is
         * whatever the setter received.
         */
        private String dateStr; //日期
        /**
         * Typed Object, so any value can be stored. For the outer bean to serialize, the object
         * placed here at runtime must itself be Serializable; the same holds for
         * liveCurriculumName and roomNumber.
         */
        private Object delStatus; //删除状态
        private String endDateStr; //结束日期字符串
        private String endTime; //结束时间
        /**
         * Plain int identifier; it reads as 0 if never set, so an unset id cannot be told apart
         * from a real 0.
         */
        private int id;
        private int liveCurriculumId; //直播课程ID
        private Object liveCurriculumName; //直播课程名称
        /**
         * No named values for these codes exist in this class; it defaults to 0 until
         * setLiveStatus is called.
         */
        private int liveStatus; //直播状态
        /**
         * Int cap stored as given; no check here stops a zero or negative value.
         */
        private int maxPlayers; //最大开播人数
        private String name;
        private Object roomNumber; //房间号
        private String startDateStr; //开始日期字符串
        /**
         * Another int code with no named values here; it defaults to 0 like the other int fields.
         */
        private int startTag; //开始标记
        private String startTime; //开始时间
        /**
         * Held as text rather than a number, so leading zeros in a code survive unchanged.
         */
        private String studentCode; //学生code
        private String title; //标题

        public String getBackAddress() {
            return backAddress;
        }

        public String getDateStr() {
            return dateStr;
        }

        public Object getDelStatus() {
            return delStatus;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public int getLiveCurriculumId() {
            return liveCurriculumId;
        }

        public Object getLiveCurriculumName() {
            return liveCurriculumName;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public int getMaxPlayers() {
            return maxPlayers;
        }

        public String getName() {
            return name;
        }

        public Object getRoomNumber() {
            return roomNumber;
        }

        public String getStartDateStr() {
            return startDateStr;
        }

        public int getStartTag() {
            return startTag;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStudentCode() {
            return studentCode;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Setters in this class store the given reference or value with no checks, so passing null
         * clears a string field.
         */
        public void setBackAddress(String backAddress) {
            this.backAddress = backAddress;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        /**
         * Accepts any Object; the runtime type of the value decides whether the outer bean can
         * still be serialized.
         */
        public void setDelStatus(Object delStatus) {
            this.delStatus = delStatus;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLiveCurriculumId(int liveCurriculumId) {
            this.liveCurriculumId = liveCurriculumId;
        }

        public void setLiveCurriculumName(Object liveCurriculumName) {
            this.liveCurriculumName = liveCurriculumName;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setMaxPlayers(int maxPlayers) {
            this.maxPlayers = maxPlayers;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoomNumber(Object roomNumber) {
            this.roomNumber = roomNumber;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public void setStartTag(int startTag) {
            this.startTag = startTag;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStudentCode(String studentCode) {
            this.studentCode = studentCode;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Course summary carried by the outer bean through liveCurriculum. It is Serializable for the
     * same reason as the session class, and its nested TeacherListBean must be Serializable too
     * because teacherList is written along with it.
     */
    public static class LiveCurriculumBean implements Serializable {

        /**
         * Many fields here are typed Object, which accepts any value, such as a number, a string
         * or a nested structure. Each getter returns it as Object, so callers must cast it or call
         * toString before use.
         */
        private Object accountId;
        /**
         * Separate from the outer bean's chapterNum; setting one leaves the other unchanged.
         */
        private int chapterNum; //章节
        private String content; //内容
        private Object coupon;//优惠券
        private Object couponList; //优惠券列表
        private int couponType; //优惠券类型
        private Object couponTypeName; //优惠券类型名字
        private Object createDate;
        /**
         * Prices are doubles, so a value such as 0.1 is held as the nearest binary fraction;
         * adding 0.1 and 0.2 this way gives 0.30000000000000004.
         */
        private double currentPrice; //现价
        private Object curriculumType; //课程类型
        /**
         * Typed Object here, while LiveCurriculumDetailsListBean.dateStr is a String, so the two
         * are not interchangeable without a conversion.
         */
        private Object dateStr;
        /**
         * An int here but an Object in LiveCurriculumDetailsListBean and TeacherListBean; it
         * defaults to 0 when never set.
         */
        private int delStatus;
        private Object discounts; //折扣
        private String endDate; //结束日期
        private String endDateStr;//结束日期字符串
        /**
         * Boolean read through isFlag rather than getFlag; defaults to false.
         */
        private boolean flag; //标志
        private Object freeDemoAddress;
        private Object giveContent; //赠送内容
        private int gradeCurriculumId;
        private String gradeCurriculumName; //课程名字
        private int gradeId; //年级课程id
        private String gradeName; //年级课程名字
        private int id;
        private Object liveCurriculumIds;
        private Object liveCurriculumList;
        private int liveStatus;
        private String name; //名称
        private int num;
        private double originalPrice; //原价
        private Object pageNo;
        private Object pageSize;
        private String pic; //图片
        private Object prefectureId;
        private Object prefectureIds;
        private Object primaryTable;
        /**
         * Int code with a separate Object companion, putwayName. The two are stored independently
         * and nothing keeps them in step. The same holds for status and statusName, semester and
         * semesterName, type and typeName, and timeInterval and timeIntervalName.
         */
        private int putway;
        private Object putwayName;
        private Object roleId;
        private Object seckillEndDate; //秒杀
        private Object seckillPrice;
        private Object seckillStartDate;
        private int semester; //学期
        private Object semesterName;
        private Object serviceIds;
        private int sortNum;
        private String startDate; //开始日期
        private String startDateStr; //开始字符串
        private int status; //状态
        private Object statusName;
        private String studentCode;
        private int tag;
        private Object teacherId;
        /**
         * Teacher ids as one string, held apart from teacherList below. Updating one does not
         * change the other, and this string is never split or parsed here.
         */
        private String teacherIds; //讲师id集合
        /**
         * Null until set; the getter returns the stored list itself, so edits made through it
         * change this bean's list.
         */
        private List<TeacherListBean> teacherList; //讲师列表
        private Object teacherNames;
        private int timeInterval;
        private Object timeIntervalName;
        /**
         * A separate field from the outer bean's totalHours; neither is filled from the other in
         * this class.
         */
        private String totalHours; //总课时
        private int type;
        private Object typeName;
        private Object typeTag;
        private Object updateDate;
        /**
         * version and versionName are set independently; no mapping between them exists here.
         */
        private int version; //版本
        private String versionName; //版本名称

        public Object getAccountId() {
            return accountId;
        }

        public int getChapterNum() {
            return chapterNum;
        }

        public String getContent() {
            return content;
        }

        public Object getCoupon() {
            return coupon;
        }

        public Object getCouponList() {
            return couponList;
        }

        public int getCouponType() {
            return couponType;
        }

        public Object getCouponTypeName() {
            return couponTypeName;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public Object getCurriculumType() {
            return curriculumType;
        }

        public Object getDateStr() {
            return dateStr;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public Object getDiscounts() {
            return discounts;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public Object getFreeDemoAddress() {
            return freeDemoAddress;
        }

        public Object getGiveContent() {
            return giveContent;
        }

        public int getGradeCurriculumId() {
            return gradeCurriculumId;
        }

        public String getGradeCurriculumName() {
            return gradeCurriculumName;
        }

        public int getGradeId() {
            return gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getId() {
            return id;
        }

        public Object getLiveCurriculumIds() {
            return liveCurriculumIds;
        }

        public Object getLiveCurriculumList() {
            return liveCurriculumList;
        }

        public int getLiveStatus() {
            return liveStatus;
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

        public Object getPageNo() {
            return pageNo;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public String getPic() {
            return pic;
        }

        public Object getPrefectureId() {
            return prefectureId;
        }

        public Object getPrefectureIds() {
            return prefectureIds;
        }

        public Object getPrimaryTable() {
            return primaryTable;
        }

        public int getPutway() {
            return putway;
        }

        public Object getPutwayName() {
            return putwayName;
        }

        public Object getRoleId() {
            return roleId;
        }

        public Object getSeckillEndDate() {
            return seckillEndDate;
        }

        public Object getSeckillPrice() {
            return seckillPrice;
        }

        public Object getSeckillStartDate() {
            return seckillStartDate;
        }

        public int getSemester() {
            return semester;
        }

        public Object getSemesterName() {
            return semesterName;
        }

        public Object getServiceIds() {
            return serviceIds;
        }

        public int getSortNum() {
            return sortNum;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStartDateStr() {
            return startDateStr;
        }

        public int getStatus() {
            return status;
        }

        public Object getStatusName() {
            return statusName;
        }

        public String getStudentCode() {
            return studentCode;
        }

        public int getTag() {
            return tag;
        }

        public Object getTeacherId() {
            return teacherId;
        }

        public String getTeacherIds() {
            return teacherIds;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        public Object getTeacherNames() {
            return teacherNames;
        }

        public int getTimeInterval() {
            return timeInterval;
        }

        public Object getTimeIntervalName() {
            return timeIntervalName;
        }

        public int getType() {
            return type;
        }

        public Object getTypeName() {
            return typeName;
        }

        public Object getTypeTag() {
            return typeTag;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public int getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }

        /**
         * Uses the is prefix, so the bean property it exposes is named flag.
         */
        public boolean isFlag() {
            return flag;
        }

        public void setAccountId(Object accountId) {
            this.accountId = accountId;
        }

        public void setChapterNum(int chapterNum) {
            this.chapterNum = chapterNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoupon(Object coupon) {
            this.coupon = coupon;
        }

        public void setCouponList(Object couponList) {
            this.couponList = couponList;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setCouponTypeName(Object couponTypeName) {
            this.couponTypeName = couponTypeName;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        /**
         * No range check; a negative or NaN value is stored as given.
         */
        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setCurriculumType(Object curriculumType) {
            this.curriculumType = curriculumType;
        }

        /**
         * Takes an Object to match the field type, so a String passed here comes back from
         * getDateStr typed as Object.
         */
        public void setDateStr(Object dateStr) {
            this.dateStr = dateStr;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public void setDiscounts(Object discounts) {
            this.discounts = discounts;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setFreeDemoAddress(Object freeDemoAddress) {
            this.freeDemoAddress = freeDemoAddress;
        }

        public void setGiveContent(Object giveContent) {
            this.giveContent = giveContent;
        }

        public void setGradeCurriculumId(int gradeCurriculumId) {
            this.gradeCurriculumId = gradeCurriculumId;
        }

        public void setGradeCurriculumName(String gradeCurriculumName) {
            this.gradeCurriculumName = gradeCurriculumName;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLiveCurriculumIds(Object liveCurriculumIds) {
            this.liveCurriculumIds = liveCurriculumIds;
        }

        public void setLiveCurriculumList(Object liveCurriculumList) {
            this.liveCurriculumList = liveCurriculumList;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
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

        public void setPageNo(Object pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrefectureId(Object prefectureId) {
            this.prefectureId = prefectureId;
        }

        public void setPrefectureIds(Object prefectureIds) {
            this.prefectureIds = prefectureIds;
        }

        public void setPrimaryTable(Object primaryTable) {
            this.primaryTable = primaryTable;
        }

        public void setPutway(int putway) {
            this.putway = putway;
        }

        public void setPutwayName(Object putwayName) {
            this.putwayName = putwayName;
        }

        public void setRoleId(Object roleId) {
            this.roleId = roleId;
        }

        public void setSeckillEndDate(Object seckillEndDate) {
            this.seckillEndDate = seckillEndDate;
        }

        public void setSeckillPrice(Object seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public void setSeckillStartDate(Object seckillStartDate) {
            this.seckillStartDate = seckillStartDate;
        }

        public void setSemester(int semester) {
            this.semester = semester;
        }

        public void setSemesterName(Object semesterName) {
            this.semesterName = semesterName;
        }

        public void setServiceIds(Object serviceIds) {
            this.serviceIds = serviceIds;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(Object statusName) {
            this.statusName = statusName;
        }

        public void setStudentCode(String studentCode) {
            this.studentCode = studentCode;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTeacherId(Object teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherIds(String teacherIds) {
            this.teacherIds = teacherIds;
        }

        /**
         * Stores the caller's list reference without copying, so changes the caller later makes to
         * that list are visible through getTeacherList.
         */
        public void setTeacherList(List<TeacherListBean> teacherList) {
            this.teacherList = teacherList;
        }

        public void setTeacherNames(Object teacherNames) {
            this.teacherNames = teacherNames;
        }

        public void setTimeInterval(int timeInterval) {
            this.timeInterval = timeInterval;
        }

        public void setTimeIntervalName(Object timeIntervalName) {
            this.timeIntervalName = timeIntervalName;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeName(Object typeName) {
            this.typeName = typeName;
        }

        public void setTypeTag(Object typeTag) {
            this.typeTag = typeTag;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * One teacher entry inside LiveCurriculumBean.teacherList; it is Serializable so that list
         * can be written with the course summary.
         */
        public static class TeacherListBean implements Serializable {

            private String content;
            /**
             * createDate, delStatus, startDate and endDate are typed Object while updateDate is a
             * String, so the dates in this class do not share one type.
             */
            private Object createDate;
            private Object delStatus;
            private Object endDate;
            /**
             * Defaults to false; read through isFlag.
             */
            private boolean flag;
            private int id;
            private String name;
            /**
             * Kept as a string, so a leading zero or plus sign is preserved as given.
             */
            private String phone; //手机号
            private Object startDate;
            /**
             * Stored as given, with no check on its form.
             */
            private String thumb;
            private String title; //标题
            /**
             * Int code with a separate text typeName; nothing here maps one to the other.
             */
            private int type; //类型
            private String typeName;
            private String updateDate;

            public String getContent() {
                return content;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public Object getDelStatus() {
                return delStatus;
            }

            public Object getEndDate() {
                return endDate;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public Object getStartDate() {
                return startDate;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public boolean isFlag() {
                return flag;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public void setDelStatus(Object delStatus) {
                this.delStatus = delStatus;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setStartDate(Object startDate) {
                this.startDate = startDate;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * Takes a String, while setCreateDate takes an Object, matching the differing field
             * types.
             */
            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}
