/*
 * Binds AnswerStemActivity's annotated view fields and its click handler to a laid-out view tree.
 * The constructor looks up each id in source and stores the view in the activity's field, and
 * unbind reverses every assignment. The three clickable views are also kept here, so unbind can
 * remove their listeners after the activity's fields are nulled. A binding can be unbound only
 * once.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class AnswerStemActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value here is how a second unbind is
     * detected and rejected.
     */
    private AnswerStemActivity target;

    private View ivLeftView;
    private View rlCollectionView;
    private View rlClockView;

    @UiThread
    public AnswerStemActivity_ViewBinding(final AnswerStemActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception carrying this description when source has no view
        // with the id. A layout missing any bound id therefore fails at binding time instead of
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // All three clicks reach the activity's single onViewClicked, which tells them apart by
        // view id.
        view.setOnClickListener(new IvLeftClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_collection, "field 'rlCollection' and method 'onViewClicked'");
        target.rlCollection = Utils.castView(view, R.id.rl_collection, "field 'rlCollection'", RelativeLayout.class);
        rlCollectionView = view;
        view.setOnClickListener(new RlCollectionClickListener(this, target));
        target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
        target.tvClock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tvClock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_clock, "field 'rlClock' and method 'onViewClicked'");
        target.rlClock = Utils.castView(view, R.id.rl_clock, "field 'rlClock'", RelativeLayout.class);
        rlClockView = view;
        view.setOnClickListener(new RlClockClickListener(this, target));
        target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
        target.tvWrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tvWrong'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerStemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.viewPager = null;
        target.ivCollection = null;
        target.tvCollection = null;
        target.rlCollection = null;
        target.ivClock = null;
        target.tvClock = null;
        target.rlClock = null;
        target.tvCorrect = null;
        target.tvWrong = null;
        target.tvNumber = null;

        // The listeners come off the views saved in this binding, because the activity's fields
        // were already set to null above.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        rlCollectionView.setOnClickListener(null);
        rlCollectionView = null;
        rlClockView.setOnClickListener(null);
        rlClockView = null;
    }
}
