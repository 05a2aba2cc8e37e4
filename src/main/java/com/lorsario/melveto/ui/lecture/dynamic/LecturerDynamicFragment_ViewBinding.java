/*
 * Binds the fragment's recycler and refresh layout fields from the inflated view, and clears them
 * again later. The constructor looks up both required views by id and type, and fails if either
 * one is missing or has another class. unbind nulls both fields once and throws if it is called a
 * second time.
 */
package com.lorsario.melveto.ui.lecture.dynamic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class LecturerDynamicFragment_ViewBinding implements Unbinder {
    private LecturerDynamicFragment target;

    @UiThread
    public LecturerDynamicFragment_ViewBinding(LecturerDynamicFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LecturerDynamicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind fail the check above.
        this.target = null;

        target.recycler = null;
        target.refreshLayout = null;
    }
}
