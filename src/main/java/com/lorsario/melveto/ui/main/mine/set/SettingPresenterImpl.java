/*
 * Presenter for the settings screen. showConfirmDialog dims the activity window, shows a popup
 * whose text depends on type, and calls the view's closeDialog with that type when the user
 * confirms. PopupDismissListener restores the window's opacity whenever the popup closes.
 * unbindWeChat and wxLogin send requests through apiServer, and their observers report back
 * through SettingView.
 */
package com.lorsario.melveto.ui.main.mine.set;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

public class SettingPresenterImpl extends BasePresenter<SettingView> implements SettingPresenter {
    /**
     * Holds the most recently built confirm popup, which is the one the button handlers dismiss
     * when clicked.
     */
    private CommonPopWindow popWindow;

    public SettingPresenterImpl(SettingView settingView) {
        super(settingView);
    }

    @Override
    public void showConfirmDialog(final Activity activity, final LinearLayout layout, final int type) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Half alpha dims the whole activity window while the popup is open.
        attributes.alpha = 0.5f;
        activity.getWindow().setAttributes(attributes);
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_confirm, null);
        // The width is the anchor layout's width minus 120 pixels, and -2 is WRAP_CONTENT for the
        // height. For example, a 1080-pixel-wide layout gives a 960-pixel popup.
        this.popWindow = CommonPopWindow.Builder.build(activity, inflate).setSize(layout.getWidth() - 120, -2).setOutsideTouchDismiss(false).createPopupWindow();
        this.popWindow.showAtAnchorView(layout, 0, 0);
        // The dismiss listener holds the same attributes object that was dimmed above, so any way
        // the popup closes puts alpha back to 1.0.
        this.popWindow.setOnDismissListener(new PopupDismissListener(this, attributes, activity));
        TextView textView = (TextView) inflate.findViewById(R.id.tv_content);
        // A type other than 1, 2 or 3 leaves tv_content with its layout text.
        switch (type) {
            case 1:
                textView.setText("确定解绑微信?");
                break;
            case 2:
                textView.setText("确定清除缓存?");
                break;
            case 3:
                textView.setText("是否退出APP?");
                break;
        }
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> popWindow.dismiss());
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            ((SettingView) baseView).closeDialog(type);
            popWindow.dismiss();
        });
    }

    @Override
    public void unbindWeChat() {
        // A successful unbind reaches the view's unBindWeChatSuccess through UnbindWeChatObserver.
        addDisposable(apiServer.wxUntie(), new UnbindWeChatObserver(this, baseView));
    }

    @Override
    public void wxLogin(String str) {
        // str is the openid that the activity's onComplete received, and WxLoginObserver reports
        // the result.
        addDisposable(apiServer.wxLogin(str), new WxLoginObserver(this, baseView));
    }
}
