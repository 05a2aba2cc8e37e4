/*
 * Callbacks through which the lesson calendar presenter's observers deliver results to the screen,
 * one per request type, each given either a bean, a list or a message.
 */
package com.lorsario.melveto.ui.main.course.direct;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.BannerBean;
import com.lorsario.melveto.pojo.ClassHourBean;
import com.lorsario.melveto.pojo.Course;
import com.lorsario.melveto.pojo.CurriculumCount;

import java.util.List;

/**
 * @类名: 课程日历view接口
 */

interface LessonView extends BaseView {

    void getClassHourSuccess(ClassHourBean classHourBean);

    void bannerListSuccess(List<BannerBean.BannerListBean> bannertList);

    void showCurriculumCountList(List<CurriculumCount.CurriculumBean> curriculumList);

    /**
     * Receives the response message text, not the response data.
     */
    void updateCurriculumSuccess(String msg);

    void getCurriculumListSuccess(Course o);
}
