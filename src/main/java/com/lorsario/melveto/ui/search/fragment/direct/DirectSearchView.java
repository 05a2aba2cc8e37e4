/*
 * View contract that adds one callback for a successfully loaded live lesson search page.
 */
package com.lorsario.melveto.ui.search.fragment.direct;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;

interface DirectSearchView extends BaseView {
    void directLessonListSuccess(DirectRecommendBean directRecommendBean);
}
