/*
 * Third view callback that receives the LecturerHomeBean after a homepage page request succeeds.
 */
package com.lorsario.melveto.ui.lecture.lesson;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.LecturerHomeBean;

interface LecturerLessonViewThird extends BaseView {
    void homepageSuccess(LecturerHomeBean lecturerHomeBean);
}
