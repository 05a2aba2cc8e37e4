/*
 * On a successful stem query, passes the AnswerBean to the view's queryStemSuccess through the
 * presenter, exactly as returned with no checks. A failure shows a long toast.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AnswerBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 描述 : 答案观察器
 */
class QueryStemObserver extends BaseObserver<AnswerBean> {
    final AnswerPresenterImpl presenter;

    QueryStemObserver(AnswerPresenterImpl answerPresenterImpl, BaseView baseView) {
        super(baseView);
        this.presenter = answerPresenterImpl;
    }

    public void onError(String msg) {
        ToastUtil.showLong(msg);
    }

    public void onSuccess(BaseModel<AnswerBean> model) {
        this.presenter.baseView.queryStemSuccess(model.getData());
    }
}
