/*
 * Holds a teacher's home-page snapshot: top-level counters, a text percentage, one TeacherBean,
 * four lists of item types nested here, and one list of items typed from EvaluateBean. Each class
 * only stores values: each setter writes one field and each getter returns that field unchanged,
 * with no validation, derived values or state shared between instances. Reference fields start
 * null and numeric fields start at 0 until set, so readers must check the lists and the teacher
 * for null first. TeacherBean is reused inside EducationChairListBean and LiveCurriculumListBean,
 * so one TeacherBean object can be reachable from several places at once.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every list, the
 * teacher, voListBean and percentage null and every int at 0, and is filled only through the
 * setters. No equals or hashCode is defined, so two instances holding identical values still
 * compare unequal and act as distinct keys in a HashMap or HashSet.
 */
public class LecturerHomeBean {
    /**
     * Plain int, passed in and out by value; nothing here ties it to attentionTag or to any list
     * size, so a caller that changes one must update the others itself.
     */
    private int attentionCount;
    /**
     * Held as a raw int; the setter does no range check, so any value from Integer.MIN_VALUE to
     * Integer.MAX_VALUE is stored and returned unchanged.
     */
    private int attentionTag;
    /**
     * Not computed from any list below: if the lists hold 3 items in total and setCount was never
     * called, getCount still returns 0.
     */
    private int count;
    private List<EducationChairListBean> educationChairList;
    private List<LiveCurriculumListBean> liveCurriculumList;
    /**
     * Stored exactly as given; this class does no paging arithmetic with it, and in code it has no
     * link to the pageNo and pageSize fields of the nested item classes.
     */
    private int pagination;
    /**
     * Kept as a String rather than a number, so any arithmetic needs parsing by the caller, who
     * must handle null and non-numeric text; if it held text with a trailing percent sign,
     * Double.parseDouble would throw NumberFormatException.
     */
    private String percentage;
    /**
     * One TeacherBean reference, separate from the TeacherBean objects inside the education and
     * live item lists; setting this one changes none of those.
     */
    private TeacherBean teacher;
    /**
     * List of dynamic entries; voListBean below has the same element type but is a separate field,
     * and nothing here keeps it in sync with this list.
     */
    private List<TeacherDynamicResultVOListBean> teacherDynamicResultVOList;
    private List<VideoCurriculumListBean> videoCurriculumList;
    /**
     * The element type is the VideoEvaluatesListBean nested in EvaluateBean, so this is the only
     * list in this class whose element type is not declared in this file.
     */
    private List<EvaluateBean.VideoEvaluatesListBean> videoEvaluatesList;
    /**
     * Single entry of the same type as the teacherDynamicResultVOList elements; it starts null and
     * is set only through setVoListBean, independent of that list.
     */
    private TeacherDynamicResultVOListBean voListBean;

    public int getAttentionCount() {
        return attentionCount;
    }

    public int getAttentionTag() {
        return attentionTag;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing elements through
     * the result changes what every later call sees; returns null if the setter was never called.
     */
    public List<EducationChairListBean> getEducationChairList() {
        return educationChairList;
    }

    public List<LiveCurriculumListBean> getLiveCurriculumList() {
        return liveCurriculumList;
    }

    public int getPagination() {
        return pagination;
    }

    public String getPercentage() {
        return percentage;
    }

    /**
     * Returns the shared TeacherBean reference, so calling a setter on the result changes this
     * bean's teacher as well.
     */
    public TeacherBean getTeacher() {
        return teacher;
    }

    public List<TeacherDynamicResultVOListBean> getTeacherDynamicResultVOList() {
        return teacherDynamicResultVOList;
    }

    public List<VideoCurriculumListBean> getVideoCurriculumList() {
        return videoCurriculumList;
    }

    public List<EvaluateBean.VideoEvaluatesListBean> getVideoEvaluatesList() {
        return videoEvaluatesList;
    }

    public TeacherDynamicResultVOListBean getVoListBean() {
        return voListBean;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setAttentionTag(int attentionTag) {
        this.attentionTag = attentionTag;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up
     * through the getter, and passing null puts the field back to its initial empty state.
     */
    public void setEducationChairList(List<EducationChairListBean> educationChairList) {
        this.educationChairList = educationChairList;
    }

    public void setLiveCurriculumList(List<LiveCurriculumListBean> liveCurriculumList) {
        this.liveCurriculumList = liveCurriculumList;
    }

    public void setPagination(int pagination) {
        this.pagination = pagination;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    /**
     * Stores the reference only; it does not update voListBean, even if the new list contains that
     * same object.
     */
    public void setTeacherDynamicResultVOList(List<TeacherDynamicResultVOListBean> teacherDynamicResultVOList) {
        this.teacherDynamicResultVOList = teacherDynamicResultVOList;
    }

    public void setVideoCurriculumList(List<VideoCurriculumListBean> videoCurriculumList) {
        this.videoCurriculumList = videoCurriculumList;
    }

    public void setVideoEvaluatesList(List<EvaluateBean.VideoEvaluatesListBean> videoEvaluatesList) {
        this.videoEvaluatesList = videoEvaluatesList;
    }

    /**
     * Replaces only this single reference; teacherDynamicResultVOList is left as it was.
     */
    public void setVoListBean(TeacherDynamicResultVOListBean voListBean) {
        this.voListBean = voListBean;
    }

    /**
     * Static nested class, so it is created as new
     * LecturerHomeBean.TeacherDynamicResultVOListBean() without an outer instance; it serves both
     * as the element type of teacherDynamicResultVOList and as the type of voListBean.
     */
    public static class TeacherDynamicResultVOListBean {
        /**
         * Independent of commentResultVOList: a list of 2 comments can sit next to a commentNum of
         * 0 unless the caller sets both.
         */
        private int commentNum;
        /**
         * Element type is the CommentResultVOListBean nested in DynamicBean; as with the outer
         * lists, the getter hands back this same list object.
         */
        private List<DynamicBean.CommentResultVOListBean> commentResultVOList;
        private String content;
        /**
         * Plain text with no date parsing here, so sorting entries with String.compareTo orders
         * them by characters, not by time, unless the text has a fixed-width layout.
         */
        private String createDate;
        /**
         * Held as one String rather than a list, so this class offers no per-image access; any
         * splitting is left to the caller.
         */
        private String images;
        /**
         * likeNum and likeStatus are separate ints: setLikeStatus(1) leaves likeNum at its
         * previous value, so a caller showing both must update each one.
         */
        private int likeNum;
        private int likeStatus;
        private int teacherDynamicId;
        private String teacherHeadPortrait;
        /**
         * Stored next to teacherName and teacherHeadPortrait with no link to the outer teacher
         * field; changing the outer TeacherBean does not change these copies.
         */
        private int teacherId;
        private String teacherName;

        public int getCommentNum() {
            return commentNum;
        }

        public List<DynamicBean.CommentResultVOListBean> getCommentResultVOList() {
            return commentResultVOList;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getImages() {
            return images;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public int getTeacherDynamicId() {
            return teacherDynamicId;
        }

        public String getTeacherHeadPortrait() {
            return teacherHeadPortrait;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setCommentResultVOList(List<DynamicBean.CommentResultVOListBean> commentResultVOList) {
            this.commentResultVOList = commentResultVOList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setTeacherDynamicId(int teacherDynamicId) {
            this.teacherDynamicId = teacherDynamicId;
        }

        public void setTeacherHeadPortrait(String teacherHeadPortrait) {
            this.teacherHeadPortrait = teacherHeadPortrait;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }
    }

    /**
     * Item type of educationChairList. Many fields are typed Object, so their getters return
     * Object and callers must cast to the runtime type they expect; a cast to the wrong type
     * throws ClassCastException at the caller, not here.
     */
    public static class EducationChairListBean {
        /**
         * Typed Object, so it accepts any value, including an Integer, a String or null; nothing
         * in this class narrows it.
         */
        private Object accountId;
        private String content;
        private String coverImage;
        private String createDate;
        /**
         * currentPrice, originalPrice and seckillPrice are doubles, so sums are binary floating
         * point: adding prices of 0.1 and 0.2 gives 0.30000000000000004, and totals need rounding
         * or BigDecimal before display or comparison.
         */
        private double currentPrice;
        private Object delStatus;
        private int gradeCurriculumId;
        private String gradeCurriculumName;
        private int gradeId;
        private String gradeName;
        private Object hostStatus;
        private int id;
        private String name;
        private double originalPrice;
        /**
         * pageNo and pageSize are ints here, default 0, while the live and video item classes
         * declare the same names as Object, so copying between these classes needs boxing and
         * casting.
         */
        private int pageNo;
        private int pageSize;
        private Object primaryTable;
        private Object putway;
        private Object rankTag;
        /**
         * The start and end texts, seckillPrice and seckillStatus are four independent fields;
         * this class never compares the dates or chooses between seckillPrice and currentPrice, so
         * that choice belongs to the caller.
         */
        private String seckillEndDate;
        private double seckillPrice;
        private String seckillStartDate;
        private int seckillStatus;
        private Object sortNum;
        private Object tag;
        /**
         * teacher, teacherId and teacherName are set separately and never cross-checked: a
         * TeacherBean with id 5 can sit next to a teacherId of 7.
         */
        private TeacherBean teacher;
        private int teacherId;
        /**
         * Typed Object here, although TeacherBean keeps its name as a String; a caller reading a
         * name must cast or call toString and handle null.
         */
        private Object teacherName;
        private String title;
        private String updateDate;
        private String videoCoverImage;
        private String videoTime; //当前课程的时长
        private String videoUrl;
        /**
         * Int with default 0; with no setter call it reads 0, the same as an explicitly stored 0.
         */
        private int vipFreeStatus;

        public Object getAccountId() {
            return accountId;
        }

        public String getContent() {
            return content;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getCreateDate() {
            return createDate;
        }

        /**
         * Returns 0.0 when the setter was never called, which cannot be told apart from a price
         * really set to 0.0.
         */
        public double getCurrentPrice() {
            return currentPrice;
        }

        public Object getDelStatus() {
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

        public Object getHostStatus() {
            return hostStatus;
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

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public Object getPrimaryTable() {
            return primaryTable;
        }

        public Object getPutway() {
            return putway;
        }

        public Object getRankTag() {
            return rankTag;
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

        public int getSeckillStatus() {
            return seckillStatus;
        }

        public Object getSortNum() {
            return sortNum;
        }

        public Object getTag() {
            return tag;
        }

        /**
         * Returns the nested TeacherBean itself, so changes made through it are seen by every
         * holder of that reference, including other items that share the object.
         */
        public TeacherBean getTeacher() {
            return teacher;
        }

        public int getTeacherId() {
            return teacherId;
        }

        /**
         * Returns Object, so callers must cast; it is null unless setTeacherName was called.
         */
        public Object getTeacherName() {
            return teacherName;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getVideoCoverImage() {
            return videoCoverImage;
        }

        public String getVideoTime() {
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

        public void setContent(String content) {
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

        public void setDelStatus(Object delStatus) {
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

        public void setHostStatus(Object hostStatus) {
            this.hostStatus = hostStatus;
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

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPrimaryTable(Object primaryTable) {
            this.primaryTable = primaryTable;
        }

        public void setPutway(Object putway) {
            this.putway = putway;
        }

        public void setRankTag(Object rankTag) {
            this.rankTag = rankTag;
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

        public void setSeckillStatus(int seckillStatus) {
            this.seckillStatus = seckillStatus;
        }

        public void setSortNum(Object sortNum) {
            this.sortNum = sortNum;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherName(Object teacherName) {
            this.teacherName = teacherName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setVideoCoverImage(String videoCoverImage) {
            this.videoCoverImage = videoCoverImage;
        }

        public void setVideoTime(String videoTime) {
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
     * Item type of liveCurriculumList; like EducationChairListBean it mixes Object fields with
     * primitives, and it alone carries a list of TeacherBean items.
     */
    public static class LiveCurriculumListBean {
        private int chapterNum;
        private Object content;
        private Object couponType;
        private Object couponTypeName;
        private Object createDate;
        private double currentPrice;
        private int curriculumType;
        private Object delStatus;
        private Object discounts;
        private String endDate;
        /**
         * Boolean defaults to false; following the JavaBeans convention its getter is isFlag, not
         * getFlag.
         */
        private boolean flag;
        private Object freeDemoAddress;
        private Object giveContent;
        private int gradeCurriculumId;
        private String gradeCurriculumName;
        private Object gradeId;
        private String gradeName;
        private int id;
        private Object liveCurriculumIds;
        /**
         * liveStatus, status and tag are ints while statusName is Object; nothing maps one to
         * another, so a status and its name can disagree.
         */
        private int liveStatus;
        private String name;
        private int num;
        private double originalPrice;
        private Object pageNo;
        private Object pageSize;
        private Object pic;
        private Object prefectureId;
        private Object prefectureIds;
        private Object primaryTable;
        private int putway;
        private Object putwayName;
        private String seckillEndDate;
        /**
         * An int here while currentPrice and originalPrice are doubles, so only whole numbers fit;
         * a caller holding a double must cast, and (int) 19.9 gives 19.
         */
        private int seckillPrice;
        private String seckillStartDate;
        private Object semester;
        private Object semesterName;
        private Object serviceIds;
        private Object sortNum;
        private String startDate;
        private int status;
        private Object statusName;
        private int tag;
        /**
         * A single String, separate from teacherList; nothing parses this text into the list or
         * rebuilds it from the list.
         */
        private String teacherIds;
        private Object teacherNames;
        private Object timeInterval;
        private Object timeIntervalName;
        private Object type;
        private Object typeName;
        private String updateDate;
        /**
         * version and versionName are set separately; setting version to 2 leaves versionName
         * unchanged.
         */
        private int version;
        private String versionName;
        /**
         * Declared last, with its setter placed before its getter at the end of the class; the
         * order of accessors has no effect.
         */
        private List<TeacherBean> teacherList;

        public int getChapterNum() {
            return chapterNum;
        }

        public Object getContent() {
            return content;
        }

        public Object getCouponType() {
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

        public int getCurriculumType() {
            return curriculumType;
        }

        public Object getDelStatus() {
            return delStatus;
        }

        public Object getDiscounts() {
            return discounts;
        }

        public String getEndDate() {
            return endDate;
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

        public Object getGradeId() {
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

        public Object getPic() {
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

        public String getSeckillEndDate() {
            return seckillEndDate;
        }

        /**
         * Returns int, so a caller expecting a double price gets a widening conversion, e.g. 30
         * becomes 30.0.
         */
        public int getSeckillPrice() {
            return seckillPrice;
        }

        public String getSeckillStartDate() {
            return seckillStartDate;
        }

        public Object getSemester() {
            return semester;
        }

        public Object getSemesterName() {
            return semesterName;
        }

        public Object getServiceIds() {
            return serviceIds;
        }

        public Object getSortNum() {
            return sortNum;
        }

        public String getStartDate() {
            return startDate;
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

        public String getTeacherIds() {
            return teacherIds;
        }

        public Object getTeacherNames() {
            return teacherNames;
        }

        public Object getTimeInterval() {
            return timeInterval;
        }

        public Object getTimeIntervalName() {
            return timeIntervalName;
        }

        public Object getType() {
            return type;
        }

        public Object getTypeName() {
            return typeName;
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
         * Named isFlag because the field is a primitive boolean; it returns false until
         * setFlag(true) is called.
         */
        public boolean isFlag() {
            return flag;
        }

        public void setChapterNum(int chapterNum) {
            this.chapterNum = chapterNum;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public void setCouponType(Object couponType) {
            this.couponType = couponType;
        }

        public void setCouponTypeName(Object couponTypeName) {
            this.couponTypeName = couponTypeName;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setCurriculumType(int curriculumType) {
            this.curriculumType = curriculumType;
        }

        public void setDelStatus(Object delStatus) {
            this.delStatus = delStatus;
        }

        public void setDiscounts(Object discounts) {
            this.discounts = discounts;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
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

        public void setGradeId(Object gradeId) {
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

        public void setPic(Object pic) {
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

        public void setSeckillEndDate(String seckillEndDate) {
            this.seckillEndDate = seckillEndDate;
        }

        /**
         * Accepts only int; passing a double needs an explicit cast that drops the fraction.
         */
        public void setSeckillPrice(int seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public void setSeckillStartDate(String seckillStartDate) {
            this.seckillStartDate = seckillStartDate;
        }

        public void setSemester(Object semester) {
            this.semester = semester;
        }

        public void setSemesterName(Object semesterName) {
            this.semesterName = semesterName;
        }

        public void setServiceIds(Object serviceIds) {
            this.serviceIds = serviceIds;
        }

        public void setSortNum(Object sortNum) {
            this.sortNum = sortNum;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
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

        public void setTeacherIds(String teacherIds) {
            this.teacherIds = teacherIds;
        }

        public void setTeacherNames(Object teacherNames) {
            this.teacherNames = teacherNames;
        }

        public void setTimeInterval(Object timeInterval) {
            this.timeInterval = timeInterval;
        }

        public void setTimeIntervalName(Object timeIntervalName) {
            this.timeIntervalName = timeIntervalName;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setTypeName(Object typeName) {
            this.typeName = typeName;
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

        public void setTeacherList(List<TeacherBean> teacherList) {
            this.teacherList = teacherList;
        }

        /**
         * Returns the stored list reference, not a copy, and null until setTeacherList is called.
         */
        public List<TeacherBean> getTeacherList() {
            return teacherList;
        }
    }

    /**
     * Item type of videoCurriculumList; most of its fields, including teacher, teacherId and
     * seckillPrice, are typed Object, unlike the same-named fields in the other item classes, so
     * values moved between them need casts.
     */
    public static class VideoCurriculumListBean {
        private Object accountId;
        private Object content;
        private String coverImage;
        private Object createDate;
        private double currentPrice;
        private Object delStatus;
        private Object gradeCurriculumId;
        private Object gradeCurriculumName;
        private Object gradeId;
        private Object gradeName;
        /**
         * An int here but typed Object in EducationChairListBean, so code reading both classes
         * must handle the two types separately.
         */
        private int hostStatus;
        private int id;
        private String name;
        private int newStatus;
        private double originalPrice;
        private Object pageNo;
        private Object pageSize;
        /**
         * Int, so its range ends at 2147483647; adding 1 to that value wraps to -2147483648 with
         * no error.
         */
        private int playNumber;
        private Object primaryTable;
        private Object putway;
        private Object seckillEndDate;
        /**
         * Typed Object here while the other item classes use double or int, so arithmetic needs a
         * cast, for example to Number followed by doubleValue.
         */
        private Object seckillPrice;
        private Object seckillStartDate;
        private Object sortNum;
        private Object status;
        private Object statusName;
        private int tag;
        /**
         * Typed Object rather than TeacherBean; casting it to TeacherBean succeeds only if a
         * TeacherBean was stored, otherwise it throws ClassCastException.
         */
        private Object teacher;
        private Object teacherId;
        private Object teacherName;
        private Object type;
        private Object updateDate;
        private int version;
        private String versionName;
        private Object videoCoverImage;
        private Object videoTime;
        private Object videoUrl;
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

        public Object getCreateDate() {
            return createDate;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public Object getDelStatus() {
            return delStatus;
        }

        public Object getGradeCurriculumId() {
            return gradeCurriculumId;
        }

        public Object getGradeCurriculumName() {
            return gradeCurriculumName;
        }

        public Object getGradeId() {
            return gradeId;
        }

        public Object getGradeName() {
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

        /**
         * Returns the raw counter; no formatting or capping is applied here.
         */
        public int getPlayNumber() {
            return playNumber;
        }

        public Object getPrimaryTable() {
            return primaryTable;
        }

        public Object getPutway() {
            return putway;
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

        public Object getSortNum() {
            return sortNum;
        }

        public Object getStatus() {
            return status;
        }

        public Object getStatusName() {
            return statusName;
        }

        public int getTag() {
            return tag;
        }

        /**
         * Returns Object, so unlike EducationChairListBean.getTeacher the result must be cast
         * before any TeacherBean method can be called.
         */
        public Object getTeacher() {
            return teacher;
        }

        public Object getTeacherId() {
            return teacherId;
        }

        public Object getTeacherName() {
            return teacherName;
        }

        public Object getType() {
            return type;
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

        public Object getVideoCoverImage() {
            return videoCoverImage;
        }

        public Object getVideoTime() {
            return videoTime;
        }

        public Object getVideoUrl() {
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

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setDelStatus(Object delStatus) {
            this.delStatus = delStatus;
        }

        public void setGradeCurriculumId(Object gradeCurriculumId) {
            this.gradeCurriculumId = gradeCurriculumId;
        }

        public void setGradeCurriculumName(Object gradeCurriculumName) {
            this.gradeCurriculumName = gradeCurriculumName;
        }

        public void setGradeId(Object gradeId) {
            this.gradeId = gradeId;
        }

        public void setGradeName(Object gradeName) {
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

        public void setPlayNumber(int playNumber) {
            this.playNumber = playNumber;
        }

        public void setPrimaryTable(Object primaryTable) {
            this.primaryTable = primaryTable;
        }

        public void setPutway(Object putway) {
            this.putway = putway;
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

        public void setSortNum(Object sortNum) {
            this.sortNum = sortNum;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setStatusName(Object statusName) {
            this.statusName = statusName;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTeacher(Object teacher) {
            this.teacher = teacher;
        }

        public void setTeacherId(Object teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherName(Object teacherName) {
            this.teacherName = teacherName;
        }

        public void setType(Object type) {
            this.type = type;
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

        public void setVideoCoverImage(Object videoCoverImage) {
            this.videoCoverImage = videoCoverImage;
        }

        public void setVideoTime(Object videoTime) {
            this.videoTime = videoTime;
        }

        public void setVideoUrl(Object videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVipFreeStatus(int vipFreeStatus) {
            this.vipFreeStatus = vipFreeStatus;
        }
    }

    /**
     * Static nested class used by the top-level teacher field, by EducationChairListBean.teacher
     * and as the element type of LiveCurriculumListBean.teacherList; one instance may be shared by
     * several of these.
     */
    public static class TeacherBean {
        private String content;
        private String createDate;
        private Object delStatus;
        private String endDate;
        /**
         * Boolean defaulting to false, read through isFlag per the JavaBeans convention.
         */
        private boolean flag;
        /**
         * An int default of 0 means an unset id reads the same as an id of 0, so callers cannot
         * tell them apart.
         */
        private int id;
        private String name;
        private String phone;
        private String startDate;
        private String thumb;
        private String title;
        /**
         * type and typeName are separate fields; setType does not update typeName, so both must be
         * set together.
         */
        private int type;
        private String typeName;
        private String updateDate;

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public Object getDelStatus() {
            return delStatus;
        }

        public String getEndDate() {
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

        public String getStartDate() {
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
         * Returns the primitive flag, false unless setFlag(true) was called.
         */
        public boolean isFlag() {
            return flag;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDelStatus(Object delStatus) {
            this.delStatus = delStatus;
        }

        public void setEndDate(String endDate) {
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

        public void setStartDate(String startDate) {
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
    }
}
