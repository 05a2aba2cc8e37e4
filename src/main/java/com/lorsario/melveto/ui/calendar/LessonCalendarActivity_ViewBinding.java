/*
 * Binds the activity's views from a root view and wires the three arrow and back clicks to
 * debouncing listeners that call onViewClicked. The constructor assigns each required view into
 * the activity's fields and keeps the three clickable views so unbind can later detach their
 * listeners. unbind clears the activity's fields and those listeners, and may run only once.
 */
package com.lorsario.melveto.ui.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.lorsario.melveto.R;

public class LessonCalendarActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private LessonCalendarActivity target;

    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    private View backView;
    private View previousView;
    private View forwardView;

    @UiThread
    public LessonCalendarActivity_ViewBinding(LessonCalendarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, using the description
        // string in its message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_previous, "field 'ivPrevious' and method 'onViewClicked'");
        target.ivPrevious = Utils.castView(view, R.id.iv_previous, "field 'ivPrevious'", ImageView.class);
        previousView = view;
        view.setOnClickListener(new PreviousClickListener(this, target));
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_forward, "field 'ivForward' and method 'onViewClicked'");
        target.ivForward = Utils.castView(view, R.id.iv_forward, "field 'ivForward'", ImageView.class);
        forwardView = view;
        view.setOnClickListener(new ForwardClickListener(this, target));
        target.monthPager = Utils.findRequiredViewAsType(source, R.id.monthPager, "field 'monthPager'", MonthPager.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LessonCalendarActivity target = this.target;
        // A second unbind call throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvYear = null;
        target.ivPrevious = null;
        target.tvMonth = null;
        target.ivForward = null;
        target.monthPager = null;
        target.recycler = null;
        target.coordinator = null;

        // Listeners are removed before the references are dropped, so clicks after unbind no
        // longer reach the activity.
        backView.setOnClickListener(null);
        backView = null;
        previousView.setOnClickListener(null);
        previousView = null;
        forwardView.setOnClickListener(null);
        forwardView = null;
    }
}
