/*
 * Connects CourseWareListActivity's view fields and its back-button click to views found in the
 * layout, and disconnects them again in unbind. The one-argument constructor searches the
 * activity's decor view. unbind clears the fields and the click listener and may run only once.
 */
package com.lorsario.melveto.ui.main.course.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class CourseWareListActivity_ViewBinding implements Unbinder {
    private CourseWareListActivity target;

    private View ivLeftView;

    @UiThread
    public CourseWareListActivity_ViewBinding(CourseWareListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseWareListActivity_ViewBinding(final CourseWareListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // The iv_left view is kept here so that unbind can remove its click listener later.
        ivLeftView = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled, so finish is not triggered twice in a burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseWareListActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.recycler = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
