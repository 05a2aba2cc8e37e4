/*
 * Butter Knife binding for ChapterActivity. The constructor assigns the four bound views and wires
 * the back icon to onViewClicked through a ChapterClickListener, keeping that icon so unbind can
 * detach the listener. unbind nulls the fields and may run only once per binding.
 */
package com.lorsario.melveto.ui.main.stem.chapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class ChapterActivity_ViewBinding implements Unbinder {
    private ChapterActivity target;

    private View ivLeftView;

    @UiThread
    public ChapterActivity_ViewBinding(final ChapterActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method, so its error message names both.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // Kept because unbind has to remove the listener after target's fields are nulled.
        ivLeftView = view;
        view.setOnClickListener(new ChapterClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChapterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.recycler = null;
        target.refreshLayout = null;

        // Removes the listener so the view no longer reaches the activity through
        // ChapterClickListener.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
