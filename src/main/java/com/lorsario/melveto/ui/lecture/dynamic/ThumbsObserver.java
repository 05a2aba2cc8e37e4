/*
 * Observes like requests: a failure shows the error message as a short toast, and success does
 * nothing, since the fragment updates the entry before the request is sent.
 */
package com.lorsario.melveto.ui.lecture.dynamic;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class ThumbsObserver extends BaseObserver {
    final DynamicPresenterImpl presenter;

    ThumbsObserver(DynamicPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {

    }
}
