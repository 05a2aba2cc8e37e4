/*
 * Callback the paged lecture presenter uses to deliver each page of lectures with its page count.
 */
package com.lorsario.melveto.ui.lecture;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.CourseBean;

interface EducationMoreView extends BaseView{
    void educationListSuccess(CourseBean bean);
}
