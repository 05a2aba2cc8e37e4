/*
 * Presenter contract for one homepage page request, bound to LecturerLessonViewAlt as its view
 * type.
 */
package com.lorsario.melveto.ui.lecture.lesson;

import com.lorsario.melveto.base.IPresenter;

interface LecturerLessonPresenterAlt extends IPresenter<LecturerLessonViewAlt> {
    void loadHomepage(int id, int type, int pageNo, int pageSize);
}
