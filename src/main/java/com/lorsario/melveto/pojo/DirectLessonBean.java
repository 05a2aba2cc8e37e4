/*
 * Models a paged response of collected courses plus separate lists of live and video courses, as a
 * tree of mutable holder classes whose field names mirror the keys in the sample JSON shown in the
 * comments. Each entry in collectsList carries a type and can reference a LiveCurriculumBean, a
 * VideoCurriculumBean or neither. Both course kinds point to TeacherListBean for teacher data.
 * Every accessor reads or writes one field with no checks, copies or derived values, so calls may
 * come in any order. Keeping related fields consistent is left to whoever fills the object.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Top-level container whose three list fields start as null and whose pagination starts at 0 until
 * their setters run, so a reader must null-check each list before iterating it.
 */
public class DirectLessonBean {


    /**
     * collectsList : [{"accountId":23,"createDate":"2019-06-31 18:20:23","curriculumId":27,"id":2,"liveCurriculum":{"accountId":null,"chapterNum":0,"content":"<p>测试<\u2014<\u2014<\u2014\u2014\u2014\u2014><\u2014<\u2014<\u2014\u2014\u2014\u2014><\u2014\u2014<\u2014\u2014><br/><\u2014<\u2014<\u2014><\u2014><\u2014\u2014><br/><\u2014<\u2014<\u2014><\u2014><\u2014\u2014><br/><\u2014<\u2014<\u2014><\u2014<\u2014<\u2014>方方正正广东省的<br/><\u2014<\u2014<\u2014><br/><\u2014\u2014\u2014>法工委<br/><\u2014<\u2014<\u2014><br/><\u2014_____<br/><\u2014<\u2014<\u2014-——————</p>","coupon":null,"couponList":null,"couponType":null,"couponTypeName":null,"createDate":"2019-06-21 18:43:45","currentPrice":16.00,"curriculumType":null,"delStatus":null,"discounts":null,"endDate":null,"endDateStr":null,"flag":null,"freeDemoAddress":null,"giveContent":"","gradeCurriculumId":1,"gradeCurriculumName":"K视频课程","gradeId":1,"gradeName":"幼儿园","id":27,"liveCurriculumIds":null,"liveCurriculumList":null,"name":"1234","num":22,"originalPrice":1234.00,"prefectureId":null,"prefectureIds":"3267,3256","primaryTable":null,"putway":2,"putwayName":null,"seckillEndDate":"2019-01-01 17:18:14","seckillPrice":1.00,"seckillStartDate":"2019-01-01 17:18:11","semester":0,"semesterName":"测试","serviceIds":"顺丰包邮,两小时内发货","sortNum":9999,"startDate":null,"startDateStr":null,"status":1,"statusName":null,"tag":0,"teacherId":null,"teacherIds":"51,52","teacherList":[{"content":"讲师课程个人简介","createDate":null,"delStatus":null,"endDate":null,"id":53,"name":"免费直播02","startDate":null,"title":"讲师课程职位","type":1,"typeName":"dfsfs","updateDate":"2019-06-10 15:32:02.000","flag":false},{"content":"讲师课程个人简介","createDate":null,"delStatus":null,"endDate":null,"id":52,"name":"免费直播001","startDate":null,"title":"讲师课程职位","type":1,"typeName":"ssxxxx","updateDate":"2019-06-10 10:20:58.000","flag":false}],"teacherNames":"免费直播001,免费直播02","timeInterval":1,"timeIntervalName":null,"type":2,"typeName":"直播课程","typeTag":null,"updateDate":"2019-06-21 18:43:45.000","version":222,"versionName":"人教"},"type":2,"videoCurriculum":null},{"accountId":23,"createDate":"2019-06-29 20:17:52","curriculumId":25,"id":1,"liveCurriculum":null,"type":1,"videoCurriculum":{"accountId":null,"content":"哈划底下洼乡红叉哈哈哈","createDate":"2019-06-29 20:17:52","currentPrice":5.00,"delStatus":1,"gradeCurriculumId":1,"gradeCurriculumName":"K视频课程","gradeId":1,"gradeName":"幼儿园","hostStatus":1,"id":25,"name":"JAVA设计模式","newStatus":1,"originalPrice":100.00,"pageNo":null,"pageSize":null,"playNumber":null,"primaryTable":null,"putway":2,"seckillEndDate":"2019-01-01 00:10:15","seckillPrice":16.00,"seckillStartDate":"2019-01-01 00:10:11","sortNum":9999,"status":1,"statusName":null,"tag":2,"teacher":{"content":"讲师课程个人简介","createDate":null,"delStatus":null,"endDate":null,"id":53,"name":"免费直播02","startDate":null,"title":"讲师课程职位","type":1,"typeName":"dfsfs","updateDate":"2019-06-10 15:32:02.000","flag":false},"teacherId":53,"teacherName":null,"type":2,"updateDate":"2019-06-29 20:17:52.000","version":333,"versionName":"人教","videoTime":0,"vipFreeStatus":0}}]
     * liveCurriculumList : []
     * pagination : 1
     * videoCurriculumList : []
     */

    private int pagination;
    /**
     * Each element pairs a collect record with the course it refers to; the sample above shows two
     * entries, one per course kind.
     */
    private List<CollectsListBean> collectsList;
    /**
     * Kept apart from the course objects nested in collectsList; nothing here links an element of
     * this list to a collect entry.
     */
    private List<LiveCurriculumBean> liveCurriculumList;
    /**
     * Same type as the video course nested in a collect entry, so one VideoCurriculumBean can
     * stand alone here or sit inside a CollectsListBean.
     */
    private List<VideoCurriculumBean> videoCurriculumList;

    /**
     * Returns the stored reference itself, so adding to or clearing the returned list changes this
     * bean, and the result is null if setCollectsList was never called.
     */
    public List<CollectsListBean> getCollectsList() {
        return collectsList;
    }

    public List<LiveCurriculumBean> getLiveCurriculumList() {
        return liveCurriculumList;
    }

    /**
     * Yields 0 both when the value was never set and when it was set to 0, because an int field
     * cannot record absence.
     */
    public int getPagination() {
        return pagination;
    }

    public List<VideoCurriculumBean> getVideoCurriculumList() {
        return videoCurriculumList;
    }

    /**
     * Stores the caller's list as given, with no copy, so later changes made through the caller's
     * reference show up here; passing null clears the field.
     */
    public void setCollectsList(List<CollectsListBean> collectsList) {
        this.collectsList = collectsList;
    }

    public void setLiveCurriculumList(List<LiveCurriculumBean> liveCurriculumList) {
        this.liveCurriculumList = liveCurriculumList;
    }

    public void setPagination(int pagination) {
        this.pagination = pagination;
    }

    public void setVideoCurriculumList(List<VideoCurriculumBean> videoCurriculumList) {
        this.videoCurriculumList = videoCurriculumList;
    }

    /**
     * Links an account to a course. In the sample, the entry with type 2 has liveCurriculum filled
     * and videoCurriculum null, and the entry with type 1 has the reverse. No code here ties type
     * to which reference is set, so readers should null-check both course references rather than
     * trust type alone.
     */
    public static class CollectsListBean {
        /**
         * accountId : 23
         * createDate : 2019-06-31 18:20:23
         * curriculumId : 27
         * id : 2
         * liveCurriculum : {"accountId":null,"chapterNum":0,"content":"<p>测试<\u2014<\u2014<\u2014\u2014\u2014\u2014><\u2014<\u2014<\u2014\u2014\u2014\u2014><\u2014\u2014<\u2014\u2014><br/><\u2014<\u2014<\u2014><\u2014><\u2014\u2014><br/><\u2014<\u2014<\u2014><\u2014><\u2014\u2014><br/><\u2014<\u2014<\u2014><\u2014<\u2014<\u2014>方方正正广东省的<br/><\u2014<\u2014<\u2014><br/><\u2014\u2014\u2014>法工委<br/><\u2014<\u2014<\u2014><br/><\u2014_____<br/><\u2014<\u2014<\u2014-——————</p>","coupon":null,"couponList":null,"couponType":null,"couponTypeName":null,"createDate":"2019-06-21 18:43:45","currentPrice":16,"curriculumType":null,"delStatus":null,"discounts":null,"endDate":null,"endDateStr":null,"flag":null,"freeDemoAddress":null,"giveContent":"","gradeCurriculumId":1,"gradeCurriculumName":"K视频课程","gradeId":1,"gradeName":"幼儿园","id":27,"liveCurriculumIds":null,"liveCurriculumList":null,"name":"1234","num":22,"originalPrice":1234,"prefectureId":null,"prefectureIds":"3267,3256","primaryTable":null,"putway":2,"putwayName":null,"seckillEndDate":"2019-01-01 17:18:14","seckillPrice":1,"seckillStartDate":"2019-01-01 17:18:11","semester":0,"semesterName":"测试","serviceIds":"顺丰包邮,两小时内发货","sortNum":9999,"startDate":null,"startDateStr":null,"status":1,"statusName":null,"tag":0,"teacherId":null,"teacherIds":"51,52","teacherList":[{"content":"讲师课程个人简介","createDate":null,"delStatus":null,"endDate":null,"id":53,"name":"免费直播02","startDate":null,"title":"讲师课程职位","type":1,"typeName":"dfsfs","updateDate":"2019-06-10 15:32:02.000","flag":false},{"content":"讲师课程个人简介","createDate":null,"delStatus":null,"endDate":null,"id":52,"name":"免费直播001","startDate":null,"title":"讲师课程职位","type":1,"typeName":"ssxxxx","updateDate":"2019-06-10 10:20:58.000","flag":false}],"teacherNames":"免费直播001,免费直播02","timeInterval":1,"timeIntervalName":null,"type":2,"typeName":"直播课程","typeTag":null,"updateDate":"2019-06-21 18:43:45.000","version":222,"versionName":"人教"}
         * type : 2
         * videoCurriculum : null
         */

        private int accountId;
        /**
         * Kept as the raw text from the payload, in the pattern yyyy-MM-dd HH:mm:ss in the sample,
         * and never parsed or checked here.
         */
        private String createDate;
        /**
         * In the sample this matches the nested course's id (27 beside a live course with id 27,
         * and 25 beside a video course with id 25), while id is the collect record's own key;
         * nothing in this class keeps curriculumId and the nested id equal.
         */
        private int curriculumId;
        private int id;
        /**
         * Null unless the payload or a caller supplies a live course.
         */
        private LiveCurriculumBean liveCurriculum;
        private int type;
        /**
         * Null unless the payload or a caller supplies a video course.
         */
        private VideoCurriculumBean videoCurriculum;

        public int getAccountId() {
            return accountId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getCurriculumId() {
            return curriculumId;
        }

        public int getId() {
            return id;
        }

        /**
         * May return null, for example for the sample entry whose type is 1.
         */
        public LiveCurriculumBean getLiveCurriculum() {
            return liveCurriculum;
        }

        public int getType() {
            return type;
        }

        public VideoCurriculumBean getVideoCurriculum() {
            return videoCurriculum;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCurriculumId(int curriculumId) {
            this.curriculumId = curriculumId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLiveCurriculum(LiveCurriculumBean liveCurriculum) {
            this.liveCurriculum = liveCurriculum;
        }

        /**
         * Changes only the number; it does not clear or swap liveCurriculum or videoCurriculum, so
         * a caller changing the kind must update those references too.
         */
        public void setType(int type) {
            this.type = type;
        }

        public void setVideoCurriculum(VideoCurriculumBean videoCurriculum) {
            this.videoCurriculum = videoCurriculum;
        }
    }

    /**
     * Live course record with its prices, flash-sale window, grade and teacher data. Most fields
     * are plain values read back unchanged. Fields typed Object hold whatever the filler stored,
     * so a reader must check the runtime type before casting.
     */
    public static class LiveCurriculumBean {
        /**
         * accountId : null
         * chapterNum : 0
         * content : <p>测试<————————><—<—————><——<<—>
         <—<—<><><——><br/><—<—<><><——><br/><—<—<><—<—<—>方方正正广东省的<br/><—<—<><br/><———>法工委<br/><—<—<><br/><_____<br/><—<—<>-——————</p>
         * coupon : null
         * couponList : null
         * couponType : null
         * couponTypeName : null
         * createDate : 2019-06-21 18:43:45
         * currentPrice : 16.0
         * curriculumType : null
         * delStatus : null
         * discounts : null
         * endDate : null
         * endDateStr : null
         * flag : null
         * freeDemoAddress : null
         * giveContent :
         * gradeCurriculumId : 1
         * gradeCurriculumName : K视频课程
         * gradeId : 1
         * gradeName : 幼儿园
         * id : 27
         * liveCurriculumIds : null
         * liveCurriculumList : null
         * name : 1234
         * num : 22
         * originalPrice : 1234.0
         * prefectureId : null
         * prefectureIds : 3267,3256
         * primaryTable : null
         * putway : 2
         * putwayName : null
         * seckillEndDate : 2019-01-01 17:18:14
         * seckillPrice : 1.0
         * seckillStartDate : 2019-01-01 17:18:11
         * semester : 0
         * semesterName : 测试
         * serviceIds : 顺丰包邮,两小时内发货
         * sortNum : 9999
         * startDate : null
         * startDateStr : null
         * status : 1
         * statusName : null
         * tag : 0
         * teacherId : null
         * teacherIds : 51,52
         * teacherList : [{"content":"讲师课程个人简介","createDate":null,"delStatus":null,"endDate":null,"id":53,"name":"免费直播02","startDate":null,"title":"讲师课程职位","type":1,"typeName":"dfsfs","updateDate":"2019-06-10 15:32:02.000","flag":false},{"content":"讲师课程个人简介","createDate":null,"delStatus":null,"endDate":null,"id":52,"name":"免费直播001","startDate":null,"title":"讲师课程职位","type":1,"typeName":"ssxxxx","updateDate":"2019-06-10 10:20:58.000","flag":false}]
         * teacherNames : 免费直播001,免费直播02
         * timeInterval : 1
         * timeIntervalName : null
         * type : 2
         * typeName : 直播课程
         * typeTag : null
         * updateDate : 2019-06-21 18:43:45.000
         * version : 222
         * versionName : 人教
         */

        private Object accountId;
        /**
         * An int defaults to 0, so a course built without a chapter count reads 0.
         */
        private int chapterNum;
        /**
         * Stored as given; in the sample this is an HTML fragment, and nothing here escapes or
         * strips its markup.
         */
        private String content;
        /**
         * coupon and couponList are untyped because the sample gives only null for them; any value
         * stored later comes back unchanged through the Object getters.
         */
        private Object coupon;
        private Object couponList;
        /**
         * The sample shows couponType as null, but an int cannot hold null, so this reads 0 both
         * when unset and when set to 0.
         */
        private int couponType;
        private String couponTypeName;
        private String createDate;
        /**
         * Prices are binary doubles, so sums can drift: 0.1 + 0.2 gives 0.30000000000000004. Round
         * or convert to BigDecimal before comparing or displaying totals.
         */
        private double currentPrice;
        private Object curriculumType;
        /**
         * Null in the sample, yet typed int here, so an absent value reads as 0 and cannot be told
         * apart from a stored 0.
         */
        private int delStatus;
        /**
         * Null in the sample but a primitive double, so an absent discount reads 0.0.
         */
        private double discounts;
        private String endDate;
        private String endDateStr;
        /**
         * Null in the sample; as a primitive boolean it reads false when never set, exposed
         * through isFlag rather than getFlag.
         */
        private boolean flag;
        private String freeDemoAddress;
        private String giveContent;
        private int gradeCurriculumId;
        private String gradeCurriculumName;
        private int gradeId;
        private String gradeName;
        private int id;
        /**
         * Plain text, while liveCurriculumList below is an untyped Object; both are null in the
         * sample, and nothing relates one to the other.
         */
        private String liveCurriculumIds;
        private Object liveCurriculumList;
        private String name;
        private int num;
        private double originalPrice;
        /**
         * Not among the sample keys, so nothing in that sample would set it; it stays null until
         * setPic is called.
         */
        private String pic;
        private Object prefectureId;
        /**
         * A comma-separated id list in the sample, kept as one string; splitting "3267,3256" on
         * "," yields two strings that still need parsing into numbers.
         */
        private String prefectureIds;
        private Object primaryTable;
        private int putway;
        private Object putwayName;
        /**
         * seckillStartDate and seckillEndDate are raw strings in the form yyyy-MM-dd HH:mm:ss.
         * Because every part is zero-padded to a fixed width, comparing two such strings with
         * compareTo follows time order, for example month "09" sorting before "10"; mixed formats
         * would break that.
         */
        private String seckillEndDate;
        /**
         * Stored independently of currentPrice and originalPrice; nothing here chooses which price
         * applies at a given moment.
         */
        private double seckillPrice;
        private String seckillStartDate;
        private int semester;
        private String semesterName;
        /**
         * Holds several entries joined by commas in the sample, as one string that this class
         * never splits.
         */
        private String serviceIds;
        private int sortNum;
        private String startDate;
        private String startDateStr;
        private int status;
        private Object statusName;
        private int tag;
        /**
         * Untyped and null in the sample, while teacherIds below carries the ids as text.
         */
        private Object teacherId;
        /**
         * Comma-separated text. In the sample "51,52".split(",") gives two strings. An empty
         * string splits into a single empty element that Integer.parseInt rejects, and a null
         * value throws on split, so callers need both checks.
         */
        private String teacherIds;
        /**
         * Joined names kept as one string; nothing keeps it in step with teacherIds or
         * teacherList.
         */
        private String teacherNames;
        private int timeInterval;
        private Object timeIntervalName;
        private int type;
        private String typeName;
        private Object typeTag;
        private String updateDate;
        private int version;
        private String versionName;
        /**
         * Full teacher objects, separate from the teacherIds and teacherNames strings; setting one
         * does not update the others.
         */
        private List<TeacherListBean> teacherList;

        /**
         * Returns whatever object was stored, null in the sample, so callers must check its
         * runtime type before casting.
         */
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

        public String getCouponTypeName() {
            return couponTypeName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public Object getCurriculumType() {
            return curriculumType;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public double getDiscounts() {
            return discounts;
        }

        public String getEndDate() {
            return endDate;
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

        public String getLiveCurriculumIds() {
            return liveCurriculumIds;
        }

        public Object getLiveCurriculumList() {
            return liveCurriculumList;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the stored count unchanged; the sample shows 22, and nothing here bounds or
         * decrements it.
         */
        public int getNum() {
            return num;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public String getPic() {
            return pic;
        }

        public Object getPrefectureId() {
            return prefectureId;
        }

        public String getPrefectureIds() {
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

        public String getSeckillEndDate() {
            return seckillEndDate;
        }

        public double getSeckillPrice() {
            return seckillPrice;
        }

        public String getSeckillStartDate() {
            return seckillStartDate;
        }

        public int getSemester() {
            return semester;
        }

        public String getSemesterName() {
            return semesterName;
        }

        public String getServiceIds() {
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

        public int getTag() {
            return tag;
        }

        public Object getTeacherId() {
            return teacherId;
        }

        public String getTeacherIds() {
            return teacherIds;
        }

        public String getTeacherNames() {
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

        public String getTypeName() {
            return typeName;
        }

        public Object getTypeTag() {
            return typeTag;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public int getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }

        /**
         * Boolean accessor named with the "is" prefix; it returns false for a bean whose flag was
         * never set.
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

        public void setCouponTypeName(String couponTypeName) {
            this.couponTypeName = couponTypeName;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * Accepts any double, including negatives and NaN; no range check is made against
         * originalPrice.
         */
        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setCurriculumType(Object curriculumType) {
            this.curriculumType = curriculumType;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public void setDiscounts(double discounts) {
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

        public void setFreeDemoAddress(String freeDemoAddress) {
            this.freeDemoAddress = freeDemoAddress;
        }

        public void setGiveContent(String giveContent) {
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

        public void setLiveCurriculumIds(String liveCurriculumIds) {
            this.liveCurriculumIds = liveCurriculumIds;
        }

        public void setLiveCurriculumList(Object liveCurriculumList) {
            this.liveCurriculumList = liveCurriculumList;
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

        public void setPrefectureId(Object prefectureId) {
            this.prefectureId = prefectureId;
        }

        public void setPrefectureIds(String prefectureIds) {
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

        public void setSeckillEndDate(String seckillEndDate) {
            this.seckillEndDate = seckillEndDate;
        }

        public void setSeckillPrice(double seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public void setSeckillStartDate(String seckillStartDate) {
            this.seckillStartDate = seckillStartDate;
        }

        public void setSemester(int semester) {
            this.semester = semester;
        }

        public void setSemesterName(String semesterName) {
            this.semesterName = semesterName;
        }

        public void setServiceIds(String serviceIds) {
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

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTeacherId(Object teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherIds(String teacherIds) {
            this.teacherIds = teacherIds;
        }

        public void setTeacherNames(String teacherNames) {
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

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setTypeTag(Object typeTag) {
            this.typeTag = typeTag;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * Returns the stored list reference or null; edits through the result change this bean.
         */
        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(List<TeacherListBean> teacherList) {
            this.teacherList = teacherList;
        }

    }

    /**
     * Video course record, parallel to LiveCurriculumBean but with a single teacher instead of a
     * list and with extra video fields. As in the live bean, each accessor reads or writes one
     * field unchanged.
     */
    public static class VideoCurriculumBean {
        /**
         * accountId : null
         * content : null
         * createDate : 2019-06-29 20:17:52
         * currentPrice : 5.0
         * delStatus : 1
         * gradeCurriculumId : 1
         * gradeCurriculumName : K视频课程
         * gradeId : 1
         * gradeName : 幼儿园
         * hostStatus : 1
         * id : 25
         * name : JAVA设计模式
         * newStatus : 1
         * originalPrice : 100.0
         * pageNo : null
         * pageSize : null
         * playNumber : null
         * primaryTable : null
         * putway : 2
         * seckillEndDate : 2019-01-01 00:10:15
         * seckillPrice : 16.0
         * seckillStartDate : 2019-01-01 00:10:11
         * sortNum : 9999
         * status : 1
         * statusName : null
         * tag : 2
         * teacher : {"content":"讲师课程个人简介","createDate":null,"delStatus":null,"endDate":null,"id":53,"name":"免费直播02","startDate":null,"title":"讲师课程职位","type":1,"typeName":"dfsfs","updateDate":"2019-06-10 15:32:02.000","flag":false}
         * teacherId : 53
         * teacherName : null
         * type : 2
         * updateDate : 2019-06-29 20:17:52.000
         * version : 333
         * versionName : 人教
         * videoTime : 0
         * vipFreeStatus : 0
         */

        private Object accountId;
        /**
         * Typed Object here, while the live bean types content as String, so code handling both
         * kinds cannot share one cast.
         */
        private Object content;
        /**
         * coverImage, videoCoverImage and videoUrl are not among the sample keys, so they stay
         * null until their setters run.
         */
        private String coverImage;
        private String createDate;
        private double currentPrice;
        private int delStatus;
        private int gradeCurriculumId;
        private String gradeCurriculumName;
        private int gradeId;
        private String gradeName;
        /**
         * hostStatus and newStatus are plain ints (1 in the sample) whose meaning this class does
         * not define or check.
         */
        private int hostStatus;
        private int id;
        private String name;
        private int newStatus;
        private double originalPrice;
        /**
         * pageNo and pageSize are untyped and null in the sample; they are separate from the outer
         * pagination int.
         */
        private Object pageNo;
        private Object pageSize;
        /**
         * Untyped, so a count stored here might come back as any numeric or text object; check
         * before casting.
         */
        private Object playNumber;
        private Object primaryTable;
        private int putway;
        private String seckillEndDate;
        private double seckillPrice;
        private String seckillStartDate;
        private int sortNum;
        private int status;
        private Object statusName;
        private int tag;
        /**
         * A single teacher, reusing the same nested type as the live course's teacherList
         * elements.
         */
        private TeacherListBean teacher;
        /**
         * In the sample this equals teacher.id (53), but the two are stored separately: an int
         * that reads 0 when unset, and a reference that can be null.
         */
        private int teacherId;
        /**
         * Untyped and null in the sample, even though the nested teacher carries a name of its
         * own.
         */
        private Object teacherName;
        private int type;
        private String updateDate;
        private int version;
        private String versionName;
        private String videoCoverImage;
        /**
         * An int that reads 0 when unset, as in the sample; no unit is fixed by this class.
         */
        private int videoTime;
        private String videoUrl;
        /**
         * 0 in the sample and 0 by default, so an unset value cannot be distinguished from a
         * stored 0.
         */
        private int vipFreeStatus;

        public Object getAccountId() {
            return accountId;
        }

        public Object getContent() {
            return content;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getCreateDate() {
            return createDate;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public int getDelStatus() {
            return delStatus;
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

        public int getHostStatus() {
            return hostStatus;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNewStatus() {
            return newStatus;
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

        public Object getPlayNumber() {
            return playNumber;
        }

        public Object getPrimaryTable() {
            return primaryTable;
        }

        public int getPutway() {
            return putway;
        }

        public String getSeckillEndDate() {
            return seckillEndDate;
        }

        public double getSeckillPrice() {
            return seckillPrice;
        }

        public String getSeckillStartDate() {
            return seckillStartDate;
        }

        public int getSortNum() {
            return sortNum;
        }

        public int getStatus() {
            return status;
        }

        public Object getStatusName() {
            return statusName;
        }

        public int getTag() {
            return tag;
        }

        /**
         * Returns the nested teacher or null; the same object may be shared wherever the caller
         * also stored it.
         */
        public TeacherListBean getTeacher() {
            return teacher;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public Object getTeacherName() {
            return teacherName;
        }

        public int getType() {
            return type;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public int getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getVideoCoverImage() {
            return videoCoverImage;
        }

        public int getVideoTime() {
            return videoTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getVipFreeStatus() {
            return vipFreeStatus;
        }

        public void setAccountId(Object accountId) {
            this.accountId = accountId;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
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

        public void setHostStatus(int hostStatus) {
            this.hostStatus = hostStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewStatus(int newStatus) {
            this.newStatus = newStatus;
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

        public void setPlayNumber(Object playNumber) {
            this.playNumber = playNumber;
        }

        public void setPrimaryTable(Object primaryTable) {
            this.primaryTable = primaryTable;
        }

        public void setPutway(int putway) {
            this.putway = putway;
        }

        public void setSeckillEndDate(String seckillEndDate) {
            this.seckillEndDate = seckillEndDate;
        }

        public void setSeckillPrice(double seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public void setSeckillStartDate(String seckillStartDate) {
            this.seckillStartDate = seckillStartDate;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(Object statusName) {
            this.statusName = statusName;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTeacher(TeacherListBean teacher) {
            this.teacher = teacher;
        }

        /**
         * Updates only the id; the teacher reference keeps whatever it held before, so callers
         * changing teachers should set both.
         */
        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherName(Object teacherName) {
            this.teacherName = teacherName;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * Independent of coverImage; setting one leaves the other as it was.
         */
        public void setVideoCoverImage(String videoCoverImage) {
            this.videoCoverImage = videoCoverImage;
        }

        public void setVideoTime(int videoTime) {
            this.videoTime = videoTime;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVipFreeStatus(int vipFreeStatus) {
            this.vipFreeStatus = vipFreeStatus;
        }

    }
    /**
     * Teacher record used both as an element of LiveCurriculumBean.teacherList and as
     * VideoCurriculumBean.teacher, so changing its fields affects every course holding the same
     * instance.
     */
    public static class TeacherListBean {
        /**
         * content : 讲师课程个人简介
         * createDate : null
         * delStatus : null
         * endDate : null
         * id : 53
         * name : 免费直播02
         * startDate : null
         * title : 讲师课程职位
         * type : 1
         * typeName : dfsfs
         * updateDate : 2019-06-10 15:32:02.000
         * flag : false
         */

        private String content;
        /**
         * createDate, delStatus, endDate and startDate are untyped Objects because the sample
         * gives only null for them, while updateDate is a String.
         */
        private Object createDate;
        private Object delStatus;
        private Object endDate;
        /**
         * An int, so a teacher without an id reads 0.
         */
        private int id;
        private String name;
        /**
         * phone and thumb are not in the sample keys and stay null until set.
         */
        private String phone;
        private Object startDate;
        private String thumb;
        private String title;
        private int type;
        private String typeName;
        /**
         * In the sample this string carries milliseconds after a dot, unlike the plain yyyy-MM-dd
         * HH:mm:ss strings elsewhere, so one parse pattern will not read both.
         */
        private String updateDate;
        /**
         * false in the sample and false by default; read through isFlag.
         */
        private boolean flag;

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

        /**
         * Boolean accessor with the "is" prefix, returning false for a teacher whose flag was
         * never set.
         */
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

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Overwrites the flag unconditionally; no other field changes with it.
         */
        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
