/*
 * Adds one callback to the base view: receiving a loaded page of courses.
 */
package com.lorsario.melveto.ui.main.course.lecture;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.CourseBean;

interface LectureView extends BaseView {

    void showCourseList(CourseBean bean);
}
