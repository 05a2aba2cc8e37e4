/*
 * Serves two roles with one class: as the response it carries banner, hot and new lecture lists,
 * and as a list row it carries an itemType plus a title, a more flag or a single lecture.
 * Implementing MultiItemEntity lets a BaseRecyclerViewAdapterHelper multi-type adapter choose a
 * layout per row from getItemType. Which fields matter depends on the role and the itemType, and
 * the rest simply stay null, false or 0. The nested lecture record reuses the banner type from
 * RecommendBean and the teacher type from LecturerHomeBean.
 */
package com.lorsario.melveto.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Lecture home from educationChair/newIndex; also one row (banner, section title or lecture) of its list.
 */
public class LectureBean implements MultiItemEntity {
    private List<RecommendBean.BannerListBean> bannerList;
    /**
     * Holds the single lecture of a lecture row, while the two lists hold whole sets on the
     * response object.
     */
    private EducationChairListBean educationBean;
    private List<EducationChairListBean> hotEducationChairList;
    /**
     * Only written by setItemType and read by getItemType; a row never given a type reports 0.
     */
    private int itemType;
    private boolean more;
    private List<EducationChairListBean> newEducationChairList;
    private String title;

    public List<RecommendBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    public EducationChairListBean getEducationBean() {
        return educationBean;
    }

    public List<EducationChairListBean> getHotEducationChairList() {
        return hotEducationChairList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isMore() {
        return more;
    }

    public List<EducationChairListBean> getNewEducationChairList() {
        return newEducationChairList;
    }

    public String getTitle() {
        return title;
    }

    public void setBannerList(List<RecommendBean.BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setEducationBean(EducationChairListBean educationBean) {
        this.educationBean = educationBean;
    }

    public void setHotEducationChairList(List<EducationChairListBean> hotEducationChairList) {
        this.hotEducationChairList = hotEducationChairList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setNewEducationChairList(List<EducationChairListBean> newEducationChairList) {
        this.newEducationChairList = newEducationChairList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class EducationChairListBean {
        private String coverImage;
        /**
         * Both prices are doubles kept exactly as given, with no rounding or currency handling
         * here, so format them when displaying.
         */
        private double currentPrice;
        private int id;
        private String name;
        private double originalPrice;
        private LecturerHomeBean.TeacherBean teacher;
        private String title;

        public String getCoverImage() {
            return coverImage;
        }

        public double getCurrentPrice() {
            return currentPrice;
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

        public LecturerHomeBean.TeacherBean getTeacher() {
            return teacher;
        }

        public String getTitle() {
            return title;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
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

        public void setTeacher(LecturerHomeBean.TeacherBean teacher) {
            this.teacher = teacher;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
