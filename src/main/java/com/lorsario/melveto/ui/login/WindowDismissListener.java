/*
 * When a popup closes, sets the activity window back to full opacity, using the LayoutParams
 * object handed in at construction.
 */
package com.lorsario.melveto.ui.login;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗消失时恢复窗体透明度
 */
class WindowDismissListener implements PopupWindow.OnDismissListener {

    /**
     * context [上下文对象]
     */
    private Activity context;

    /**
     * layoutParams [窗体参数配置实例]
     */
    final
    private
    WindowManager.LayoutParams layoutParams;

    /**
     * presenter [所属Presenter]
     */
    final LoginPopupPresenter presenter;

    /**
     * @param presenter    [所属Presenter]
     * @param layoutParams [窗体参数]
     * @param context      [上下文对象]
     */
    WindowDismissListener(LoginPopupPresenter presenter, WindowManager.LayoutParams layoutParams, Activity context) {
        super();
        this.presenter = presenter;
        this.layoutParams = layoutParams;
        this.context = context;
    }

    @Override
    public void onDismiss() {
        // 1.0 is fully opaque. Editing the params object alone changes nothing on screen until
        // setAttributes on the next line applies it to the window.
        this.layoutParams.alpha = 1.0F;
        this.context.getWindow().setAttributes(this.layoutParams);
    }
}
