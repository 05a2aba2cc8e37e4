/*
 * Carries one page of teacher dynamic entries, plus a separate list of comment results and a
 * pagination number. Each TeacherDynamicListBean also holds its own list of the same
 * CommentResultVOListBean type, apart from the top-level list. All three classes implement
 * Serializable, so the whole tree can be written with Java serialization, provided each List
 * object assigned is serializable too; ArrayList, for example, is. No serialVersionUID is
 * declared, so the runtime derives one from each class's structure, and changing the fields
 * changes that value.
 */
package com.lorsario.melveto.pojo;

import java.io.Serializable;
import java.util.List;

public class DynamicBean implements Serializable {

    private int pagination;
    /**
     * Independent of the per-entry comment lists. Nothing here copies or merges them.
     */
    private List<CommentResultVOListBean> commentResultVOList;
    private List<TeacherDynamicListBean> teacherDynamicList;

    public int getPagination() {
        return pagination;
    }

    public List<CommentResultVOListBean> getCommentResultVOList() {
        return commentResultVOList;
    }

    public List<TeacherDynamicListBean> getTeacherDynamicList() {
        return teacherDynamicList;
    }

    public void setPagination(int pagination) {
        this.pagination = pagination;
    }

    public void setCommentResultVOList(List<CommentResultVOListBean> commentResultVOList) {
        this.commentResultVOList = commentResultVOList;
    }

    public void setTeacherDynamicList(List<TeacherDynamicListBean> teacherDynamicList) {
        this.teacherDynamicList = teacherDynamicList;
    }

    /**
     * Implements Serializable on its own account, because the outer class implementing it does not
     * extend to nested classes. Without this, writing a DynamicBean that holds comments throws
     * NotSerializableException.
     */
    public static class CommentResultVOListBean implements Serializable{

        private String accountName;
        private String commentContent;

        public String getAccountName() {
            return accountName;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }
    }

    public static class TeacherDynamicListBean implements Serializable {

        /**
         * Stored apart from commentResultVOList and never derived from that list's size, so the
         * two can differ.
         */
        private int commentNum;
        private String content;
        private String createDate;
        /**
         * A single String rather than a list, stored as given.
         */
        private String images;
        private int likeNum;
        /**
         * An int that defaults to 0 until set. No range is enforced.
         */
        private int likeStatus;
        private int teacherDynamicId;
        private String teacherHeadPortrait;
        private int teacherId;
        private String teacherName;
        private List<CommentResultVOListBean> commentResultVOList;

        public int getCommentNum() {
            return commentNum;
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

        public List<CommentResultVOListBean> getCommentResultVOList() {
            return commentResultVOList;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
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

        public void setCommentResultVOList(List<CommentResultVOListBean> commentResultVOList) {
            this.commentResultVOList = commentResultVOList;
        }


    }
}
