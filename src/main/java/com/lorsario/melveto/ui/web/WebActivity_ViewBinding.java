/*
 * Binds WebActivity's back icon, title and WebView from the root view and clears them again on
 * unbind. The back icon's clicks go through a BackClickListener to onViewClicked. unbind may run
 * only once, because a second call throws.
 */
package com.lorsario.melveto.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    /**
     * Kept so that unbind can detach the back icon's listener.
     */
    private View ivLeftView;

    @UiThread
    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.webView = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
