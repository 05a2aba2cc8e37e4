package com.lorsario.melveto.ui.direct;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.pojo.RecommendBean;
import com.lorsario.melveto.pojo.ScreenBean;

import java.util.List;

/**
 * Success callbacks from the screen presenter's observers. Their onError paths do not call these;
 * the list's goes to showError.
 */
interface DirectLessonView extends BaseView {

    void directLessonListSuccess(DirectRecommendBean directRecommendBean);
    void advertisingSuccess(RecommendBean.AdvertBean advertBean);
    void findSemesterSuccess(List<ScreenBean.SemesterListBean> list);
    void gradeLessonSuccess(List<ScreenBean.GradeCurriculumListBean> list);

}
