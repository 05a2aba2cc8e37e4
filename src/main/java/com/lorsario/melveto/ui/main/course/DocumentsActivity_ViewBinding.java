/*
 * Binds DocumentsActivity's four view fields and routes clicks on the left icon to onViewClicked;
 * unbind clears them once. Every view is required, so a layout missing any of these ids fails at
 * bind time.
 */
package com.lorsario.melveto.ui.main.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class DocumentsActivity_ViewBinding implements Unbinder {
    private DocumentsActivity target;

    /**
     * Kept so that unbind can detach the click listener after the target's fields are nulled.
     */
    private View viewIvLeft;

    @UiThread
    public DocumentsActivity_ViewBinding(final DocumentsActivity target, View source) {
        this.target = target;

        View view;
        // The view is found once and then cast, so ivLeft and the click source are the same
        // instance.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        view.setOnClickListener(new DocumentsClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentsActivity target = this.target;
        // A cleared target marks the binding as already released, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.progress = null;
        target.rlRoot = null;

        // Removing the listener drops DocumentsClickListener's references to the binding and the
        // activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
    }
}
