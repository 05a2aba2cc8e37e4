/*
 * Binds the activity's annotated fields to views found in the source view and routes clicks on
 * five of them to onViewClicked. The constructor fills the fields and attaches debouncing
 * listeners; unbind clears the fields, detaches those listeners and can run only once. The
 * clickable views are kept in this object's own fields, so unbind can reach them after the
 * activity's fields have been cleared.
 */
package com.lorsario.melveto.ui.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videocontroller.component.PrepareView;
import com.google.android.material.tabs.TabLayout;
import com.lorsario.melveto.R;
import com.lorsario.melveto.widget.badge.BadgeView;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private VideoDetailsActivity target;

    /**
     * Kept only so unbind can remove click listeners without going through the target's fields,
     * which it nulls first.
     */
    private View ivShareView;
    private View playerContainerView;
    private View ivNewsView;
    private View tvMaverickBuyView;
    private View tvBuyFreeView;

    @UiThread
    public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw if the id is missing from the layout or the view has the
        // wrong type, so a layout change that drops an id fails here.
        target.prepareView = Utils.findRequiredViewAsType(source, R.id.prepare_view, "field 'prepareView'", PrepareView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        // Debouncing drops a click that follows another one too closely, so a quick double tap
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Wired like the others, although onViewClicked takes no action for this id.
        view = Utils.findRequiredView(source, R.id.player_container, "field 'playerContainer' and method 'onViewClicked'");
        target.playerContainer = Utils.castView(view, R.id.player_container, "field 'playerContainer'", FrameLayout.class);
        playerContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_news, "field 'ivNews' and method 'onViewClicked'");
        target.ivNews = Utils.castView(view, R.id.iv_news, "field 'ivNews'", BadgeView.class);
        ivNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.buyBottom = Utils.findRequiredViewAsType(source, R.id.buy_bottom, "field 'buyBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_maverick_buy, "field 'tvMaverickBuy' and method 'onViewClicked'");
        target.tvMaverickBuy = Utils.castView(view, R.id.tv_maverick_buy, "field 'tvMaverickBuy'", TextView.class);
        tvMaverickBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_free, "field 'tvBuyFree' and method 'onViewClicked'");
        target.tvBuyFree = Utils.castView(view, R.id.tv_buy_free, "field 'tvBuyFree'", TextView.class);
        tvBuyFreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the nulling below still
        // reaches the activity.
        VideoDetailsActivity target = this.target;
        // A second unbind call throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.prepareView = null;
        target.ivShare = null;
        target.toolbar = null;
        target.playerContainer = null;
        target.tabLayout = null;
        target.rlTab = null;
        target.viewPager = null;
        target.ivNews = null;
        target.buyBottom = null;
        target.tvMaverickBuy = null;
        target.tvBuyFree = null;
        target.layoutRoot = null;

        // Each listener is detached before its reference is dropped, so the views no longer hold
        // handlers that point back at the activity.
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        playerContainerView.setOnClickListener(null);
        playerContainerView = null;
        ivNewsView.setOnClickListener(null);
        ivNewsView = null;
        tvMaverickBuyView.setOnClickListener(null);
        tvMaverickBuyView = null;
        tvBuyFreeView.setOnClickListener(null);
        tvBuyFreeView = null;
    }
}
