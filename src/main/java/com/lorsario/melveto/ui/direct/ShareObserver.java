/*
 * Handles the share-data reply. It passes the ShareBean to the view, then dims the activity and
 * opens a share popup with two icons; each icon calls presenter.shareContent with a different
 * platform name and then dismisses the popup. The popup is stored in the presenter's popupWindow
 * field, and ShareWindowDismissListener restores the alpha using this observer's context. On
 * failure a toast is shown and no popup opens.
 */
package com.lorsario.melveto.ui.direct;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ShareBean;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

class ShareObserver extends BaseObserver<ShareBean> {
  /**
   * Used only for its width when the popup is sized.
   */
  final ConstraintLayout cl;

  final Activity context;

  final DirectDetailsPresenter presenter;

  ShareObserver(final DirectDetailsPresenter presenter, final BaseView view, final Activity context,
      final ConstraintLayout cl) {
    super(view);
    this.presenter = presenter;
    this.context = context;
    this.cl = cl;
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showShort(msg);
  }

  @Override
  public void onSuccess(BaseModel<ShareBean> baseModel) {
    // The view gets the bean first; the popup below is built from the same baseModel.
    this.presenter.baseView.shareDirectSuccess(baseModel.getData());
    final WindowManager.LayoutParams attributes = this.context.getWindow().getAttributes();
    attributes.alpha = 0.5F;
    this.context.getWindow().setAttributes(attributes);
    final View inflate = this.context.getLayoutInflater().inflate(R.layout.pop_share_friend, null);
    // Full width of cl with a fixed height of 250, unlike the presenter's popups, which are half
    // of cl's height.
    this.presenter.popupWindow = CommonPopWindow.Builder.build(this.context, inflate)
            .setSize(this.cl.getWidth(), 250)
            .createPopupWindow();
    this.presenter.popupWindow.showAtAnchorView(this.context.getWindow().getDecorView(), 4, 0);
    // The dismiss listener gets this observer, not the activity, and reaches the window through
    // the observer's context field.
    this.presenter.popupWindow.setOnDismissListener(new ShareWindowDismissListener(this, attributes));
    inflate.findViewById(R.id.iv_wechat).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Arguments match shareContent's parameter order (context, type, cover, name, url):
            // the url from the response fills cover, and the constant image address fills url.
            ShareObserver.this.presenter.shareContent(
                    ShareObserver.this.context,
                    Wechat.NAME,
                    baseModel.getData().getUrl(),
                    baseModel.getData().getLiveCurriculum().getName(),
                    "http://cdn.example/20210607153043_1623051050219.jpeg");
            // Reads the presenter's popupWindow when clicked, which is this share popup unless
            // another show call has replaced it.
            ShareObserver.this.presenter.popupWindow.dismiss();
        }

    });
    inflate.findViewById(R.id.iv_weChatMoments).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same arguments as the other icon except for the platform name.
            ShareObserver.this.presenter.shareContent(
                    ShareObserver.this.context,
                    WechatMoments.NAME,
                    baseModel.getData().getUrl(),
                    baseModel.getData().getLiveCurriculum().getName(),
                    "http://cdn.example/20210607153043_1623051050219.jpeg");
            ShareObserver.this.presenter.popupWindow.dismiss();
        }

    });
  }
}
