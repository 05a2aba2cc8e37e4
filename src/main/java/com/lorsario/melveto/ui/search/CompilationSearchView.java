package com.lorsario.melveto.ui.search;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Course;

/**
 * Callbacks for course search results. updateCurriculumSuccess receives a message string.
 */
interface CompilationSearchView extends BaseView {

    /**
     * 获取课程列表
     *
     * @param responseBean 返回
     */
    void getCurriculumListSuccess(Course responseBean);

    /**
     * 设置课程状态
     *
     * @param responseBean 返回
     */
    void updateCurriculumSuccess(String responseBean);
}
