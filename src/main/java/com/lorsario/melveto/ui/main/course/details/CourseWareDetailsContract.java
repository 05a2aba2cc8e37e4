/*
 * Pairs the courseware screen with its presenter. It has two requests keyed by the same chapter
 * id, showList and learnReport, and each is answered by its own view callback carrying either the
 * entry list or the report URL.
 */
package com.lorsario.melveto.ui.main.course.details;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.base.IPresenter;
import com.lorsario.melveto.pojo.CourseWareBean;

import java.util.List;

public class CourseWareDetailsContract {
    interface View extends BaseView {

        void showListSuccess(List<CourseWareBean.ShowListBean> data);
        void learnReportSuccess(String data);
    }

    interface Presenter extends IPresenter<View> {

        void showList(int liveCurriculumDetailsId);
        void learnReport(int liveCurriculumDetailsId);
    }
}
