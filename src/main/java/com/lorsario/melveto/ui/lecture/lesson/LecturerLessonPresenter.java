/*
 * Presenter contract over LecturerLessonView that requests one page of homepage data.
 */
package com.lorsario.melveto.ui.lecture.lesson;

import com.lorsario.melveto.base.IPresenter;

interface LecturerLessonPresenter extends IPresenter<LecturerLessonView> {
    void loadHomepage(int id, int type, int pageNo, int pageSize);
}
