/*
 * Holds one page of course listings as three separate lists: education chairs, live curricula and
 * video curricula, plus a count and a pagination value. Every type here is a mutable holder whose
 * setters store the argument and whose getters return it, with two exceptions. The live bean's
 * getGradeName turns null into an empty string, and its getItemType serves the MultiItemEntity
 * contract from BaseRecyclerViewAdapterHelper, whose multi-type adapters call it per row to choose
 * a layout. No method depends on another or on call order, and a field that is never set keeps its
 * Java default (0, 0.0, false or null).
 */
package com.lorsario.melveto.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The outer holder's three lists are independent, so an empty or null list of one kind says
 * nothing about the others. Each list getter returns null until its setter has run.
 */
public class CourseBean {
    /**
     * Row type values for a multi-type list. Nothing in this class reads them, so they only matter
     * where code compares them with LiveCurriculumListBean.getItemType(). Because itemType
     * defaults to 0, a live bean whose type was never set already equals COURSE_TITLE.
     */
    public static final int COURSE_TITLE = 0;
    /**
     * COURSE_ITEM is 1, and a live bean reports it only after setItemType(1) or
     * setItemType(COURSE_ITEM) has been called on it.
     */
    public static final int COURSE_ITEM = 1;

    /**
     * Holds a plain copy of whatever was set. No code here derives it from the list sizes, so it
     * can differ from educationChairList.size() plus the sizes of the other two lists.
     */
    private int count;
    /**
     * Stored as given with no bounds check. It reads 0 both when unset and when set to 0, so
     * callers cannot tell those cases apart.
     */
    private int pagination;
    /**
     * The getter and setter for each list pass the same reference, so adding to the list returned
     * by getEducationChairList changes what this bean holds, and the caller's list after a setter
     * call is the bean's list.
     */
    private List<EducationChairListBean> educationChairList;
    private List<LiveCurriculumListBean> liveCurriculumList;
    private List<VideoCurriculumListBean> videoCurriculumList;

    public int getCount() {
        return count;
    }

    public int getPagination() {
        return pagination;
    }

    public List<EducationChairListBean> getEducationChairList() {
        return educationChairList;
    }

    public List<LiveCurriculumListBean> getLiveCurriculumList() {
        return liveCurriculumList;
    }

    public List<VideoCurriculumListBean> getVideoCurriculumList() {
        return videoCurriculumList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPagination(int pagination) {
        this.pagination = pagination;
    }

    public void setEducationChairList(List<EducationChairListBean> educationChairList) {
        this.educationChairList = educationChairList;
    }

    public void setLiveCurriculumList(List<LiveCurriculumListBean> liveCurriculumList) {
        this.liveCurriculumList = liveCurriculumList;
    }

    public void setVideoCurriculumList(List<VideoCurriculumListBean> videoCurriculumList) {
        this.videoCurriculumList = videoCurriculumList;
    }

    /**
     * Entry in the education chair list. Several status-like fields are declared Object, so
     * whatever was stored comes back untyped, and callers must test its runtime type before using
     * it as a number or string.
     */
    public static class EducationChairListBean {
        private Object accountId;
        private String content;
        private String coverImage;
        private String createDate;
        /**
         * Three prices sit side by side: currentPrice, originalPrice and seckillPrice. Nothing
         * here compares them or chooses which one applies, so deciding which to show, and whether
         * seckillStatus or the seckill date strings gate that choice, belongs to callers.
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
         * pageNo and pageSize are per-item ints that default to 0. They are independent of the
         * outer pagination field; setting one never changes the other.
         */
        private int pageNo;
        private int pageSize;
        private Object primaryTable;
        private Object putway;
        private Object rankTag;
        /**
         * Dates in this bean are kept as strings exactly as set. Nothing parses or orders them, so
         * comparing seckillStartDate with seckillEndDate requires parsing both first.
         */
        private String seckillEndDate;
        private double seckillPrice;
        private String seckillStartDate;
        private int seckillStatus;
        /**
         * sortNum and rankTag are Object, so ordering entries by them needs a cast, and nothing in
         * this class sorts the list.
         */
        private Object sortNum;
        private Object tag;
        /**
         * Typed as LecturerHomeBean's nested TeacherBean, so changing that class changes this
         * field's type. teacherId and teacherName are separate fields and are not kept in step
         * with it.
         */
        private LecturerHomeBean.TeacherBean teacher;
        private int teacherId;
        private Object teacherName;
        private String title;
        private String updateDate;
        private String videoCoverImage;
        private String videoTime;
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
         * Returns the stored TeacherBean or null. Nothing falls back to teacherId or teacherName
         * when it is null.
         */
        public LecturerHomeBean.TeacherBean getTeacher() {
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

        public void setTeacher(LecturerHomeBean.TeacherBean teacher) {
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
     * Entry in the live curriculum list. It is the only bean here that implements MultiItemEntity,
     * so only its instances can go straight into a multi-type adapter from
     * BaseRecyclerViewAdapterHelper.
     */
    public static class LiveCurriculumListBean implements MultiItemEntity {
        private int chapterNum;
        private String content;
        private double currentPrice;
        /**
         * curriculumType and itemType are two separate ints, and only itemType reaches
         * getItemType. Setting curriculumType therefore does not change which layout an adapter
         * picks.
         */
        private int curriculumType;
        private String endDate;
        private String endDateStr;
        private String gradeCurriculumName;
        private String gradeName;
        private int id;
        private int itemType;
        private String name;
        private int num;
        private double originalPrice;
        private String seckillEndDate;
        private String seckillStartDate;
        /**
         * startDate and startDateStr are independent strings, as are endDate and endDateStr.
         * Setting one never updates its partner, so both must be set if callers read both.
         */
        private String startDate;
        private String startDateStr;
        private int tag;
        /**
         * Nested teacher entries held by reference, like the outer lists. The field is null when
         * unset.
         */
        private List<TeacherListBean> teacherList;
        private String versionName;
        private int liveStatus;
        /**
         * Defaults to false. Its accessors are isShowCalendar and setShowCalendar, so the setter
         * name drops the field's is prefix.
         */
        private boolean isShowCalendar;

        public int getChapterNum() {
            return chapterNum;
        }

        public String getContent() {
            return content;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public int getCurriculumType() {
            return curriculumType;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public String getGradeCurriculumName() {
            return gradeCurriculumName;
        }

        /**
         * This is the only getter in the file with a null guard. An unset or null gradeName yields
         * "", so text built from it never reads "null". The neighbouring getGradeCurriculumName
         * can still return null, and concatenating it would print the word null.
         */
        public String getGradeName() {
            return gradeName == null ? "" : gradeName;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the stored itemType unchanged. A bean given setItemType(COURSE_ITEM) reports 1,
         * and one never given a type reports 0, which is COURSE_TITLE. Values outside 0 and 1 are
         * also returned as they are, since nothing checks the range.
         */
        @Override
        public int getItemType() {
            return itemType;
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

        public String getSeckillEndDate() {
            return seckillEndDate;
        }

        public String getSeckillStartDate() {
            return seckillStartDate;
        }

        public String getStartDate() {
            return startDate;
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

        public boolean isShowCalendar() {
            return isShowCalendar;
        }

        public void setChapterNum(int chapterNum) {
            this.chapterNum = chapterNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setCurriculumType(int curriculumType) {
            this.curriculumType = curriculumType;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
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

        /**
         * Accepts any int. The value is what getItemType reports later, so set it before the bean
         * is handed to a list that reads row types.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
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

        public void setSeckillEndDate(String seckillEndDate) {
            this.seckillEndDate = seckillEndDate;
        }

        public void setSeckillStartDate(String seckillStartDate) {
            this.seckillStartDate = seckillStartDate;
        }

        /**
         * Assigns without this because the parameter name showCalendar differs from the field name
         * isShowCalendar.
         */
        public void setShowCalendar(boolean showCalendar) {
            isShowCalendar = showCalendar;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }


        /**
         * Stores the given list reference as is. Passing null leaves the teacher list null rather
         * than empty.
         */
        public void setTeacherList(List<TeacherListBean> teacherList) {
            this.teacherList = teacherList;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * Teacher summary nested in a live curriculum. Its fields get only Java defaults, so name,
         * phone, thumb and typeName are null until set, and id is 0.
         */
        public static class TeacherListBean {
            private int id;
            private String name;
            private String phone;
            private String thumb;
            private String typeName;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getThumb() {
                return thumb;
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

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }

    /**
     * Entry in the video curriculum list. It shares many field names with EducationChairListBean
     * but not their types: gradeId is int there and Object here, and hostStatus is Object there
     * and int here. Code cannot treat the two beans alike without casting.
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
        private int hostStatus;
        private int id;
        private String name;
        private int newStatus;
        private double originalPrice;
        private Object pageNo;
        private Object pageSize;
        /**
         * playNumber, newStatus, version and tag are ints, so each reads 0 when never set.
         */
        private int playNumber;
        private Object primaryTable;
        private Object putway;
        private Object seckillEndDate;
        /**
         * seckillPrice is Object here but double in EducationChairListBean. getSeckillPrice
         * returns whatever object was stored, or null. Numeric use needs a null check and then an
         * instanceof check: a stored Double 9.9 must be unboxed, and a stored String must be
         * parsed.
         */
        private Object seckillPrice;
        private Object seckillStartDate;
        private Object sortNum;
        private Object status;
        private Object statusName;
        private int tag;
        /**
         * teacher is an untyped Object in this bean, unlike the typed TeacherBean in
         * EducationChairListBean.
         */
        private Object teacher;
        private Object teacherId;
        private Object teacherName;
        private Object type;
        private Object updateDate;
        /**
         * version and versionName are separate fields, and setting one leaves the other as it was.
         */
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

        /**
         * vipFreeStatus is an int both here and in EducationChairListBean. Like id, name,
         * coverImage and the current and original prices, it is one of the fields typed the same
         * in both beans.
         */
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
}
