/*
 * Gathers what one video course detail view needs: the course record, a teacher record, collection
 * state as collectNum and collectTag, a bugTag int, and a list of per-video entries. Each nested
 * static class is a flat field store with getters and setters only, so nothing here checks,
 * converts or links values. An entry's videoCurriculumId is kept apart from the course's id and is
 * never matched against it here. Many fields are typed Object, so whatever is stored comes back
 * untyped, and readers must check its runtime type before casting.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * 视频详情
 */
public class VideoDetailsBean {

    /**
     * Primitive int, so it reads 0 when unset. bugTag and collectTag carry no meaning in this
     * class beyond the stored number.
     */
    private int bugTag;
    /**
     * videoCurriculum and teacher stay null until set, and their getters return them as they are.
     */
    private VideoCurriculumBean videoCurriculum;
    private TeacherBean teacher;
    /**
     * collectNum is a String, not a number. Arithmetic on it, such as adding one, needs a parse
     * first, and Integer.parseInt throws on a null or non-digit value.
     */
    private String collectNum;
    private int collectTag;
    /**
     * The getter returns the stored list itself, not a copy, so reordering or removing entries
     * through it changes this bean.
     */
    private List<VideoCurriculumDetailsListBean> videoCurriculumDetailsList;

    public int getBugTag() {
        return bugTag;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public int getCollectTag() {
        return collectTag;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public VideoCurriculumBean getVideoCurriculum() {
        return videoCurriculum;
    }

    public List<VideoCurriculumDetailsListBean> getVideoCurriculumDetailsList() {
        return videoCurriculumDetailsList;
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

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    public void setVideoCurriculum(VideoCurriculumBean videoCurriculum) {
        this.videoCurriculum = videoCurriculum;
    }

    public void setVideoCurriculumDetailsList(List<VideoCurriculumDetailsListBean> videoCurriculumDetailsList) {
        this.videoCurriculumDetailsList = videoCurriculumDetailsList;
    }

    /**
     * Course record in which eleven fields are typed Object and the rest are String, int or
     * double.
     */
    public static class VideoCurriculumBean {
        private String coverImage;
        /**
         * createDate, updateDate and both seckill dates are kept as raw Strings. No parsing or
         * order check happens here, so a seckill start later than its end is stored unchanged.
         */
        private String createDate;
        /**
         * Both prices are doubles and no relation between them is enforced, so currentPrice may
         * exceed originalPrice. A pair such as 29.9 and 39.9 is held as the two nearest binary
         * fractions.
         */
        private double currentPrice; //现价
        /**
         * The int flags here (delStatus, hostStatus, newStatus, putway, status, tag,
         * vipFreeStatus) read 0 when never set, so a stored 0 cannot be told apart from an unset
         * value.
         */
        private int delStatus;
        private int gradeCurriculumId;
        /**
         * gradeCurriculumName and gradeName are Object, while gradeCurriculumId and gradeId are
         * ints. The ids read 0 when unset and the names read null.
         */
        private Object gradeCurriculumName;
        private int gradeId;
        private Object gradeName;
        private int hostStatus;
        private int id;
        private String name;
        private int newStatus;
        private double originalPrice; //原价
        private Object pageNo;
        private Object pageSize;
        /**
         * playNumber is Object here, so a reader wanting a count must check whether it holds a
         * Number or a String before converting.
         */
        private Object playNumber;
        private Object primaryTable;
        private int putway;
        private String seckillEndDate;
        /**
         * seckillPrice is Object, while the other two prices are double, so comparing it with
         * currentPrice needs a type check and a conversion first.
         */
        private Object seckillPrice;
        private String seckillStartDate;
        private int sortNum;
        private int status;
        private Object statusName;
        private int tag;
        /**
         * This teacher field is an Object inside the course record and is separate from the outer
         * TeacherBean teacher; setting one does not change the other.
         */
        private Object teacher;
        /**
         * teacherId is an int and is not checked against the TeacherBean's id.
         */
        private int teacherId;
        private Object teacherName;
        private int type;
        private String updateDate;
        /**
         * version is an int and versionName an Object, set separately, and nothing ties one to the
         * other.
         */
        private int version;
        private Object versionName;
        private String videoCoverImage;
        /**
         * videoTime is a plain int with no unit conversion here.
         */
        private int videoTime;
        private String videoUrl;
        private int vipFreeStatus; //免费状态
        private String content;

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

        public Object getSeckillPrice() {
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

        public Object getTeacher() {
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

        public Object getVersionName() {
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

        public void setSeckillPrice(Object seckillPrice) {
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

        public void setTeacher(Object teacher) {
            this.teacher = teacher;
        }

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

        public void setVersionName(Object versionName) {
            this.versionName = versionName;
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
     * Teacher record. Its delStatus and its createDate, startDate and endDate are Object, while
     * updateDate is a String, and delStatus is an int in the other nested classes, so the
     * same-named field needs different handling in each class.
     */
    public static class TeacherBean {

        private String content;
        private Object createDate;
        private Object delStatus;
        private Object endDate;
        /**
         * The boolean flag defaults to false, and its getter is named isFlag, following the
         * JavaBeans pattern for boolean properties.
         */
        private boolean flag;
        private int id;
        private String name;
        /**
         * phone and thumb are Strings stored exactly as passed, with no format check.
         */
        private String phone;
        private Object startDate;
        private String thumb;
        private String title;
        /**
         * type and typeName are set independently, so nothing keeps the name consistent with the
         * number.
         */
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

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }

    /**
     * One video entry in the course's list. videoCurriculumId is a plain int, and the entry's own
     * videoUrl is separate from the course record's videoUrl.
     */
    public static class VideoCurriculumDetailsListBean {

        private int delStatus;
        private int id;
        /**
         * isPlay defaults to false. Because the accessor is isPlay() and the setter is setPlay,
         * the JavaBeans property name is "play", not "isPlay", which matters to any tool that maps
         * properties by accessor name.
         */
        private boolean isPlay;
        private String name;
        /**
         * status and delStatus read 0 when unset, like every int field here.
         */
        private int status;
        private String title;
        private int videoCurriculumId;
        private String videoUrl;

        public int getDelStatus() {
            return delStatus;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getVideoCurriculumId() {
            return videoCurriculumId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * No this. prefix is needed, because the parameter is named play and so does not shadow
         * the isPlay field.
         */
        public void setPlay(boolean play) {
            isPlay = play;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideoCurriculumId(int videoCurriculumId) {
            this.videoCurriculumId = videoCurriculumId;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
