/*
 * Callback the lecture home presenter uses to deliver the list data, which may be null.
 */
package com.lorsario.melveto.ui.lecture;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.LectureBean;

interface EducationLectureView extends BaseView {
    void educationListSuccess(LectureBean listBeans);
}
