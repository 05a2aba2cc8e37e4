/*
 * Declares the one request the lecture list makes, with its query parameters in a map.
 */
package com.lorsario.melveto.ui.main.course.lecture;

import com.lorsario.melveto.base.IPresenter;

import java.util.Map;

interface LecturePresenter extends IPresenter<LectureView> {
    void myEducation(Map<String, Object> params);
}
