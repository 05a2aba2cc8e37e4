/*
 * Fills MyOrderActivity's bound fields from a root view and clears them again. The constructor
 * finds each required id, casts it to the field's type and stores it on the activity. The back
 * icon also gets a click listener and is kept, so unbind can detach it. unbind nulls every field
 * and may run only once.
 */
package com.lorsario.melveto.ui.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorsario.melveto.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;
    /**
     * Held only so unbind can remove the listener set on it.
     */
    private View ivLeftView;

    @UiThread
    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method, when the
        // layout lacks this id.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new MyOrderActivityClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind fail at the check above.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Detaching the listener stops back taps from reaching an activity whose fields are
        // already null.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
