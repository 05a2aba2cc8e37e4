/*
 * Same shape as the lecturer section holder: a list of rows whose single constructor forwards the
 * header flag and header text to SectionEntity, so rows built this way carry only those two
 * values.
 */
package com.lorsario.melveto.pojo;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * Lessons of the calendar shown as sections.
 */
public class LessonCalendarBean {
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
