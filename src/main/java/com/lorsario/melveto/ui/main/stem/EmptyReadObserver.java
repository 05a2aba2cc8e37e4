/*
 * Handles the response to emptyNoReadStatus. Errors become a short toast, and on success the
 * response's msg text is passed to the view's showMessage.
 */
package com.lorsario.melveto.ui.main.stem;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class EmptyReadObserver extends BaseObserver {
  final MessagePresenterImpl presenter;

  EmptyReadObserver(MessagePresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSuccess(BaseModel t) {
    presenter.baseView.showMessage(t.getMsg());
  }
}
