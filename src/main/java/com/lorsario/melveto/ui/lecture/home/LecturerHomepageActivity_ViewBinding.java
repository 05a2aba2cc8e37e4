/*
 * Finds every view that LecturerHomepageActivity binds in the source view and writes it into the
 * activity's fields. The three clickable views are also kept here, so unbind can detach their
 * listeners. unbind may run only once: it clears the target first, nulls each field and then
 * removes the three listeners.
 */
package com.lorsario.melveto.ui.lecture.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorsario.melveto.R;

/**
 * Binds LecturerHomepageActivity's views; the back, follow and share views each get their own
 * debounced listener, all ending in onViewClicked.
 */
public class LecturerHomepageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the binding as used up.
   */
  private LecturerHomepageActivity target;

  private View ivLeftView;

  private View followView;

  private View shareView;

  @UiThread
  public LecturerHomepageActivity_ViewBinding(LecturerHomepageActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast into its field, kept in a local field and given its
    // listener. findRequiredView throws with this description when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new LecturerHomepageClickListener(this, target));
    // Views without a click are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new LecturerHomepageShareClickListener(this, target));
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    followView = view;
    // Each lookup is independent of the others, so the follow view being bound after the header
    // views changes nothing.
    view.setOnClickListener(new LecturerHomepageFollowClickListener(this, target));
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.edtReply = Utils.findRequiredViewAsType(source, R.id.edt_reply, "field 'edtReply'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturerHomepageActivity target = this.target;
    // Fails on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvAttention = null;
    target.tvFollow = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llReply = null;
    target.edtReply = null;

    // The kept view references are separate from the activity's fields, so they can still be read
    // here to remove the listeners after those fields were nulled.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    followView.setOnClickListener(null);
    followView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
