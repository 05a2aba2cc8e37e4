package com.lorsario.melveto.ui.main.home.recommend;

import com.lorsario.melveto.base.IPresenter;

/**
 * Requests of the recommend tab. Every result comes back through a RecommendView callback.
 */
interface RecommendPresenter extends IPresenter<RecommendView> {
    /**
     * 加载推荐列表数据
     * @param currentPage
     */
    void loadRecommend(int currentPage, int gradeId, String deviceId);

    /**
     * 热门班课列表
     * @param gradeId
     * @param pageIndex
     * @param pageSize
     */
    void hotCourse(int gradeId, int pageIndex, int pageSize, String deviceId);

    /**
     * 广告
     */
    void loadAdvertising();
}
