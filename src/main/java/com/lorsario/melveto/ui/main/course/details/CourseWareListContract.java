/*
 * Pairs the course-document list view with its presenter: the presenter takes a course id and a
 * tag, and it reports the fetched documents back through courseWareListSuccess.
 */
package com.lorsario.melveto.ui.main.course.details;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.base.IPresenter;
import com.lorsario.melveto.pojo.CourseWareBean;

import java.util.List;

public class CourseWareListContract {

    interface View extends BaseView {


        void courseWareListSuccess(List<CourseWareBean.LiveCurriculumDocListBean> list);
    }

    interface Presenter extends IPresenter<CourseWareListContract.View> {


        void  courseWareList(int id,int tag);

    }
}
