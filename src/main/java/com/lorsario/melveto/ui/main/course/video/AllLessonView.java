/*
 * Success callbacks for the three AllLessonPresenter requests: banner entries, class-hour totals,
 * and curriculum data carrying the per-status counts used for tab titles.
 */
package com.lorsario.melveto.ui.main.course.video;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.BannerBean;
import com.lorsario.melveto.pojo.ClassHourBean;
import com.lorsario.melveto.pojo.Course;

import java.util.List;

interface AllLessonView extends BaseView {

    void bannerListSuccess(List<BannerBean.BannerListBean> bannerListBeans);

    void getClassHourSuccess(ClassHourBean bean);

    void getCurriculumListSuccess(Course course);
}
