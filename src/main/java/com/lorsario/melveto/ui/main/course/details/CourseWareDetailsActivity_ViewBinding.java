/*
 * Connects CourseWareDetailsActivity's view fields and its two click targets, the back icon and
 * the enter text, to views found under a root view, and releases them on unbind. Both clicks go
 * through debounced listeners to the single onViewClicked(View), which switches on the view id.
 * Each lookup fails with an error naming the field when the view is absent or has another type.
 */
package com.lorsario.melveto.ui.main.course.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class CourseWareDetailsActivity_ViewBinding implements Unbinder {
    private CourseWareDetailsActivity target;

    private View ivLeftView;
    private View tvEnterView;

    @UiThread
    public CourseWareDetailsActivity_ViewBinding(CourseWareDetailsActivity target) {
        // The decor view is the lookup root, so the activity's layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseWareDetailsActivity_ViewBinding(final CourseWareDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is looked up once and serves both as the field and as the click source.
        // The raw view is kept so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets onViewClicked tell the back icon from the enter text by id.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvChapterCount = Utils.findRequiredViewAsType(source, R.id.tv_chapter_count, "field 'tvChapterCount'", TextView.class);
        target.iconChapter = Utils.findRequiredViewAsType(source, R.id.icon_chapter, "field 'iconChapter'", ImageView.class);
        target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
        target.llEnter = Utils.findRequiredViewAsType(source, R.id.ll_enter, "field 'llEnter'", LinearLayout.class);
        target.tvChapterTitle = Utils.findRequiredViewAsType(source, R.id.tv_chapter_title, "field 'tvChapterTitle'", TextView.class);
        target.tvChapterTime = Utils.findRequiredViewAsType(source, R.id.tv_chapter_time, "field 'tvChapterTime'", TextView.class);
        // The enter text follows the same pattern as the back icon: one lookup, a kept reference,
        // and a debounced click.
        view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
        target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
        tvEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseWareDetailsActivity target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.tvChapterCount = null;
        target.iconChapter = null;
        target.viewSwitcher = null;
        target.llEnter = null;
        target.tvChapterTitle = null;
        target.tvChapterTime = null;
        target.tvEnter = null;
        target.recycler = null;

        // Both listeners are removed through the kept views, because the activity's fields are
        // already null at this point.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvEnterView.setOnClickListener(null);
        tvEnterView = null;
    }
}
