/*
 * Delivers the hot course response to the recommend view by passing the data's prefecture name,
 * live curriculum list and prefecture list to showRecommendList. An error is only toasted, and the
 * list keeps the rows it already has.
 */
package com.lorsario.melveto.ui.main.home.recommend;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.RecommendBean;
import com.lorsario.melveto.utils.ToastUtil;

class RecommendCourseObserver extends BaseObserver<RecommendBean> {

    final RecommendPresenterImpl presenter;

    RecommendCourseObserver(RecommendPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String e) {
        ToastUtil.showShort(e);
    }

    @Override
    public void onSuccess(BaseModel<RecommendBean> t) {
        presenter.baseView.showRecommendList(t.getData().getPrefecture(), t.getData().getLiveCurriculumList(), t.getData().getPrefectureList());
    }
}
