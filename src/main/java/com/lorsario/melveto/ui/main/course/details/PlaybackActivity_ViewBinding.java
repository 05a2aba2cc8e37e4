/*
 * Attaches PlaybackActivity's prepareView for ButterKnife and clears it again. The one-argument
 * constructor searches the activity's decor view. unbind nulls both the field and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.lorsario.melveto.ui.main.course.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videocontroller.component.PrepareView;
import com.lorsario.melveto.R;

public class PlaybackActivity_ViewBinding implements Unbinder {
    private PlaybackActivity target;

    @UiThread
    public PlaybackActivity_ViewBinding(PlaybackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlaybackActivity_ViewBinding(PlaybackActivity target, View source) {
        this.target = target;

        // The lookup is required, so binding fails when the layout has no prepare_view of type
        // PrepareView.
        target.prepareView = Utils.findRequiredViewAsType(source, R.id.prepare_view, "field 'prepareView'", PrepareView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaybackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.prepareView = null;
    }
}
