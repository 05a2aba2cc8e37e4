/*
 * Declares the single request the subject fragment uses to fetch one page of lessons.
 */
package com.lorsario.melveto.ui.main.home.subject;

import com.lorsario.melveto.base.IPresenter;

interface SubjectPresenter extends IPresenter<SubjectView> {
    /**
     * 查询班课列表
     */
    void loadLessonList(int gradeId, int curriculumId, String deviceId,int pageNumber, int pageGrade);
}
