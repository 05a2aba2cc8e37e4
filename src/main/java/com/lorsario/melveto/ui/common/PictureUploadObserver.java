/*
 * Handles the reply to the picture upload that comes before saving an evaluation. On success it
 * stores the returned file names in the form under picture and saves the evaluation through the
 * presenter. On failure it shows a centered toast and saves nothing.
 */
package com.lorsario.melveto.ui.common;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PictureBean;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.Map;

class PictureUploadObserver extends BaseObserver<PictureBean> {
    PictureUploadObserver(EvaluatePresenter presenter, BaseView view, Map param) {
        super(view);
        this.presenter = presenter;
        this.params = param;
    }

    final EvaluatePresenter presenter;

    final Map params;  // 评价提交表单

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShortCenter(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<PictureBean> model) {
        // The map is the same one the presenter passed in, so the picture key is added to the
        // caller's form before it is saved.
        params.put("picture", model.getData().getFileNames());
        presenter.saveEvaluate(params);
    }
}
