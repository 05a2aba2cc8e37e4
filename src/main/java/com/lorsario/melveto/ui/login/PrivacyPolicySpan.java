/*
 * Clickable text span that asks the presenter for the privacy policy (mode 3) when it is tapped.
 */
package com.lorsario.melveto.ui.login;

import android.text.style.ClickableSpan;
import android.view.View;

import com.lorsario.melveto.utils.DoubleClickUtil;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 隐私政策链接点击
 */
class PrivacyPolicySpan extends ClickableSpan {
    final LoginPopupPresenter presenter;

    /**
     * @param outer [所属Presenter]
     */
    PrivacyPolicySpan(LoginPopupPresenter outer) {
        super();
        presenter = outer;
    }

    /**
     *  onClick(调用隐私政策链接)
     *
     * @param widget [当前实例对象]
     */
    @Override
    public void onClick(View widget) {
        // When isFastClick returns true the tap is dropped, so a quick repeat neither shows the
        // toast nor sends a second request.
        if (!DoubleClickUtil.isFastClick()) {
            ToastUtil.showShort("协议加载中,请稍后...");
            presenter.switchLoginMode(3);
        }
    }
}
