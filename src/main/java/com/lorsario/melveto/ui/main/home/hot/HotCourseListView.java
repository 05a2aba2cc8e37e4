/*
 * Callback that receives one page of hot courses, with its area title and page count, from the
 * presenter.
 */
package com.lorsario.melveto.ui.main.home.hot;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;

interface HotCourseListView extends BaseView {
    void hotCourseList(DirectRecommendBean directRecommendBean);
}
