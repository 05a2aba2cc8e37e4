/*
 * Fetches course documents and hands them to the view. The tag picks both the endpoint and which
 * list in the response is delivered, and errors appear as a short toast.
 */
package com.lorsario.melveto.ui.main.course.details;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.CourseWareBean;
import com.lorsario.melveto.utils.ToastUtil;

public class CourseWareListPresenter extends BasePresenter<CourseWareListContract.View> implements CourseWareListContract.Presenter{
    public CourseWareListPresenter(CourseWareListContract.View baseView) {
        super(baseView);
    }

    @Override
    public void courseWareList(int id,int tag) {
        // Only tag 1 reads live-curriculum documents. Any other value, such as 0 or 2, loads
        // learning materials instead, and both arrive at the view as the same item type.
        if (tag == 1) {
            addDisposable(apiServer.courseWareList(id), new BaseObserver<CourseWareBean>(baseView) {
                @Override
                public void onError(String error) {
                    ToastUtil.showShort(error);
                }

                @Override
                public void onSuccess(BaseModel<CourseWareBean> result) {
                    // The list is passed straight through; the view copies it into its own data,
                    // so this presenter keeps no copy.
                    baseView.courseWareListSuccess(result.getData().getLiveCurriculumDocList());
                }
            });
        } else {
            addDisposable(apiServer.learningDataList(id), new BaseObserver<CourseWareBean>(baseView) {
                @Override
                public void onError(String error) {
                    ToastUtil.showShort(error);
                }

                @Override
                public void onSuccess(BaseModel<CourseWareBean> result) {
                    baseView.courseWareListSuccess(result.getData().getLearningMaterialsList());
                }
            });
        }
    }


}
