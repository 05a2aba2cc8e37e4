/*
 * Lists the calls the video lesson view makes on its presenter: loading the local grade data,
 * checking the grade switch, searching courses by grade, and fetching video list pages.
 */
package com.lorsario.melveto.ui.video;

import android.content.Context;

import com.lorsario.melveto.base.IPresenter;

import java.util.Map;

interface VideoPresenterContract extends IPresenter<VideoLessonView> {

    /**
     * 初始化年级
     *
     */
    void initGrades(Context context);

    /**
     * 查询开关，获取年级
     *
     */
    void checkGradeSwitch(Context context);

    /**
     * 查询课程
     *
     */
    void searchGradeCourse(int gradeCode);

    /**
     * 视频课列表
     *
     */
    void videoList(Map<String, Object> map);
}
