/*
 * Handles the mark-read response. Errors are shown as a short toast, and on success the response
 * data is cast to String and passed to the view's markReadSuccess.
 */
package com.lorsario.melveto.ui.main.stem;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class ReadStatusObserver extends BaseObserver {
  final MessagePresenterImpl presenter;

  ReadStatusObserver(MessagePresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSuccess(BaseModel t) {
    presenter.baseView.markReadSuccess((String) t.getData());
  }
}
