/*
 * Handles the reply to the add-to-cart request that DirectDetailsPresenter.addToCart sends: a
 * failure message is shown as a short toast, and success is reported to the presenter's view.
 */
package com.lorsario.melveto.ui.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class AddCartObserver extends BaseObserver {
  final DirectDetailsPresenter presenter;
  AddCartObserver(final DirectDetailsPresenter presenter, final BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSuccess(BaseModel baseModel) {
    // The response body is ignored; the view only gets a success signal.
    this.presenter.baseView.addCartSuccess();
  }
}
