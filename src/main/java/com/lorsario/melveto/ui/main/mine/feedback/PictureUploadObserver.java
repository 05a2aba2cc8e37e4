/*
 * Links the picture upload to the feedback post. It keeps the contact and content from
 * submitFeedback, and on success hides loading and posts them; errors only show a centered toast.
 */
package com.lorsario.melveto.ui.main.mine.feedback;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PictureBean;
import com.lorsario.melveto.utils.ToastUtil;

class PictureUploadObserver extends BaseObserver<PictureBean> {
  final FeedbackPresenterImpl presenter;
  
  final String contact;
  
  final String content;
  
  PictureUploadObserver(FeedbackPresenterImpl presenter, BaseView baseView, String contact, String content) {
    super(baseView);
    this.presenter = presenter;
    this.contact = contact;
    this.content = content;
  }
  
  @Override
  public void onError(String errorMsg) {
    ToastUtil.showShortCenter(errorMsg);
  }
  
  @Override
  public void onSuccess(BaseModel<PictureBean> model) {
    // The message field of the upload reply, not its data, is what postFeedback receives as the
    // feedback URL.
    this.presenter.baseView.hideLoading();
    this.presenter.postFeedback(this.contact, this.content, model.getMsg());
  }
}
