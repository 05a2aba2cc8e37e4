/*
 * Binds sixteen views from an IntroduceFragment's layout into its fields. Three of them, the
 * collection icon, the collection text and the home layout, are wired to the fragment's
 * onViewClicked with the clicked view. The constructor runs on the UI thread against the inflated
 * root view. unbind reverses all of it, nulling each field and detaching each listener, and may be
 * called only once.
 */
package com.lorsario.melveto.ui.video.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class IntroduceFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how a repeated unbind is
     * detected.
     */
    private IntroduceFragment target;

    /**
     * Raw views of the three clickable bindings, kept only so unbind can clear their listeners.
     */
    private View ivCollectionView;
    private View tvCollectionView;
    private View clHomeView;

    @UiThread
    public IntroduceFragment_ViewBinding(final IntroduceFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is missing or the view has the wrong
        // type, and the description string names the field in that message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlLesson = Utils.findRequiredViewAsType(source, R.id.rl_lesson, "field 'rlLesson'", RelativeLayout.class);
        // Clickable views are first found as a plain View and cast separately, and the uncast
        // reference is stored so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
        target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        ivCollectionView = view;
        // The icon and the text get separate listener classes that both end in the same fragment
        // handler.
        view.setOnClickListener(new CollectIconClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
        target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        tvCollectionView = view;
        view.setOnClickListener(new CollectTextClickListener(this, target));
        target.tvPresentPrice = Utils.findRequiredViewAsType(source, R.id.tv_present_price, "field 'tvPresentPrice'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
        target.ivTeacherHeader = Utils.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvTeacherPosition = Utils.findRequiredViewAsType(source, R.id.tv_teacher_position, "field 'tvTeacherPosition'", TextView.class);
        target.tvTeacherInfo = Utils.findRequiredViewAsType(source, R.id.tv_teacher_info, "field 'tvTeacherInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_home, "field 'clHome' and method 'onViewClicked'");
        target.clHome = Utils.castView(view, R.id.cl_home, "field 'clHome'", ConstraintLayout.class);
        clHomeView = view;
        view.setOnClickListener(new HomeLayoutClickListener(this, target));
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntroduceFragment target = this.target;
        // Unbinding twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so even if a later step in unbind fails, the binding stays
        // marked as cleared.
        this.target = null;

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

        // Removing the listeners drops their references to the fragment and to this binding, so
        // the views no longer keep either reachable.
        ivCollectionView.setOnClickListener(null);
        ivCollectionView = null;
        tvCollectionView.setOnClickListener(null);
        tvCollectionView = null;
        clHomeView.setOnClickListener(null);
        clHomeView = null;
    }
}
