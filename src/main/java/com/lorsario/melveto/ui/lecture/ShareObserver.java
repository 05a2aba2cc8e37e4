/*
 * Turns a successful share-data response into a share popup. It dims the activity window, inflates
 * the share layout, shows it over the window's decor view, and wires two buttons that share to
 * WeChat friends or WeChat Moments through the presenter. An error only shows a short toast. The
 * popup is stored in the presenter's popWindow field, replacing any earlier value.
 */
package com.lorsario.melveto.ui.lecture;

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

class ShareObserver extends BaseObserver<ShareBean>{
    final LecturePresenterImpl presenter;

    final Activity activity;

    final ConstraintLayout layout;

    ShareObserver(LecturePresenterImpl presenter, BaseView baseView, Activity activity, ConstraintLayout layout) {
        super(baseView);
        this.presenter = presenter;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel<ShareBean> baseModel) {

        // Half opacity while the popup is open; SharePopupDismissListener restores it through the
        // same params object.
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        final View constructView = activity.getLayoutInflater().inflate(R.layout.pop_share_friend, null);
        // The width follows the layout passed in from payDirect; the height is a fixed 250.
        presenter.popWindow = CommonPopWindow.Builder.build(activity, constructView)
                .setSize(layout.getWidth(), 250)
                .createPopupWindow();
        presenter.popWindow.showAtAnchorView(activity.getWindow().getDecorView(), 4, 0);
        presenter.popWindow.setOnDismissListener(new SharePopupDismissListener(this, params));
        constructView.findViewById(R.id.iv_wechat).setOnClickListener(v -> {
            // Both buttons share the response's url, with the lecture name as text and a fixed
            // image address, then dismiss whatever popup presenter.popWindow holds at click time.
            presenter.shareContent(activity, Wechat.NAME, baseModel.getData().getUrl(), baseModel.getData().getEducationChair().getName(), "http://static.example/20210607153043_1623051050219.jpeg");
            presenter.popWindow.dismiss();
        });

        constructView.findViewById(R.id.iv_weChatMoments).setOnClickListener(v -> {
            presenter.shareContent(activity, WechatMoments.NAME, baseModel.getData().getUrl(), baseModel.getData().getEducationChair().getName(), "http://static.example/20210607153043_1623051050219.jpeg");
            presenter.popWindow.dismiss();
        });
    }
}
