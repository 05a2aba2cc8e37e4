/*
 * Clickable text span that requests the user agreement (mode 2) when tapped, ignoring taps that
 * come too quickly.
 */
package com.lorsario.melveto.ui.login;

import android.text.style.ClickableSpan;
import android.view.View;

import com.lorsario.melveto.utils.DoubleClickUtil;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 用户协议链接点击
 */
class UserAgreementSpan extends ClickableSpan {

    /**
     * presenter [所属Presenter]
     */
    final LoginPopupPresenter presenter;

    /**
     * @param presenter [所属Presenter]
     */
    UserAgreementSpan(LoginPopupPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * onClick(协议链接页面)
     *
     * @param widget [当前对象]
     */
    @Override
    public void onClick(View widget) {
        // A tap is acted on only when isFastClick returns false; the toast appears at once while
        // the agreement loads.
        if (!DoubleClickUtil.isFastClick()) {
            ToastUtil.showShort("协议加载中,请稍后...");
            presenter.switchLoginMode(2);
        }
    }
}
