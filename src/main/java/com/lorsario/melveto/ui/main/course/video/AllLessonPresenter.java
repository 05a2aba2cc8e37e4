/*
 * Declares the three requests of the course overview screen: class hours, banners by a source type
 * string, and the curriculum list.
 */
package com.lorsario.melveto.ui.main.course.video;

import com.lorsario.melveto.base.IPresenter;

interface AllLessonPresenter extends IPresenter<AllLessonView> {

    void loadClassHours(int pageSize);

    void bannerList(String fromType);

    void loadCurriculumList(int pageNo, String stuId, String classId, String courseStatus, String classType);
}
