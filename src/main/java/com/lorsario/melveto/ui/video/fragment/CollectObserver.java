/*
 * Handles the outcome of a collect request. On success it calls collectSuccess on the presenter's
 * view; on error it toasts the message itself instead of going through the view.
 */
package com.lorsario.melveto.ui.video.fragment;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class CollectObserver extends BaseObserver {
  final CollectPresenterImpl presenter;

  CollectObserver(CollectPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String message) {
    ToastUtil.showShort(message);
  }

  @Override
  public void onSuccess(BaseModel model) {
    presenter.baseView.collectSuccess();
  }
}
