/*
 * Serves both as the home recommendation payload and as one row of a multi-item home list:
 * getItemType tells the adapter which layout to use, and one class carries the fields of every row
 * kind. Nested classes model the advertisement, banners, labels and courses. Two different classes
 * share the name NewUserBean: the top-level one holds only id and name, while
 * PrefectureBean.NewUserBean holds full course data and lists itself recursively. No method
 * computes anything; values are stored and returned as given.
 */
package com.lorsario.melveto.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Home recommendations (index/indexPrefectureList, index/advertising); also one row of the home feed.
 */
public class RecommendBean implements MultiItemEntity {
    /**
     * Reference fields default to null, so a row may carry any mix of advertising, banners and
     * course lists, and each must be checked before use.
     */
    private AdvertBean advertising;
    private List<BannerListBean> bannerList;
    private int id;
    /**
     * A plain stored value, 0 by default. getItemType returns it unchanged, so the row kind is
     * whatever setItemType last stored.
     */
    private int itemType;
    /**
     * Uses the full course type PrefectureBean.NewUserBean, not the id-and-name NewUserBean below.
     * The qualification matters because both share the simple name.
     */
    private PrefectureBean.NewUserBean lessonBean;
    /**
     * Unqualified here, so NewUserBean resolves to RecommendBean.NewUserBean, which has only id
     * and name. prefectureList, by contrast, holds full course entries.
     */
    private List<NewUserBean> liveCurriculumList;
    private String prefecture;
    private List<PrefectureBean.NewUserBean> prefectureList;

    public AdvertBean getAdvertising() {
        return advertising;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public PrefectureBean.NewUserBean getLessonBean() {
        return lessonBean;
    }

    public List<NewUserBean> getLiveCurriculumList() {
        return liveCurriculumList;
    }

    public String getPrefecture() {
        return prefecture;
    }

    public List<PrefectureBean.NewUserBean> getPrefectureList() {
        return prefectureList;
    }

    public void setAdvertising(AdvertBean advertising) {
        this.advertising = advertising;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLessonBean(PrefectureBean.NewUserBean lessonBean) {
        this.lessonBean = lessonBean;
    }

    public void setLiveCurriculumList(List<NewUserBean> liveCurriculumList) {
        this.liveCurriculumList = liveCurriculumList;
    }

    public void setPrefecture(String prefecture) {
        this.prefecture = prefecture;
    }

    public void setPrefectureList(List<PrefectureBean.NewUserBean> prefectureList) {
        this.prefectureList = prefectureList;
    }

    /**
     * Advertisement content. putway is an int stored as given, 0 when absent, and the strings stay
     * null until set.
     */
    public static class AdvertBean {
        private String content;
        private String coverImage;
        private String name;
        private int putway;

        public String getContent() {
            return content;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getName() {
            return name;
        }

        public int getPutway() {
            return putway;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPutway(int putway) {
            this.putway = putway;
        }
    }

    /**
     * A banner carries both id and primaryId as separate ints, and nothing here derives one from
     * the other. url may be null.
     */
    public static class BannerListBean {
        private String coverImage;
        private int id;
        private int primaryId;
        private String url;

        public String getCoverImage() {
            return coverImage;
        }

        public int getId() {
            return id;
        }

        public int getPrimaryId() {
            return primaryId;
        }

        public String getUrl() {
            return url;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrimaryId(int primaryId) {
            this.primaryId = primaryId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Three plain values: id and picId are ints that default to 0, and name is null until set.
     */
    public static class LabelBean {
        private int id;
        private String name;
        private int picId;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPicId() {
            return picId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicId(int picId) {
            this.picId = picId;
        }
    }

    /**
     * A minimal course reference with only id and name. It is not the same class as
     * PrefectureBean.NewUserBean below, despite the shared simple name.
     */
    public static class NewUserBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Has no fields of its own and only scopes the nested course class, which is reached as
     * PrefectureBean.NewUserBean.
     */
    public static class PrefectureBean {
        public static class NewUserBean {
            private int chapterNum;
            /**
             * currentPrice and originalPrice are separate doubles, and nothing here compares them.
             * With originalPrice 199.0 and currentPrice 99.0, a saving of 100.0 exists only if a
             * caller subtracts them.
             */
            private double currentPrice;
            private String endDateStr;
            private String gradeCurriculumName;
            private String gradeName;
            private int id;
            /**
             * Inside this class the simple name NewUserBean means this class itself, so the list
             * nests full course entries recursively. A list that is never set stays null, which
             * ends the nesting.
             */
            private List<NewUserBean> liveCurriculumList;
            private String name;
            private double originalPrice;
            /**
             * The seckill window is two strings. Nothing here parses them or checks that
             * seckillStartDate precedes seckillEndDate.
             */
            private String seckillEndDate;
            private String seckillStartDate;
            private String startDateStr;
            /**
             * tag is an int stored as given, 0 when unset. No value of it is interpreted here.
             */
            private int tag;
            private List<TeacherListBean> teacherList;
            private String versionName;

            public int getChapterNum() {
                return chapterNum;
            }

            public double getCurrentPrice() {
                return currentPrice;
            }

            public String getEndDateStr() {
                return endDateStr;
            }

            public String getGradeCurriculumName() {
                return gradeCurriculumName;
            }

            public String getGradeName() {
                return gradeName;
            }

            public int getId() {
                return id;
            }

            public List<NewUserBean> getLiveCurriculumList() {
                return liveCurriculumList;
            }

            public String getName() {
                return name;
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

            public void setChapterNum(int chapterNum) {
                this.chapterNum = chapterNum;
            }

            public void setCurrentPrice(double currentPrice) {
                this.currentPrice = currentPrice;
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

            public void setLiveCurriculumList(List<NewUserBean> liveCurriculumList) {
                this.liveCurriculumList = liveCurriculumList;
            }

            public void setName(String name) {
                this.name = name;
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

            public void setStartDateStr(String startDateStr) {
                this.startDateStr = startDateStr;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            public void setTeacherList(List<TeacherListBean> teacherList) {
                this.teacherList = teacherList;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            /**
             * A thumbnail-only teacher entry. The unqualified TeacherListBean in this class
             * resolves to this one, not to those in other beans.
             */
            public static class TeacherListBean {
                private String thumb;

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }
            }
        }
    }
}
