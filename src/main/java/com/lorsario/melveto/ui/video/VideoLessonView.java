/*
 * Callbacks for a video-lesson screen. It receives the grade's courses when a course query
 * finishes, the video list when it loads, and the grade, education code, grade code and alias when
 * a grade is chosen.
 */
package com.lorsario.melveto.ui.video;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.HomeBean;
import com.lorsario.melveto.pojo.VideoBean;

import java.util.List;

interface VideoLessonView extends BaseView {
    /**
     * 查询课程 完成
     *
     */
    void searchGradeCourseSuccess(List<HomeBean.GradeCurriculumListBean> curriculumListBeans);

    /**
     * 视频列表完成
     *
     */
    void videoListSuccess(VideoBean videoBean);

    /**
     * 选择年级回调
     *
     */
    void selectGrade(String grade, int eduCode, String gradeCode, String alias);
}
