/*
 * Fetches course details from the API and reports them to the view. courseDetails puts the id and
 * device id into a parameter map and subscribes through addDisposable. On success it passes the
 * unwrapped payload to courseDetailsSuccess; on error it only shows the message as a toast, so the
 * view's list stays empty.
 */
package com.lorsario.melveto.ui.main.course.details;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.CourseDetailsBean;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class CourseDetailsPresenter extends BasePresenter<CourseDetailsContract.View> implements CourseDetailsContract.Presenter {
    public CourseDetailsPresenter(CourseDetailsContract.View baseView) {
        super(baseView);
    }

    @Override
    public void courseDetails(int id, String deviceID) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("deviceID", deviceID);
        addDisposable(apiServer.courseDetails(params), new BaseObserver<CourseDetailsBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<CourseDetailsBean> data) {
                // The payload from data.getData() is passed on as is, and the view builds every
                // row from it.
                CourseDetailsPresenter.this.baseView.courseDetailsSuccess(data.getData());
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }
}
