/*
 * Holds one detail record: an EducationChairBean, a TeacherBean, and a few counters and tags set
 * beside them. EducationChairBean carries its own TeacherBean, teacherId and teacherName as well,
 * and none of these is kept in step with the top-level teacher field. TeacherBean has the same
 * fields as DirectRecommendBean's TeacherListBean but is a separate type. None of these classes
 * implements Serializable, and none contains logic: values pass through the setters and getters
 * unchanged, and unset fields stay 0, false or null.
 */
package com.lorsario.melveto.pojo;

public class EducationDatailsBean {

    /**
     * An int defaulting to 0, with no check on the values it may take.
     */
    private int bugTag;
    /**
     * Typed String, not int, so arithmetic needs a parse first. Integer.parseInt throws
     * NumberFormatException on null or on non-numeric text.
     */
    private String collectNum;
    private int collectTag;
    /**
     * Null until setEducationChair runs, so getEducationChair().getName() would throw
     * NullPointerException on a fresh instance.
     */
    private EducationChairBean educationChair;
    /**
     * A separate reference from educationChair.teacher. Setting either one leaves the other
     * unchanged.
     */
    private TeacherBean teacher;

    public int getBugTag() {
        return bugTag;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public int getCollectTag() {
        return collectTag;
    }

    public EducationChairBean getEducationChair() {
        return educationChair;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public void setBugTag(int bugTag) {
        this.bugTag = bugTag;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public void setCollectTag(int collectTag) {
        this.collectTag = collectTag;
    }

    public void setEducationChair(EducationChairBean educationChair) {
        this.educationChair = educationChair;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    /**
     * Static nested, so it is created with new EducationDatailsBean.EducationChairBean(), without
     * an outer instance.
     */
    public static class EducationChairBean {

        /**
         * Typed Object, so any value fits. Readers have to check the runtime type before casting.
         */
        private Object accountId;
        private String content;
        private String coverImage;
        private String createDate;
        /**
         * A double, so amounts are binary approximations. Rounding for display is up to the
         * caller.
         */
        private double currentPrice;
        /**
         * An int here, whereas TeacherBean.delStatus is typed Object. The same name carries
         * different types across these classes.
         */
        private int delStatus;
        private int gradeCurriculumId;
        private Object gradeCurriculumName;
        private int gradeId;
        private Object gradeName;
        private int hostStatus;
        private int id;
        private String name;
        private double originalPrice;
        private Object pageNo;
        private Object pageSize;
        private Object primaryTable;
        private int putway;
        private Object rankTag;
        private String seckillEndDate;
        /**
         * A double here, whereas the seckillPrice in DirectRecommendBean.LiveCurriculumListBean is
         * an int. Copying from this field to that one needs a cast, so 9.9 becomes 9.
         */
        private double seckillPrice;
        private String seckillStartDate;
        private int seckillStatus;
        private int sortNum;
        private int tag;
        /**
         * A nested TeacherBean, null until setTeacher is called on this object. It is unrelated to
         * EducationDatailsBean.teacher.
         */
        private TeacherBean teacher;
        /**
         * Held separately from teacher.getId(), and neither setter updates the other, so the two
         * ids can differ.
         */
        private int teacherId;
        /**
         * Typed Object, while the nested TeacherBean's name is a String, so reading a name from
         * this field needs a type check.
         */
        private Object teacherName;
        private String title;
        private String updateDate;
        private String videoCoverImage;
        /**
         * An int defaulting to 0, so 0 cannot be told apart from "not set".
         */
        private int videoTime;
        private String videoUrl;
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

        public double getCurrentPrice() {
            return currentPrice;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public int getGradeCurriculumId() {
            return gradeCurriculumId;
        }

        public Object getGradeCurriculumName() {
            return gradeCurriculumName;
        }

        public int getGradeId() {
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

        public double getOriginalPrice() {
            return originalPrice;
        }

        public Object getPageNo() {
            return pageNo;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public Object getPrimaryTable() {
            return primaryTable;
        }

        public int getPutway() {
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

        public int getSortNum() {
            return sortNum;
        }

        public int getTag() {
            return tag;
        }

        /**
         * Returns null when setTeacher was never called. Otherwise it returns the stored object
         * itself, so changes made through it affect this bean.
         */
        public TeacherBean getTeacher() {
            return teacher;
        }

        public int getTeacherId() {
            return teacherId;
        }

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

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public void setGradeCurriculumId(int gradeCurriculumId) {
            this.gradeCurriculumId = gradeCurriculumId;
        }

        public void setGradeCurriculumName(Object gradeCurriculumName) {
            this.gradeCurriculumName = gradeCurriculumName;
        }

        public void setGradeId(int gradeId) {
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

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPageNo(Object pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public void setPrimaryTable(Object primaryTable) {
            this.primaryTable = primaryTable;
        }

        public void setPutway(int putway) {
            this.putway = putway;
        }

        public void setRankTag(Object rankTag) {
            this.rankTag = rankTag;
        }

        public void setSeckillEndDate(String seckillEndDate) {
            this.seckillEndDate = seckillEndDate;
        }

        /**
         * Accepts any double, including negative values and NaN, because no check is made.
         */
        public void setSeckillPrice(double seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public void setSeckillStartDate(String seckillStartDate) {
            this.seckillStartDate = seckillStartDate;
        }

        public void setSeckillStatus(int seckillStatus) {
            this.seckillStatus = seckillStatus;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        /**
         * Stores the reference only. Passing the same TeacherBean here and to
         * EducationDatailsBean.setTeacher makes the two fields share one object, so an edit
         * through either is seen by both.
         */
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
     * Static nested holder for a teacher's fields, created with new
     * EducationDatailsBean.TeacherBean(). The same type serves both the top-level teacher field
     * and EducationChairBean.teacher.
     */
    public static class TeacherBean {

        private String content;
        private Object createDate;
        private Object delStatus;
        private Object endDate;
        private boolean flag;
        private int id;
        private String name;
        private String phone;
        private Object startDate;
        private String thumb;
        private String title;
        private int type;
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

        /**
         * A boolean accessor in JavaBeans style. It returns false until setFlag(true) is called.
         */
        public boolean isFlag() {
            return flag;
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
         * Stores the string verbatim with no parsing. The other dates in this class are typed
         * Object, so only this one is guaranteed to be a String.
         */
        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
