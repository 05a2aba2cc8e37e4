/*
 * View callback that receives the homepage bean once a page request has succeeded.
 */
package com.lorsario.melveto.ui.lecture.lesson;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.LecturerHomeBean;

interface LecturerLessonView extends BaseView {
    void homepageSuccess(LecturerHomeBean lecturerHomeBean);
}
