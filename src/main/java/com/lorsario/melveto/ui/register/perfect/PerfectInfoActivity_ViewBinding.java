/*
 * Wires PerfectInfoActivity to its layout: the constructor looks up each required view in source
 * by id, assigns the activity's annotated fields, and attaches one debouncing listener per
 * clickable view, every one of which forwards to onViewClicked. Each clickable view is also kept
 * in a private field here so unbind can detach its listener. unbind clears the target reference
 * first, then nulls the activity's view fields and removes the listeners; a second call throws
 * because the target is already null. The activity's view fields are usable only between
 * construction and unbind.
 */
package com.lorsario.melveto.ui.register.perfect;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class PerfectInfoActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared at the start of unbind; its null value is what marks this
     * binding as already unbound.
     */
    private PerfectInfoActivity target;

    /**
     * Each of these View fields holds a clickable view only so unbind can remove its listener
     * later; the activity never sees them.
     */
    private View tvSelectView;

    private View primary1View;

    private View primary2View;

    private View primary3View;

    private View primary4View;

    private View primary5View;

    private View primary6View;

    private View middle1View;

    private View middle2View;

    private View middle3View;

    private View high1View;

    private View high2View;

    private View high3View;

    private View btnCompleteView;

    /**
     * iv_back has no matching activity field and is bound for its click only, so unbind nulls this
     * reference but nothing on the target.
     */
    private View backView;

    /**
     * Must run on the UI thread; source is the root searched by id, and a missing id makes
     * findRequiredView throw with the quoted description naming the field or method.
     */
    @UiThread
    public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target, View source) {
        this.target = target;

        // tv_page is display only, so it is found and cast in one step and gets no listener.
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
        // The local shadows the field so the found view can be cast, stored and given its listener
        // in the lines that follow.
        View tvSelectView;
        // castView checks that the found view is a TextView and throws with the given description
        // otherwise; the same view then becomes the activity field.
        target.tvSelect = Utils.castView(tvSelectView = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'"), R.id.tv_select, "field 'tvSelect'", TextView.class);
        this.tvSelectView = tvSelectView;
        // Each listener receives this binding and the target; all of them call
        // target.onViewClicked, so the id switch there, not the listener class, decides what
        // happens.
        tvSelectView.setOnClickListener(new TvSelectClickListener(this, target));
        View primary1View;
        target.primary1 = Utils.castView(primary1View = Utils.findRequiredView(source, R.id.primary1, "field 'primary1' and method 'onViewClicked'"), R.id.primary1, "field 'primary1'", TextView.class);
        this.primary1View = primary1View;
        primary1View.setOnClickListener(new Primary1ClickListener(this, target));
        View primary2View;
        target.primary2 = Utils.castView(primary2View = Utils.findRequiredView(source, R.id.primary2, "field 'primary2' and method 'onViewClicked'"), R.id.primary2, "field 'primary2'", TextView.class);
        this.primary2View = primary2View;
        primary2View.setOnClickListener(new Primary2ClickListener(this, target));
        View primary3View;
        target.primary3 = Utils.castView(primary3View = Utils.findRequiredView(source, R.id.primary3, "field 'primary3' and method 'onViewClicked'"), R.id.primary3, "field 'primary3'", TextView.class);
        this.primary3View = primary3View;
        primary3View.setOnClickListener(new Primary3ClickListener(this, target));
        View primary4View;
        target.primary4 = Utils.castView(primary4View = Utils.findRequiredView(source, R.id.primary4, "field 'primary4' and method 'onViewClicked'"), R.id.primary4, "field 'primary4'", TextView.class);
        this.primary4View = primary4View;
        primary4View.setOnClickListener(new Primary4ClickListener(this, target));
        View primary5View;
        target.primary5 = Utils.castView(primary5View = Utils.findRequiredView(source, R.id.primary5, "field 'primary5' and method 'onViewClicked'"), R.id.primary5, "field 'primary5'", TextView.class);
        this.primary5View = primary5View;
        primary5View.setOnClickListener(new Primary5ClickListener(this, target));
        View primary6View;
        target.primary6 = Utils.castView(primary6View = Utils.findRequiredView(source, R.id.primary6, "field 'primary6' and method 'onViewClicked'"), R.id.primary6, "field 'primary6'", TextView.class);
        this.primary6View = primary6View;
        primary6View.setOnClickListener(new Primary6ClickListener(this, target));
        View middle1View;
        target.middle1 = Utils.castView(middle1View = Utils.findRequiredView(source, R.id.middle1, "field 'middle1' and method 'onViewClicked'"), R.id.middle1, "field 'middle1'", TextView.class);
        this.middle1View = middle1View;
        middle1View.setOnClickListener(new Middle1ClickListener(this, target));
        View middle2View;
        target.middle2 = Utils.castView(middle2View = Utils.findRequiredView(source, R.id.middle2, "field 'middle2' and method 'onViewClicked'"), R.id.middle2, "field 'middle2'", TextView.class);
        this.middle2View = middle2View;
        middle2View.setOnClickListener(new Middle2ClickListener(this, target));
        View middle3View;
        target.middle3 = Utils.castView(middle3View = Utils.findRequiredView(source, R.id.middle3, "field 'middle3' and method 'onViewClicked'"), R.id.middle3, "field 'middle3'", TextView.class);
        this.middle3View = middle3View;
        middle3View.setOnClickListener(new Middle3ClickListener(this, target));
        View high1View;
        target.high1 = Utils.castView(high1View = Utils.findRequiredView(source, R.id.high1, "field 'high1' and method 'onViewClicked'"), R.id.high1, "field 'high1'", TextView.class);
        this.high1View = high1View;
        high1View.setOnClickListener(new High1ClickListener(this, target));
        View high2View;
        target.high2 = Utils.castView(high2View = Utils.findRequiredView(source, R.id.high2, "field 'high2' and method 'onViewClicked'"), R.id.high2, "field 'high2'", TextView.class);
        this.high2View = high2View;
        high2View.setOnClickListener(new High2ClickListener(this, target));
        View high3View;
        target.high3 = Utils.castView(high3View = Utils.findRequiredView(source, R.id.high3, "field 'high3' and method 'onViewClicked'"), R.id.high3, "field 'high3'", TextView.class);
        this.high3View = high3View;
        high3View.setOnClickListener(new High3ClickListener(this, target));
        View btnCompleteView;
        // btn_complete is cast to Button rather than TextView, matching the type of the activity's
        // field.
        target.btnComplete = Utils.castView(btnCompleteView = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'"), R.id.btn_complete, "field 'btnComplete'", Button.class);
        this.btnCompleteView = btnCompleteView;
        btnCompleteView.setOnClickListener(new BtnCompleteClickListener(this, target));
        View backView;
        // Looked up without a cast since only its click is used; the chained assignment stores the
        // view in both the local and the field.
        this.backView = backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new BackClickListener(this, target));
    }

    /**
     * Reads and nulls target before clearing anything, so a repeat call fails at the check instead
     * of touching the fields again.
     */
    @Override
    @CallSuper
    public void unbind() {
        PerfectInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references to the layout views; using any of them
        // after unbind gives a NullPointerException.
        target.tvPage = null;
        target.tvSelect = null;
        target.primary1 = null;
        target.primary2 = null;
        target.primary3 = null;
        target.primary4 = null;
        target.primary5 = null;
        target.primary6 = null;
        target.middle1 = null;
        target.middle2 = null;
        target.middle3 = null;
        target.high1 = null;
        target.high2 = null;
        target.high3 = null;
        target.btnComplete = null;

        // Removing each listener also drops the view's path to the listener and so to this binding
        // and the activity.
        tvSelectView.setOnClickListener(null);
        tvSelectView = null;
        primary1View.setOnClickListener(null);
        primary1View = null;
        primary2View.setOnClickListener(null);
        primary2View = null;
        primary3View.setOnClickListener(null);
        primary3View = null;
        primary4View.setOnClickListener(null);
        primary4View = null;
        primary5View.setOnClickListener(null);
        primary5View = null;
        primary6View.setOnClickListener(null);
        primary6View = null;
        middle1View.setOnClickListener(null);
        middle1View = null;
        middle2View.setOnClickListener(null);
        middle2View = null;
        middle3View.setOnClickListener(null);
        middle3View = null;
        high1View.setOnClickListener(null);
        high1View = null;
        high2View.setOnClickListener(null);
        high2View = null;
        high3View.setOnClickListener(null);
        high3View = null;
        btnCompleteView.setOnClickListener(null);
        btnCompleteView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
