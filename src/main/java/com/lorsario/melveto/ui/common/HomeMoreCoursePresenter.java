/*
 * Declares the one request the more-courses page needs: a page of courses chosen by grade, page
 * number, row count, search key and prefectureId. The reply comes back through HomeMoreCourseView.
 */
package com.lorsario.melveto.ui.common;

import com.lorsario.melveto.base.IPresenter;

/*==========================================================
 ***************** 教育直播  更多页面 Presenter ***********
 * 发现专区   精品课片--头部标签更多  共享课堂--班级开班即将开始更多 《 通用presenter 》
 *===========================================================*/
interface HomeMoreCoursePresenter extends IPresenter<HomeMoreCourseView> {
    void getCourseMoreList(int gradeLevel, int currentPage, int items, String key,int prefectureId );
}
