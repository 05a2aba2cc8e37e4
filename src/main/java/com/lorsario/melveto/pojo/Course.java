/*
 * Holds one page of course records plus three status counters as plain mutable beans with no logic
 * beyond field access. A Course owns a PageInfoBean and a StatusCountBean. The page bean carries
 * paging figures and a List of CourseDetail rows, and each row is a flat set of strings and int
 * codes. Nothing is computed or checked: every value stays as the last setter left it, and unset
 * fields keep the Java defaults of 0, false or null. The order of setter calls never matters,
 * since no setter reads any other field.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Both nested references start as null, so callers must null-check getPageInfo() and
 * getStatusCount() on an instance whose setters were never called.
 */
public class Course {

    private PageInfoBean pageInfo;
    private StatusCountBean statusCount;

    /**
     * Returns the held reference rather than a copy, so changes made through the returned bean
     * show up in this Course as well.
     */
    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public StatusCountBean getStatusCount() {
        return statusCount;
    }

    /**
     * Stores the given bean as is; passing null clears it, and no check is made that its counts or
     * list are filled in.
     */
    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setStatusCount(StatusCountBean statusCount) {
        this.statusCount = statusCount;
    }

    /**
     * Static nested, so it can be created with new Course.PageInfoBean() without any Course
     * instance. Its paging fields are independent of one another. For example, setting pageNum to
     * 3 and pages to 3 leaves isLastPage() false and nextPage 0 until their own setters are
     * called. Whatever fills this bean must keep these values consistent, because nothing here
     * derives one from another.
     */
    public static class PageInfoBean {

        private int endRow;
        /**
         * All four boolean flags default to false, so a fresh bean reports neither a next nor a
         * previous page and is neither first nor last.
         */
        private boolean hasNextPage;
        private boolean hasPreviousPage;
        /**
         * The field keeps the is prefix, but its accessors are isFirstPage() and setFirstPage().
         * Under JavaBeans naming that makes the property firstPage, not isFirstPage, and the same
         * holds for isLastPage.
         */
        private boolean isFirstPage;
        private boolean isLastPage;
        private int navigateFirstPage;
        private int navigateLastPage;
        private int navigatePages;
        private int nextPage;
        private int pageNum;
        private int pageSize;
        private int pages;
        private int prePage;
        private int size;
        private int startRow;
        /**
         * total is never compared with size, pages or the length of list, so a mismatch is stored
         * without complaint.
         */
        private int total;
        /**
         * Null until setList is called, and an empty list stays distinct from null, so readers
         * must handle both.
         */
        private List<CourseDetail> list;
        /**
         * getNavigatepageNums returns this same array, so writes into the returned array change
         * the state of this bean.
         */
        private int[] navigatepageNums;

        public int getEndRow() {
            return endRow;
        }

        public List<CourseDetail> getList() {
            return list;
        }

        public int getNavigateFirstPage() {
            return navigateFirstPage;
        }

        public int getNavigateLastPage() {
            return navigateLastPage;
        }

        public int getNavigatePages() {
            return navigatePages;
        }

        public int[] getNavigatepageNums() {
            return navigatepageNums;
        }

        public int getNextPage() {
            return nextPage;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public int getPrePage() {
            return prePage;
        }

        public int getSize() {
            return size;
        }

        public int getStartRow() {
            return startRow;
        }

        public int getTotal() {
            return total;
        }

        public boolean isFirstPage() {
            return isFirstPage;
        }

        /**
         * Named isHasNextPage, which under JavaBeans naming exposes a property called hasNextPage
         * and pairs with setHasNextPage; isHasPreviousPage follows the same pattern.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public void setFirstPage(boolean firstPage) {
            isFirstPage = firstPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        /**
         * Keeps the caller's list reference instead of copying it, so later adds or removes on
         * that list change what getList returns.
         */
        public void setList(List<CourseDetail> list) {
            this.list = list;
        }

        public void setNavigateFirstPage(int navigateFirstPage) {
            this.navigateFirstPage = navigateFirstPage;
        }

        public void setNavigateLastPage(int navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        public void setNavigatePages(int navigatePages) {
            this.navigatePages = navigatePages;
        }

        /**
         * Stores the array reference itself; a null or empty array is accepted and later returned
         * unchanged.
         */
        public void setNavigatepageNums(int[] navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        /**
         * Any int is accepted, including 0 or negatives, and no other paging field is updated to
         * match.
         */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Nested inside PageInfoBean, so outside code names it Course.PageInfoBean.CourseDetail.
         * Each instance is one element of the page's list and holds no link back to that list or
         * to the Course.
         */
        public static class CourseDetail {

            /**
             * Status values are plain int codes with no validation, so any int, including a
             * negative one, is stored and returned as given.
             */
            private int absentStatus;
            private String adminCode;
            private int evaluateStatus;
            private String giveWebUrl;
            private int recordedStatus;
            private int studentAbsentStatus;
            private String studentCode;
            private int studentEvaluateStatus;
            private String studentGiveWebUrl;
            private String studentHeadPortrait;
            private String studentName;
            private String subjectName;
            private String teacherCode;
            private String teacherCurriculumBackAddress;
            /**
             * Start date, end date and hours are kept as raw strings. No parsing or range check
             * happens here, so an end date earlier than the start date, or hours that are not
             * numeric, are accepted unchanged.
             */
            private String teacherCurriculumEndDate;
            private String teacherCurriculumHours;
            private String teacherCurriculumId;
            /**
             * This per-row int code is not tied to the counters in StatusCountBean; changing it
             * does not adjust any count.
             */
            private int teacherCurriculumLiveStatus;
            private String teacherCurriculumName;
            private String teacherCurriculumRoomId;
            private String teacherCurriculumStartDate;
            private String teacherHeadPortrait;
            private String teacherLevelIcon;
            private String teacherName;
            /**
             * Stored as any int with no bound; a row that was never set reads back 0.
             */
            private int teacherStarLevel;

            /**
             * Like every accessor in this class, this getter only returns the field, and for an
             * unset row it yields the default 0 or null.
             */
            public int getAbsentStatus() {
                return absentStatus;
            }

            public String getAdminCode() {
                return adminCode;
            }

            public int getEvaluateStatus() {
                return evaluateStatus;
            }

            public String getGiveWebUrl() {
                return giveWebUrl;
            }

            public int getRecordedStatus() {
                return recordedStatus;
            }

            public int getStudentAbsentStatus() {
                return studentAbsentStatus;
            }

            public String getStudentCode() {
                return studentCode;
            }

            public int getStudentEvaluateStatus() {
                return studentEvaluateStatus;
            }

            public String getStudentGiveWebUrl() {
                return studentGiveWebUrl;
            }

            public String getStudentHeadPortrait() {
                return studentHeadPortrait;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getTeacherCode() {
                return teacherCode;
            }

            public String getTeacherCurriculumBackAddress() {
                return teacherCurriculumBackAddress;
            }

            public String getTeacherCurriculumEndDate() {
                return teacherCurriculumEndDate;
            }

            public String getTeacherCurriculumHours() {
                return teacherCurriculumHours;
            }

            public String getTeacherCurriculumId() {
                return teacherCurriculumId;
            }

            public int getTeacherCurriculumLiveStatus() {
                return teacherCurriculumLiveStatus;
            }

            public String getTeacherCurriculumName() {
                return teacherCurriculumName;
            }

            public String getTeacherCurriculumRoomId() {
                return teacherCurriculumRoomId;
            }

            public String getTeacherCurriculumStartDate() {
                return teacherCurriculumStartDate;
            }

            public String getTeacherHeadPortrait() {
                return teacherHeadPortrait;
            }

            public String getTeacherLevelIcon() {
                return teacherLevelIcon;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public int getTeacherStarLevel() {
                return teacherStarLevel;
            }

            public void setAbsentStatus(int absentStatus) {
                this.absentStatus = absentStatus;
            }

            public void setAdminCode(String adminCode) {
                this.adminCode = adminCode;
            }

            public void setEvaluateStatus(int evaluateStatus) {
                this.evaluateStatus = evaluateStatus;
            }

            public void setGiveWebUrl(String giveWebUrl) {
                this.giveWebUrl = giveWebUrl;
            }

            public void setRecordedStatus(int recordedStatus) {
                this.recordedStatus = recordedStatus;
            }

            public void setStudentAbsentStatus(int studentAbsentStatus) {
                this.studentAbsentStatus = studentAbsentStatus;
            }

            public void setStudentCode(String studentCode) {
                this.studentCode = studentCode;
            }

            public void setStudentEvaluateStatus(int studentEvaluateStatus) {
                this.studentEvaluateStatus = studentEvaluateStatus;
            }

            public void setStudentGiveWebUrl(String studentGiveWebUrl) {
                this.studentGiveWebUrl = studentGiveWebUrl;
            }

            public void setStudentHeadPortrait(String studentHeadPortrait) {
                this.studentHeadPortrait = studentHeadPortrait;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public void setTeacherCode(String teacherCode) {
                this.teacherCode = teacherCode;
            }

            public void setTeacherCurriculumBackAddress(String teacherCurriculumBackAddress) {
                this.teacherCurriculumBackAddress = teacherCurriculumBackAddress;
            }

            /**
             * Takes the string as given, so a formatting or time-zone difference from the start
             * date passes through unnoticed.
             */
            public void setTeacherCurriculumEndDate(String teacherCurriculumEndDate) {
                this.teacherCurriculumEndDate = teacherCurriculumEndDate;
            }

            public void setTeacherCurriculumHours(String teacherCurriculumHours) {
                this.teacherCurriculumHours = teacherCurriculumHours;
            }

            public void setTeacherCurriculumId(String teacherCurriculumId) {
                this.teacherCurriculumId = teacherCurriculumId;
            }

            public void setTeacherCurriculumLiveStatus(int teacherCurriculumLiveStatus) {
                this.teacherCurriculumLiveStatus = teacherCurriculumLiveStatus;
            }

            public void setTeacherCurriculumName(String teacherCurriculumName) {
                this.teacherCurriculumName = teacherCurriculumName;
            }

            public void setTeacherCurriculumRoomId(String teacherCurriculumRoomId) {
                this.teacherCurriculumRoomId = teacherCurriculumRoomId;
            }

            public void setTeacherCurriculumStartDate(String teacherCurriculumStartDate) {
                this.teacherCurriculumStartDate = teacherCurriculumStartDate;
            }

            public void setTeacherHeadPortrait(String teacherHeadPortrait) {
                this.teacherHeadPortrait = teacherHeadPortrait;
            }

            public void setTeacherLevelIcon(String teacherLevelIcon) {
                this.teacherLevelIcon = teacherLevelIcon;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public void setTeacherStarLevel(int teacherStarLevel) {
                this.teacherStarLevel = teacherStarLevel;
            }
        }
    }

    /**
     * Three independent counters with no derived total. They are not recomputed from the rows in
     * PageInfoBean, so they can disagree with that list unless whatever fills both keeps them
     * aligned.
     */
    public static class StatusCountBean {

        /**
         * Each count defaults to 0, so an unset bean reads as having nothing in any state.
         */
        private int finishLiveCount;
        private int liveingCount;
        private int noLiveCount;

        public int getFinishLiveCount() {
            return finishLiveCount;
        }

        public int getLiveingCount() {
            return liveingCount;
        }

        public int getNoLiveCount() {
            return noLiveCount;
        }

        /**
         * Accepts any int, including negatives, and leaves the other two counts untouched.
         */
        public void setFinishLiveCount(int finishLiveCount) {
            this.finishLiveCount = finishLiveCount;
        }

        public void setLiveingCount(int liveingCount) {
            this.liveingCount = liveingCount;
        }

        public void setNoLiveCount(int noLiveCount) {
            this.noLiveCount = noLiveCount;
        }
    }
}
