/*
 * Receives the member rules response. Data goes to the screen's getMemberRulesSuccess, while an
 * error is only shown as a short toast and is not passed to the view.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MemberBean;
import com.lorsario.melveto.utils.ToastUtil;

class MemberRulesObserver extends BaseObserver<MemberBean> {
  final MemberRulesPresenterImpl presenter;

  MemberRulesObserver(MemberRulesPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    // The view is not told, so its list keeps its earlier contents.
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSuccess(BaseModel<MemberBean> bean) {
    this.presenter.baseView.getMemberRulesSuccess(bean.getData());
  }
}
