/*
 * Connects a LessonCalendarFragment to its inflated layout. The constructor looks up every widget
 * by id, stores each one in the fragment's matching field, and attaches one of four debounced
 * click listeners to the previous, forward, calendar-up and accumulated-hours views, all of which
 * call the fragment's onViewClicked. unbind reverses this by clearing the fragment's fields and
 * detaching the listeners, and it may run only once per binding.
 */
package com.lorsario.melveto.ui.main.course.direct;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;
import com.youth.banner.Banner;

/**
 * LessonCalendarFragment 的视图绑定
 */
public class LessonCalendarFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private LessonCalendarFragment target;
    /**
     * The four clickable views are kept in fields so that unbind can remove their listeners later;
     * they are set only in the constructor.
     */
    private View view;
    private View view2;
    private View view3;
    private View view4;

    @UiThread
    public LessonCalendarFragment_ViewBinding(final LessonCalendarFragment target, View source) {
        this.target = target;

        // Each lookup both finds the view and casts it, so a widget of the wrong class also fails
        // here rather than later in the fragment.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv_accumulated = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_hours, "field 'tv_accumulated'", TextView.class);
        target.tv_remaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining_hours, "field 'tv_remaining'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        // Clickable views are first found as plain View and then cast, so the uncast reference
        // stays available for setting and later clearing the listener.
        view = Utils.findRequiredView(source, R.id.iv_previous, "field 'ivPrevious' and method 'onViewClicked'");
        target.ivPrevious = Utils.castView(view, R.id.iv_previous, "field 'ivPrevious'", ImageView.class);
        view.setOnClickListener(new PreviousClickListener(this, target));
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        view2 = Utils.findRequiredView(source, R.id.iv_forward, "field 'ivForward' and method 'onViewClicked'");
        target.ivForward = Utils.castView(view2, R.id.iv_forward, "field 'ivForward'", ImageView.class);
        view2.setOnClickListener(new ForwardClickListener(this, target));
        target.monthPager = Utils.findRequiredViewAsType(source, R.id.monthPager, "field 'monthPager'", MonthPager.class);
        view3 = Utils.findRequiredView(source, R.id.iv_calendar_up, "field 'iv_calendar_up' and method 'onViewClicked'");
        target.iv_calendar_up = Utils.castView(view3, R.id.iv_calendar_up, "field 'iv_calendar_up'", ImageView.class);
        view3.setOnClickListener(new CalendarUpClickListener(this, target));
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        // The accumulated-hours row only receives a click listener and has no matching fragment
        // field.
        view4 = Utils.findRequiredView(source, R.id.ll_accumulated_hours, "method 'onViewClicked'");
        view4.setOnClickListener(new AccumulatedHoursClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LessonCalendarFragment target = this.target;
        // Reading target into a local before nulling the field lets the clearing below continue
        // while any later call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.tv_accumulated = null;
        target.tv_remaining = null;
        target.refreshLayout = null;
        target.tvYear = null;
        target.ivPrevious = null;
        target.tvMonth = null;
        target.ivForward = null;
        target.monthPager = null;
        target.iv_calendar_up = null;
        target.tv_date = null;
        target.recycler = null;
        target.ll_date = null;
        target.coordinator = null;

        // Listeners are removed so the views no longer call into the fragment after unbinding.
        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
