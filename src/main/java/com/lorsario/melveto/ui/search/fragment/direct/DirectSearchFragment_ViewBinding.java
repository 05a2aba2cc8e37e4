/*
 * Wires the fragment's recycler and refreshLayout fields to views found under the given root view,
 * and clears them again on unbind.
 */
package com.lorsario.melveto.ui.search.fragment.direct;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class DirectSearchFragment_ViewBinding implements Unbinder {
    private DirectSearchFragment target;

    @UiThread
    public DirectSearchFragment_ViewBinding(DirectSearchFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in its message.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DirectSearchFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so any later unbind hits the check above; the fragment's
        // view fields are then nulled so the views can be released.
        this.target = null;

        target.recycler = null;
        target.refreshLayout = null;
    }
}
