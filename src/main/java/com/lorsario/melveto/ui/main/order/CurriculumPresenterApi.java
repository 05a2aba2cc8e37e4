/*
 * Contract that CurriculumPresenter fulfils for CurriculumView: a paged, filtered course-list
 * fetch and a course update, both asynchronous, with results delivered through the view.
 */
package com.lorsario.melveto.ui.main.order;

import com.lorsario.melveto.base.IPresenter;

interface CurriculumPresenterApi extends IPresenter<CurriculumView> {

    /**
     * 获取课程列表数据
     */
    void getCurriculumList(int page, int pageSize, String type, String condition, String condition2, String condition3);

    /**
     * 更新课程
     */
    void updateCurriculum(int id, String type, int version, int versionCode);

}
