/*
 * Pairs the course details screen with its presenter: the presenter loads details for a course id
 * and a device id, and the view receives them through courseDetailsSuccess.
 */
package com.lorsario.melveto.ui.main.course.details;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.base.IPresenter;
import com.lorsario.melveto.pojo.CourseDetailsBean;

public class CourseDetailsContract {
    interface View extends BaseView {

        void courseDetailsSuccess(CourseDetailsBean data);
    }

    interface Presenter extends IPresenter<View> {

        void courseDetails(int id, String deviceID);
    }
}
