/*
 * Holds one page of messages and a page count; each message is one flat record mixing short fields
 * such as title and brief with longer ones such as class content, performance, homework and
 * teaching arrangement. Nothing is enforced, so unset Strings read null and unset ints 0. Dates
 * and times stay strings, so any ordering or formatting is left to the caller.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * One page of class reminders and teacher comments from api/myMessageRemind/messageList.
 */
public class MessageBean {
    private List<Message> list;
    /**
     * Int page total for the list; it reads 0 until set, the same as an empty result.
     */
    private int pages;

    public List<Message> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public void setList(List<Message> list) {
        this.list = list;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public static class Message {
        private String brief;
        private String classContent;
        private String classroomPerformance;
        private String commentPeople;
        /**
         * createDate and curriculumTime are unparsed strings, so sorting by them compares text,
         * not time.
         */
        private String createDate;
        private String curriculumTime;
        private String homework;
        /**
         * Identifier kept as a String, so pass it back unchanged rather than converting it to a
         * number.
         */
        private String messageRemindId;
        /**
         * Both status values are plain ints with no named constants in this class, so callers
         * compare raw numbers; an unset status reads 0.
         */
        private int modelStatus;
        private int readStatus;
        private String teachingArrangement;
        private String title;

        public String getBrief() {
            return brief;
        }

        public String getClassContent() {
            return classContent;
        }

        public String getClassroomPerformance() {
            return classroomPerformance;
        }

        public String getCommentPeople() {
            return commentPeople;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCurriculumTime() {
            return curriculumTime;
        }

        public String getHomework() {
            return homework;
        }

        public String getMessageRemindId() {
            return messageRemindId;
        }

        public int getModelStatus() {
            return modelStatus;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public String getTeachingArrangement() {
            return teachingArrangement;
        }

        public String getTitle() {
            return title;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setClassContent(String classContent) {
            this.classContent = classContent;
        }

        public void setClassroomPerformance(String classroomPerformance) {
            this.classroomPerformance = classroomPerformance;
        }

        public void setCommentPeople(String commentPeople) {
            this.commentPeople = commentPeople;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCurriculumTime(String curriculumTime) {
            this.curriculumTime = curriculumTime;
        }

        public void setHomework(String homework) {
            this.homework = homework;
        }

        public void setMessageRemindId(String messageRemindId) {
            this.messageRemindId = messageRemindId;
        }

        public void setModelStatus(int modelStatus) {
            this.modelStatus = modelStatus;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public void setTeachingArrangement(String teachingArrangement) {
            this.teachingArrangement = teachingArrangement;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
