/*
 * Starts the lecture list request with the given params and hands it, through the inherited
 * addDisposable, to a CourseListObserver that reports back to the view.
 */
package com.lorsario.melveto.ui.main.course.lecture;

import com.lorsario.melveto.base.BasePresenter;

import java.util.Map;

public class LecturePresenterImpl extends BasePresenter<LectureView> implements LecturePresenter {
    public LecturePresenterImpl(LectureView baseView) {
        super(baseView);
    }

    @Override
    public void myEducation(Map<String, Object> params) {
        addDisposable(this.apiServer.myEducation(params), new CourseListObserver(this, this.baseView));
    }
}
