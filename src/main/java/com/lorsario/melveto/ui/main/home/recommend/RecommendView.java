package com.lorsario.melveto.ui.main.home.recommend;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.RecommendBean;

import java.util.List;

interface RecommendView extends BaseView {

    /**
     * Receives the hot-course response. Only the last list is turned into rows.
     */
    void showRecommendList(String prefecture, List<RecommendBean.NewUserBean> newUser, List<RecommendBean.PrefectureBean.NewUserBean> recommendList);

    void advertisingSuccess(RecommendBean.AdvertBean advertising);

    /**
     * Receives the banners of the top block, which the list shows first.
     */
    void showTopBlock(RecommendBean top);
}
