/*
 * Carries the share url together with up to three course holders, one per course kind, each
 * holding just a name. Any of the three fields stays null when it is not set, so a caller reading
 * the course name must check each holder before calling getName.
 */
package com.lorsario.melveto.pojo;

/**
 * Share link of a course from share/{type}, with the shared course.
 */
public class ShareBean {
    private EducationChairBean educationChair;
    private LiveCurriculumBean liveCurriculum;
    /**
     * Kept as a plain string. Nothing here checks or builds the link.
     */
    private String url;
    private VideoCurriculumBean videoCurriculum;

    public EducationChairBean getEducationChair() {
        return educationChair;
    }

    public LiveCurriculumBean getLiveCurriculum() {
        return liveCurriculum;
    }

    public String getUrl() {
        return url;
    }

    public VideoCurriculumBean getVideoCurriculum() {
        return videoCurriculum;
    }

    public void setEducationChair(EducationChairBean educationChair) {
        this.educationChair = educationChair;
    }

    public void setLiveCurriculum(LiveCurriculumBean liveCurriculum) {
        this.liveCurriculum = liveCurriculum;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoCurriculum(VideoCurriculumBean videoCurriculum) {
        this.videoCurriculum = videoCurriculum;
    }

    /**
     * The three nested holders share one shape, a single name, but are distinct types so each
     * course kind maps to its own field.
     */
    public static class EducationChairBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class LiveCurriculumBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class VideoCurriculumBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
