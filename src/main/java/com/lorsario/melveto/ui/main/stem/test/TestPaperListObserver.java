/*
 * Delivers the test-paper list reply for TestPaperPresenter. Errors show as a short toast. On
 * success, the StemBean payload goes to the presenter's view through testPaperListSuccess.
 */
package com.lorsario.melveto.ui.main.stem.test;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.StemBean;
import com.lorsario.melveto.utils.ToastUtil;

class TestPaperListObserver extends BaseObserver<StemBean> {
    final /* synthetic */ TestPaperPresenter presenter;

    TestPaperListObserver(TestPaperPresenter testPaperPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = testPaperPresenter;
    }

    @Override
    public void onError(String str) {
        ToastUtil.showShort(str);
    }


    @Override
    public void onSuccess(BaseModel<StemBean> baseModel) {
        // The payload is forwarded as is, with no null check.
        presenter.baseView.testPaperListSuccess(baseModel.getData());
    }
}
