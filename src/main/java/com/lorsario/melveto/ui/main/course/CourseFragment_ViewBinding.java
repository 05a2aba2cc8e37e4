package com.lorsario.melveto.ui.main.course;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

/**
 * ButterKnife binding: fills the fragment's view fields from the inflated layout and routes
 * tv_screen clicks to onViewClicked.
 */
public class CourseFragment_ViewBinding implements Unbinder {
    private CourseFragment target;

    private View viewTvScreen;

    @UiThread
    public CourseFragment_ViewBinding(final CourseFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or has another type; the quoted text names the
        // field in that error.
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
        target.rbDirect = Utils.findRequiredViewAsType(source, R.id.rb_direct, "field 'rbDirect'", RadioButton.class);
        target.rbVideo = Utils.findRequiredViewAsType(source, R.id.rb_video, "field 'rbVideo'", RadioButton.class);
        target.rbLecture = Utils.findRequiredViewAsType(source, R.id.rb_lecture, "field 'rbLecture'", RadioButton.class);
        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
        target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
        // The clicked view is kept so that unbind can detach its listener.
        viewTvScreen = view;
        view.setOnClickListener(new CourseClickListener(this, target));
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseFragment target = this.target;
        // A second unbind is rejected, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutRoot = null;
        target.rbDirect = null;
        target.rbVideo = null;
        target.rbLecture = null;
        target.rgTab = null;
        target.tvScreen = null;
        target.viewPager = null;

        // Dropping the listener removes the view's reference back to the binding and the fragment.
        viewTvScreen.setOnClickListener(null);
        viewTvScreen = null;
    }
}
