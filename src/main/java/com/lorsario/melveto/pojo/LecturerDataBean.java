/*
 * Holds a list of section rows; ResultBean adds nothing beyond SectionEntity, and its only
 * constructor passes the header flag and header text straight to it.
 */
package com.lorsario.melveto.pojo;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * Lecturer profile data shown as sections.
 */
public class LecturerDataBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean extends SectionEntity<Object> {
        public ResultBean(boolean isHeader, String header) {
            super(isHeader, header);
        }
    }
}
