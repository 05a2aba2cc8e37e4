/*
 * Turns each recommend request into an API call paired with an observer. The first list goes to
 * RecommendTopObserver, the advert to RecommendAdvertObserver and the hot courses to
 * RecommendCourseObserver. Each observer receives this presenter, so it reaches the view through
 * baseView.
 */
package com.lorsario.melveto.ui.main.home.recommend;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class RecommendPresenterImpl extends BasePresenter<RecommendView> implements RecommendPresenter {

    public RecommendPresenterImpl(RecommendView baseView) {
        super(baseView);
    }

    @Override
    public void loadRecommend(int currentPage, int gradeId, String deviceId) {
        // The page size is fixed at 20 whatever currentPage is.
        addDisposable(apiServer.newUserCourseList(gradeId, currentPage, 20, deviceId), new RecommendTopObserver(this, baseView));
    }

    @Override
    public void loadAdvertising() {
        Map<String, Object> params = new HashMap<>();
        addDisposable(apiServer.advertising(params), new RecommendAdvertObserver(this,baseView));
    }

    @Override
    public void hotCourse(int gradeId, int pageIndex, int pageSize, String deviceID) {
        addDisposable(apiServer.hotCourse(gradeId,pageIndex,pageSize,deviceID), new RecommendCourseObserver(this,baseView));
    }
}
