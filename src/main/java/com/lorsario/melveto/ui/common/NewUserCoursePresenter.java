package com.lorsario.melveto.ui.common;

import com.lorsario.melveto.base.IPresenter;

/**================================================
 *课程 《 新用户课程 》
 *=================================================*/
interface NewUserCoursePresenter extends IPresenter<NewUserCourseView> {
    // 新用户 热门课程标签列表
    void newUserCourseList(int gradeLevel, int currentPage, int items,String key);
}
