/*
 * Serves the lecture home screen: educationList sends the given query map to the list endpoint and
 * subscribes an observer that reports back to the same view. The subscription is registered
 * through addDisposable of the base presenter.
 */
package com.lorsario.melveto.ui.lecture;

import com.lorsario.melveto.base.BasePresenter;

import java.util.Map;

public class EducationLecturePresenterImpl extends BasePresenter<EducationLectureView> implements EducationLecturePresenter {
    public EducationLecturePresenterImpl(EducationLectureView baseView) {
        super(baseView);
    }

    @Override
    public void loadEducation(int i, int gradeId, String keyword) {

    }

    @Override
    public void educationList(Map<String, Object> queryParams) {
        // The observer is given this presenter and the view, so its success path calls
        // educationListSuccess on the view this presenter was built with.
        addDisposable(apiServer.educationList(queryParams), new EducationLectureObserver(this, baseView));
    }
}
