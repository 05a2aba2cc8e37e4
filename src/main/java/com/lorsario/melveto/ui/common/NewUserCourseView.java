/*
 * The view side of the new-user course list. It receives one page of DirectRecommendBean data.
 */
package com.lorsario.melveto.ui.common;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;

interface NewUserCourseView extends BaseView {
    // 获取新用户热门课程标签列表数据
    void newUserCourseList(DirectRecommendBean bean);
}
