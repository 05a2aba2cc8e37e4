package com.lorsario.melveto.ui.main.stem;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MessageBean;

/**
 * Passes the page body, which may be null, to showMessageList. Errors go to the view's showError.
 */
class MessageListObserver extends BaseObserver<MessageBean> {
  final MessagePresenterImpl presenter;

  MessageListObserver(MessagePresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    // The view toasts the message and ends the pull that asked for this page.
    presenter.baseView.showError(msg);
  }

  @Override
  public void onSuccess(BaseModel<MessageBean> t) {
    presenter.baseView.showMessageList(t.getData());
  }
}
