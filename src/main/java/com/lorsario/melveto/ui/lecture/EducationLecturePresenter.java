/*
 * Contract the lecture home screen calls: a load taking a type, a grade and a keyword, and a list
 * request taking the whole query map.
 */
package com.lorsario.melveto.ui.lecture;

import com.lorsario.melveto.base.IPresenter;

import java.util.Map;

interface EducationLecturePresenter extends IPresenter<EducationLectureView> {
    void loadEducation(int type, int gradeId, String keyword);

    void educationList(Map<String, Object> queryParams);
}
