/*
 * Receives the message-count reply from loadMessageCount and passes its unread message count and
 * cart count to the view's showBadgeCounts. A failure only shows the error text as a short toast.
 */
package com.lorsario.melveto.ui.main.home;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.NewsCenterBean;
import com.lorsario.melveto.utils.ToastUtil;

class MessageCountObserver extends BaseObserver<NewsCenterBean> {
  final HomePresenterImpl presenter;

  MessageCountObserver(HomePresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSuccess(BaseModel<NewsCenterBean> response) {
    // One reply sets both badges, so its cart count replaces any count set earlier by an Integer
    // event.
    presenter.baseView.showBadgeCounts(response.getData().getUnreadMessage(),response.getData().getCartCount());
  }
}
