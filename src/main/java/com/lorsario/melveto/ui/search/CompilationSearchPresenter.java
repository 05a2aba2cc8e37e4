/*
 * Declares the two requests the search screen makes: a paged course list by keyword, and a course
 * status update.
 */
package com.lorsario.melveto.ui.search;

import com.lorsario.melveto.base.IPresenter;

interface CompilationSearchPresenter extends IPresenter<CompilationSearchView> {
    void getCurriculumList(int load, String teacherId, String keyword, String pageIndex, String pageSize);

    void updateCurriculum(int waitVerify, String id, int curriculumStatus, int teacherCurriculumLiveStatus);

}
