/*
 * Handles the labels response for EvaluatePresenter. On success it passes the response data's
 * label list to the presenter's view; on error it shows the message as a toast.
 */
package com.lorsario.melveto.ui.common;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.TagGroupItem;
import com.lorsario.melveto.utils.ToastUtil;

class LabelsListObserver extends BaseObserver<TagGroupItem>{
  final EvaluatePresenter presenter;
  LabelsListObserver(EvaluatePresenter presenter,
      BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShort(msg);
  }

  /**
   * presenter.baseView must be an IEvaluateView, or the cast throws ClassCastException.
   */
  @Override
  public void onSuccess(BaseModel<TagGroupItem> baseModel) {
    ((IEvaluateView) presenter.baseView).labelsListSuccess(baseModel.getData().getLabelsList());
  }
}
