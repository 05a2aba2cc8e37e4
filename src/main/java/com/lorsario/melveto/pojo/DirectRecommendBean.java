/*
 * Holds one paged result of live-curriculum entries, along with an entry count, a pagination
 * number and a prefecture string. The data nests three levels deep: this class holds a list of
 * LiveCurriculumListBean, and each of those holds a list of TeacherListBean. No class here has any
 * logic. Every value goes in through a setter and comes out through a getter unchanged, so calls
 * can come in any order. Until a setter runs, a field keeps its Java default: 0 for numbers, false
 * for booleans and null for references.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument one is the only way to create an
 * instance, and every field has to be filled through the setters afterwards.
 */
public class DirectRecommendBean {

    /**
     * Stored separately from liveCurriculumList and never recomputed, so nothing keeps the two in
     * step. A list of 3 entries can sit next to a count of 10.
     */
    private int count;
    /**
     * Plain int with no range check: setPagination accepts 0 or a negative number as readily as a
     * positive one.
     */
    private int pagination;
    private String prefecture;
    /**
     * Stays null until setLiveCurriculumList is called, so callers need a null check before
     * iterating.
     */
    private List<LiveCurriculumListBean> liveCurriculumList;

    public int getCount() {
        return count;
    }

    public int getPagination() {
        return pagination;
    }

    public String getPrefecture() {
        return prefecture;
    }

    /**
     * Returns the stored reference itself, not a copy. Adding or removing elements through the
     * result changes what this bean holds.
     */
    public List<LiveCurriculumListBean> getLiveCurriculumList() {
        return liveCurriculumList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPagination(int pagination) {
        this.pagination = pagination;
    }

    public void setPrefecture(String prefecture) {
        this.prefecture = prefecture;
    }

    /**
     * Keeps the caller's list object as is, and null is accepted. Later changes the caller makes
     * to that list show up through getLiveCurriculumList.
     */
    public void setLiveCurriculumList(List<LiveCurriculumListBean> liveCurriculumList) {
        this.liveCurriculumList = liveCurriculumList;
    }

    /**
     * Declared static, so it can be created without an outer instance, as new
     * DirectRecommendBean.LiveCurriculumListBean().
     */
    public static class LiveCurriculumListBean {

        /**
         * The int fields in this class default to 0, so a value of 0 cannot be told apart from a
         * field that was never set.
         */
        private int chapterNum;
        /**
         * Fields typed Object accept a value of any class. A reader has to test it with instanceof
         * before casting, or the cast throws ClassCastException.
         */
        private Object content;
        private Object couponType;
        private Object couponTypeName;
        private Object createDate;
        /**
         * Held as a binary double, so decimal amounts are approximate. For example, 0.1 + 0.2
         * evaluates to 0.30000000000000004, and sums of prices can show such tails.
         */
        private double currentPrice;
        private int curriculumType;
        private Object delStatus;
        private Object discounts;
        /**
         * Dates typed String are stored verbatim and never parsed. Any comparison of two of them
         * is a plain string comparison, unlike createDate, which is typed Object.
         */
        private String endDate;
        /**
         * Defaults to false. Its getter is named isFlag rather than getFlag, as the JavaBeans
         * convention does for boolean properties.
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
         * Unlike currentPrice and originalPrice, this field is an int and holds whole numbers
         * only. Storing a double price here needs a cast, and (int) 19.9 gives 19.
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
         * A single String, kept apart from teacherList. Setting one never updates the other, so
         * the two can disagree.
         */
        private String teacherIds;
        private Object teacherNames;
        private Object timeInterval;
        private Object timeIntervalName;
        private Object type;
        private Object typeName;
        private String updateDate;
        private int version;
        private String versionName;
        /**
         * Stays null until setTeacherList runs. Each LiveCurriculumListBean owns its own list
         * reference.
         */
        private List<TeacherListBean> teacherList;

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

        /**
         * Under the JavaBeans naming rule for booleans, this accessor is what exposes the property
         * "flag".
         */
        public boolean isFlag() {
            return flag;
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
         * Returns an int. In an expression such as getCurrentPrice() - getSeckillPrice(), the int
         * is widened to double before the subtraction.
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
         * Hands back the live list reference, or null if it was never set. Edits made through the
         * result change this entry.
         */
        public List<TeacherListBean> getTeacherList() {
            return teacherList;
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
         * Takes an int, so a fractional amount has to be cast before the call, which drops its
         * fraction.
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

        /**
         * Stores the given list reference without copying it or checking for null.
         */
        public void setTeacherList(List<TeacherListBean> teacherList) {
            this.teacherList = teacherList;
        }

        /**
         * A static nested class inside a static nested class, created as new
         * DirectRecommendBean.LiveCurriculumListBean.TeacherListBean(). Its fields match
         * EducationDatailsBean.TeacherBean name for name and type for type. They are still
         * distinct types, so moving data between them means copying each field.
         */
        public static class TeacherListBean {

            private String content;
            /**
             * Typed Object, while updateDate is a String, so the two dates need different handling
             * when read.
             */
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
             * Same boolean accessor pattern as in the enclosing class: the default is false, and
             * the property is exposed as "flag".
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
             * Stores the string verbatim, null included. No format is checked.
             */
            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}
