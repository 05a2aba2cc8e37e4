/*
 * Handles the reply to the final feedback post: on success it hides the loading indicator and
 * hands the server message to the view, and on error it only shows the message in a centered
 * toast.
 */
package com.lorsario.melveto.ui.main.mine.feedback;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class FeedbackSubmitObserver extends BaseObserver {
  final FeedbackPresenterImpl presenter;
  
  FeedbackSubmitObserver(FeedbackPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }
  
  @Override
  public void onError(String errorMsg) {
    ToastUtil.showShortCenter(errorMsg);
  }
  
  @Override
  public void onSuccess(BaseModel baseModel) {
    this.presenter.baseView.hideLoading();
    this.presenter.baseView.submitFeedbackSuccess(baseModel.getMsg());
  }
}
