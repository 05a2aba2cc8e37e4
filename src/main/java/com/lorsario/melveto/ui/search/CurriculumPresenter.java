/*
 * Sends curriculum list and curriculum update requests through the inherited API server, passing
 * each response stream to addDisposable together with an observer that reports back to the bound
 * view.
 */
package com.lorsario.melveto.ui.search;

import com.lorsario.melveto.base.BasePresenter;

public class CurriculumPresenter extends BasePresenter<CompilationSearchView> implements CompilationSearchPresenter {

    public CurriculumPresenter(CompilationSearchView baseView) {
        super(baseView);
    }

    @Override
    public void getCurriculumList(int gradeCode, String pageNum, String pageSize, String teacherId, String teacherIdentity) {
        // Page number and size travel as strings here; the result goes to a CurriculumListObserver
        // that holds both this presenter and its view.
        addDisposable(apiServer.getDayCurriculumList(gradeCode, pageNum, pageSize, teacherId, teacherIdentity), new CurriculumListObserver(this, baseView));
    }

    @Override
    public void updateCurriculum(int curriculumType, String curriculumContent, int courseId, int curriculumId) {
        // Success reaches the view's updateCurriculumSuccess with the response message, while
        // failures are only toasted.
        addDisposable(apiServer.updateCurriculum(curriculumType, curriculumContent, courseId, curriculumId), new CurriculumUpdateObserver(this, baseView));
    }
}
