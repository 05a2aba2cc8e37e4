/*
 * Holds one page of watched videos keyed by date strings, plus an int pagination value. Each entry
 * is a DataBean that can also act as a section header row.
 */
package com.lorsario.melveto.pojo;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;
import java.util.Map;

/**
 * One page of watch history from my/watchHistory, grouped by date.
 */
public class WatchHistoryBean {
    /**
     * Public with no accessor, so callers read it directly. It is null until assigned.
     */
    public Map<String, List<DataBean>> dateList;
    private int pagination;

    public int getPagination() {
        return pagination;
    }

    public void setPagination(int pagination) {
        this.pagination = pagination;
    }

    public static class DataBean extends SectionEntity<Object> {
        private int id;
        private int videoCurriculumId;
        private String name;
        private String coverImage;
        private String watchDate;

        /**
         * The only constructor, so every entry must say up front whether it is a section header
         * and give the header text, which SectionEntity keeps for the adapter.
         */
        public DataBean(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public int getId() {
            return id;
        }

        public int getVideoCurriculumId() {
            return videoCurriculumId;
        }

        public String getName() {
            return name;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getWatchDate() {
            return watchDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setVideoCurriculumId(int videoCurriculumId) {
            this.videoCurriculumId = videoCurriculumId;
        }
    }
}
