/*
 * Course presenter that passes its view to BasePresenter and adds no logic of its own.
 */
package com.lorsario.melveto.ui.main.course;

import com.lorsario.melveto.base.BasePresenter;

public class CoursePresenterImpl extends BasePresenter<CourseView> implements CoursePresenter {

    public CoursePresenterImpl(CourseView view) {
        super(view);
    }
}
