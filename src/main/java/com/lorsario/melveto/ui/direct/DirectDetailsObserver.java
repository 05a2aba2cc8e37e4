/*
 * Handles the course details reply: on success the DirectDetailsBean payload goes to the view, and
 * on failure the message is toasted and then the view's failure callback runs.
 */
package com.lorsario.melveto.ui.direct;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectDetailsBean;
import com.lorsario.melveto.utils.ToastUtil;

class DirectDetailsObserver extends BaseObserver<DirectDetailsBean> {
  final DirectDetailsPresenter presenter;
  DirectDetailsObserver(final DirectDetailsPresenter presenter, final BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShort(msg);
    // Unlike the other observers in this package, an error here also tells the view, through
    // directDetailsField.
    this.presenter.baseView.directDetailsField();
  }

  @Override
  public void onSuccess(BaseModel<DirectDetailsBean> directDetailsBeanModel) {
    // Only the payload inside the BaseModel envelope reaches the view.
    this.presenter.baseView.directDetailsSuccess(directDetailsBeanModel.getData());
  }
}
