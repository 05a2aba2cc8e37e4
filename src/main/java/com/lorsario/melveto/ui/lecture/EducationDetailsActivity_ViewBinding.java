/*
 * Connects EducationDetailsActivity's view fields to views found by id under source, and gives six
 * clickable views listener objects built from this binding and the activity. A missing view or one
 * of the wrong type fails during the constructor. unbind may be called once: it nulls every field,
 * detaches the six listeners and marks the binding cleared, and a second call throws.
 */
package com.lorsario.melveto.ui.lecture;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videocontroller.component.PrepareView;
import com.lorsario.melveto.R;
import com.lorsario.melveto.widget.RushBuyCountDownTimerView;
import com.lorsario.melveto.widget.badge.BadgeView;

public class EducationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the binding as cleared.
     */
    private EducationDetailsActivity target;

    /**
     * The six clickable views are kept so unbind can detach their listeners.
     */
    private View shareView;
    private View flTitleView;
    private View collectView;
    private View homeView;
    private View maverickBuyView;
    private View buyFreeView;

    @UiThread
    public EducationDetailsActivity_ViewBinding(EducationDetailsActivity target, View source) {
        this.target = target;

        // Fails if the id is missing or has another type; the quoted text names the field in that
        // error.
        target.prepareView = Utils.findRequiredViewAsType(source, R.id.prepare_view, "field 'prepareView'", PrepareView.class);
        View view;
        // Clickable views are found and cast in separate steps so the plain View can be stored and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        shareView = view;
        // Each clickable view gets its own listener class, built with this binding and the
        // activity.
        view.setOnClickListener(new EducationDetailsClickListener(this, target));
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.fl_title, "field 'flTitle' and method 'onViewClicked'");
        target.flTitle = Utils.castView(view, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        flTitleView = view;
        view.setOnClickListener(new EducationDetailsTitleClickListener(this, target));
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", RushBuyCountDownTimerView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlLesson = Utils.findRequiredViewAsType(source, R.id.rl_lesson, "field 'rlLesson'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
        target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        collectView = view;
        view.setOnClickListener(new EducationDetailsCollectionClickListener(this, target));
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        target.tvPresentPrice = Utils.findRequiredViewAsType(source, R.id.tv_present_price, "field 'tvPresentPrice'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
        target.ivTeacherHeader = Utils.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvTeacherPosition = Utils.findRequiredViewAsType(source, R.id.tv_teacher_position, "field 'tvTeacherPosition'", TextView.class);
        target.tvTeacherInfo = Utils.findRequiredViewAsType(source, R.id.tv_teacher_info, "field 'tvTeacherInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_home, "field 'clHome' and method 'onViewClicked'");
        target.clHome = Utils.castView(view, R.id.cl_home, "field 'clHome'", ConstraintLayout.class);
        homeView = view;
        view.setOnClickListener(new EducationDetailsHomeClickListener(this, target));
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", BadgeView.class);
        view = Utils.findRequiredView(source, R.id.tv_maverick_buy, "field 'tvMaverickBuy' and method 'onViewClicked'");
        target.tvMaverickBuy = Utils.castView(view, R.id.tv_maverick_buy, "field 'tvMaverickBuy'", TextView.class);
        maverickBuyView = view;
        view.setOnClickListener(new EducationDetailsMaverickBuyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_buy_free, "field 'tvBuyFree' and method 'onViewClicked'");
        target.tvBuyFree = Utils.castView(view, R.id.tv_buy_free, "field 'tvBuyFree'", TextView.class);
        buyFreeView = view;
        view.setOnClickListener(new EducationDetailsBuyFreeClickListener(this, target));
        target.buyBottom = Utils.findRequiredViewAsType(source, R.id.buy_bottom, "field 'buyBottom'", LinearLayout.class);
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EducationDetailsActivity target = this.target;
        // Guards against a second unbind, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references keeps the activity from holding views after unbinding.
        target.prepareView = null;
        target.ivShare = null;
        target.toolbar = null;
        target.flTitle = null;
        target.tvTime = null;
        target.tvTag = null;
        target.tvVersion = null;
        target.tvTitle = null;
        target.rlLesson = null;
        target.ivCollection = null;
        target.tvCollection = null;
        target.tvPresentPrice = null;
        target.tvOriginalPrice = null;
        target.tvQuota = null;
        target.ivTeacherHeader = null;
        target.tvTeacherName = null;
        target.tvTeacherPosition = null;
        target.tvTeacherInfo = null;
        target.clHome = null;
        target.webView = null;
        target.ivNews = null;
        target.tvMaverickBuy = null;
        target.tvBuyFree = null;
        target.buyBottom = null;
        target.layoutRoot = null;

        // Each listener is detached before the stored reference is dropped, so a view that
        // outlives the binding no longer calls into the activity.
        shareView.setOnClickListener(null);
        shareView = null;
        flTitleView.setOnClickListener(null);
        flTitleView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        maverickBuyView.setOnClickListener(null);
        maverickBuyView = null;
        buyFreeView.setOnClickListener(null);
        buyFreeView = null;
    }
}
