/*
 * Looks up the fragment's recycler and refresh layout by id and stores them in its fields; unbind
 * clears both references so the fragment stops holding the views.
 */
package com.lorsario.melveto.ui.search.fragment.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class VideoSearchFragment_ViewBinding implements Unbinder {
    private VideoSearchFragment target;

    @UiThread
    public VideoSearchFragment_ViewBinding(VideoSearchFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the field, if the id is missing or the view has
        // another type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoSearchFragment target = this.target;
        // A second unbind fails because the first call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.refreshLayout = null;
    }
}
