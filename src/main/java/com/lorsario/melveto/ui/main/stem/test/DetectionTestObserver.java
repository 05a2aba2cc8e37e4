/*
 * Handles the detection-test reply for TestPaperPresenter. Errors show as a short toast. On
 * success, the SimulationTestTabBean payload goes unchanged to the presenter's view through
 * detectionTestSuccess.
 */
package com.lorsario.melveto.ui.main.stem.test;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.SimulationTestTabBean;
import com.lorsario.melveto.utils.ToastUtil;

class DetectionTestObserver extends BaseObserver<SimulationTestTabBean> {
    final /* synthetic */ TestPaperPresenter presenter;

    DetectionTestObserver(TestPaperPresenter testPaperPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = testPaperPresenter;
    }

    @Override
    public void onError(String str) {
        ToastUtil.showShort(str);
    }


    @Override
    public void onSuccess(BaseModel<SimulationTestTabBean> baseModel) {
        // getData() is forwarded with no null check, so the view must cope with an absent payload
        // itself.
        presenter.baseView.detectionTestSuccess(baseModel.getData());
    }
}
