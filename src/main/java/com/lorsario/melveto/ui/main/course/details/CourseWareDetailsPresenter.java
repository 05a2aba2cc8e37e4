/*
 * Loads the two pieces of courseware data for a chapter. showList passes the id straight to the
 * API and hands the response's show list to the view. learnReport wraps the id in a parameter map
 * under "id" and hands back only the learning report detail URL. Both subscribe through
 * addDisposable and report errors only as toasts.
 */
package com.lorsario.melveto.ui.main.course.details;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.CourseWareBean;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class CourseWareDetailsPresenter extends BasePresenter<CourseWareDetailsContract.View> implements CourseWareDetailsContract.Presenter {
    public CourseWareDetailsPresenter(CourseWareDetailsContract.View baseView) {
        super(baseView);
    }

    @Override
    public void showList(int liveCurriculumDetailsId) {
        addDisposable(apiServer.showList(liveCurriculumDetailsId), new BaseObserver<CourseWareBean>(baseView) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseModel<CourseWareBean> data) {
                // Only the show list from the payload is used, and the view replaces all of its
                // rows with it.
                CourseWareDetailsPresenter.this.baseView.showListSuccess(data.getData().getShowList());
            }
        });
    }

    @Override
    public void learnReport(int liveCurriculumDetailsId) {
        // Unlike showList, this endpoint takes the id inside a map under the key "id".
        Map<String, Object> params = new HashMap<>();
        params.put("id", liveCurriculumDetailsId);
        addDisposable(apiServer.learnReport(params), new BaseObserver<CourseWareBean>(baseView) {
            // A failure shows a toast, and the activity's url keeps its previous value.
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }

            @Override
            public void onSuccess(BaseModel<CourseWareBean> data) {
                CourseWareDetailsPresenter.this.baseView.learnReportSuccess(data.getData().getLearningReportDetailUrl());
            }
        });
    }
}
