/*
 * Presenter contract for the lesson calendar screen: one request per data set, namely lesson
 * hours, banners, monthly counts, curriculum updates and day lists.
 */
package com.lorsario.melveto.ui.main.course.direct;

import com.lorsario.melveto.base.IPresenter;

/**
 * @类名: 课程日历P层接口
 */
interface LessonPresenter extends IPresenter<LessonView> {

    void getClassHour(int uid);

    void bannerList(String type);

    void getCurriculumCount(String date, int line);

    void updateCurriculum(int uid, String date, int page, int num);

    void getDayCurriculumList(int online, String kind, String dateKind, String page, String label);
}
