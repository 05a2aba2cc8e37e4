package com.lorsario.melveto.ui.main.order;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.Course;

/**
 * Success-only callbacks; the observers shown toast errors and never call these.
 */
interface CurriculumView extends BaseView {
    /**
     * 获取课程列表数据
     *
     * @param course Course
     */
    void getCurriculumListSuccess(Course course);

    /**
     * 更新课程
     *
     * @param message 请求结果信息
     */
    void updateCurriculumSuccess(String message);
}
