/*
 * Opens a share popup once the share details for a video course arrive. On success it dims the
 * activity window to half opacity, inflates the share layout into a popup as wide as the given
 * layout and 250 high, and anchors it to the window's decor view. The popup is stored in the
 * presenter's popWindow so each share button can dismiss it, and dismissing restores full opacity.
 * Two buttons send the reply's URL and course name through shareContent, one to WeChat friends and
 * one to WeChat Moments. Errors are toasted.
 */
package com.lorsario.melveto.ui.video;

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

class ShareDialogObserver extends BaseObserver<ShareBean> {
    private final VideoPresenter presenter;
    final Activity activity;
    private final ConstraintLayout layout;

    ShareDialogObserver(VideoPresenter videoPresenter, BaseView baseView, Activity activity, ConstraintLayout layout) {
        super(baseView);
        this.presenter = videoPresenter;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onError(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onSuccess(BaseModel<ShareBean> model) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f; //0.0-1.0
        activity.getWindow().setAttributes(lp);

        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_share_friend, null);
        presenter.popWindow =
                CommonPopWindow.Builder.build(activity, inflate).setSize(layout.getWidth(), 250).createPopupWindow();
        presenter.popWindow.showAtAnchorView(activity.getWindow().getDecorView(), 4, 0);
        // The same lp object is set back to alpha 1 and reapplied, so the dimming lasts exactly as
        // long as the popup.
        presenter.popWindow.setOnDismissListener(() -> {
            lp.alpha = 1f; //0.0-1.0
            activity.getWindow().setAttributes(lp);
        });

        // 微信好友
        View weChatEvent = inflate.findViewById(R.id.iv_wechat);
        // The reply model is captured here, so the URL and name are read from that one response at
        // click time.
        weChatEvent.setOnClickListener(v -> {
            presenter.shareContent(activity, Wechat.NAME,
                    model.getData().getUrl(),
                    model.getData().getVideoCurriculum().getName(),
                    "http://images.example/20210607153043_1623051050219.jpeg"
            );
            presenter.popWindow.dismiss();
        });

        View weChatMoments = inflate.findViewById(R.id.iv_weChatMoments);
        weChatMoments.setOnClickListener(v -> {
            presenter.shareContent(activity,
                    WechatMoments.NAME,
                    model.getData().getUrl(),
                    model.getData().getVideoCurriculum().getName(),
                    "http://images.example/20210607153043_1623051050219.jpeg"
            );
            presenter.popWindow.dismiss();
        });
    }
}
