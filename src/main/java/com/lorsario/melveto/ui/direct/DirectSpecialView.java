package com.lorsario.melveto.ui.direct;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;

interface DirectSpecialView extends BaseView {

    /**
     * Called by DirectSpecialListObserver on success. Errors go to showError.
     */
    void directLessonListSuccess(DirectRecommendBean directRecommendBean);

}
