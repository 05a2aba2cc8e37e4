/*
 * Handles the unread count response. Errors are shown as a short toast, and on success the
 * UnReadMessage data is passed to the view's getMessageUnreadCount, which receives the counts and
 * does not fetch them.
 */
package com.lorsario.melveto.ui.main.stem;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.UnReadMessage;
import com.lorsario.melveto.utils.ToastUtil;

class UnreadCountObserver extends BaseObserver<UnReadMessage> {
  final MessagePresenterImpl presenter;

  UnreadCountObserver(MessagePresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSuccess(BaseModel<UnReadMessage> t) {
    presenter.baseView.getMessageUnreadCount(t.getData());
  }
}
