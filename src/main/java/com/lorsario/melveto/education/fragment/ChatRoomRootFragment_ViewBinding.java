/*
 * Binds ChatRoomRootFragment to its layout: each required view is looked up, cast into the
 * matching fragment field, and six of them get click listeners that all call target.onViewClicked.
 * It keeps the target and those six clickable views so unbind can clear every field it set and
 * detach every listener. It must be built on the UI thread from an inflated view that contains all
 * these ids. unbind may run only once; the second call throws.
 */
package com.lorsario.melveto.education.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.im.ui.tab.PagerSlidingTabStrip;
import com.lorsario.melveto.widget.NonScrollViewPager;

public class ChatRoomRootFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ChatRoomRootFragment target;

  /**
   * These six view fields exist only so unbind can remove their click listeners; the fragment's
   * own references are cleared separately.
   */
  private View backArrowView;

  private View videoMuteView;

  private View audioMuteView;

  private View requestView;

  private View fullScreenView;

  private View landRequestView;

  /**
   * findRequiredView and castView fail with an exception that carries the description string when
   * an id is missing or has the wrong type, so a layout without any of these ids fails here rather
   * than later with a null field.
   */
  @UiThread
  public ChatRoomRootFragment_ViewBinding(final ChatRoomRootFragment target, View source) {
    this.target = target;
    // Reused for each clickable view: it is looked up, cast into the fragment field, stored for
    // unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onViewClicked'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    backArrowView = view;
    view.setOnClickListener(new BackArrowClickListener(this, target));
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // step and stores no extra reference.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.video_mute_switch_btn, "field 'videoMuteSwitchBtn' and method 'onViewClicked'");
    target.videoMuteSwitchBtn = Utils.castView(view, R.id.video_mute_switch_btn, "field 'videoMuteSwitchBtn'", ImageView.class);
    videoMuteView = view;
    view.setOnClickListener(new VideoMuteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.audio_mute_switch_btn, "field 'audioMuteSwitchBtn' and method 'onViewClicked'");
    target.audioMuteSwitchBtn = Utils.castView(view, R.id.audio_mute_switch_btn, "field 'audioMuteSwitchBtn'", ImageView.class);
    audioMuteView = view;
    view.setOnClickListener(new AudioMuteClickListener(this, target));
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_online_status, "field 'tvStatusText'", TextView.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.chat_room_viewpager_top, "field 'topViewPager'", NonScrollViewPager.class);
    target.headerLogo = Utils.findRequiredViewAsType(source, R.id.header_logo, "field 'headerLogo'", ImageView.class);
    target.teacherHeader = Utils.findRequiredViewAsType(source, R.id.teacher_header, "field 'teacherHeader'", FrameLayout.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", ImageView.class);
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.request, "field 'request' and method 'onViewClicked'");
    target.request = Utils.castView(view, R.id.request, "field 'request'", RelativeLayout.class);
    requestView = view;
    view.setOnClickListener(new RequestClickListener(this, target));
    target.studentHeader = Utils.findRequiredViewAsType(source, R.id.student_header, "field 'studentHeader'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'ivFullScreen' and method 'onViewClicked'");
    target.ivFullScreen = Utils.castView(view, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
    fullScreenView = view;
    view.setOnClickListener(new FullScreenClickListener(this, target));
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.framePlayer = Utils.findRequiredViewAsType(source, R.id.frame_player, "field 'framePlayer'", FrameLayout.class);
    target.bottomTabs = Utils.findRequiredViewAsType(source, R.id.chat_room_chat_tabs, "field 'bottomTabs'", PagerSlidingTabStrip.class);
    target.bottomViewPager = Utils.findRequiredViewAsType(source, R.id.new_chat_room_viewpager_bottom, "field 'bottomViewPager'", NonScrollViewPager.class);
    target.headerLogoLand = Utils.findRequiredViewAsType(source, R.id.header_logo_land, "field 'headerLogoLand'", ImageView.class);
    target.landMsg = Utils.findRequiredViewAsType(source, R.id.land_msg, "field 'landMsg'", ImageView.class);
    target.tvRequestLand = Utils.findRequiredViewAsType(source, R.id.tv_request_land, "field 'tvRequestLand'", TextView.class);
    // The landscape request button is wired through RootViewClickListener, not
    // RequestClickListener like the portrait one.
    view = Utils.findRequiredView(source, R.id.land_request, "field 'landRequest' and method 'onViewClicked'");
    target.landRequest = Utils.castView(view, R.id.land_request, "field 'landRequest'", RelativeLayout.class);
    landRequestView = view;
    // Every listener gets both this binding and the target, and the click is handled by the
    // target.
    view.setOnClickListener(new RootViewClickListener(this, target));
    target.teacherHeaderLand = Utils.findRequiredViewAsType(source, R.id.teacher_header_land, "field 'teacherHeaderLand'", FrameLayout.class);
    target.studentHeaderLand = Utils.findRequiredViewAsType(source, R.id.student_header_land, "field 'studentHeaderLand'", FrameLayout.class);
    target.landBottomViewPager = Utils.findRequiredViewAsType(source, R.id.land_chat_room_viewpager_bottom, "field 'landBottomViewPager'", NonScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the target usable for clearing its fields after the field itself is set
    // to null below.
    ChatRoomRootFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a target that may have
    // been bound again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Every view field set in the constructor is cleared, so the fragment holds no views once its
    // layout is gone.
    target.ivBackArrow = null;
    target.ivLogo = null;
    target.videoMuteSwitchBtn = null;
    target.audioMuteSwitchBtn = null;
    target.tvStatusText = null;
    target.topViewPager = null;
    target.headerLogo = null;
    target.teacherHeader = null;
    target.msg = null;
    target.tvRequest = null;
    target.request = null;
    target.studentHeader = null;
    target.ivFullScreen = null;
    target.tvAddress = null;
    target.framePlayer = null;
    target.bottomTabs = null;
    target.bottomViewPager = null;
    target.headerLogoLand = null;
    target.landMsg = null;
    target.tvRequestLand = null;
    target.landRequest = null;
    target.teacherHeaderLand = null;
    target.studentHeaderLand = null;
    target.landBottomViewPager = null;

    // Removing each listener drops the view's reference to the listener, which holds the fragment,
    // before the stored view is released.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    videoMuteView.setOnClickListener(null);
    videoMuteView = null;
    audioMuteView.setOnClickListener(null);
    audioMuteView = null;
    requestView.setOnClickListener(null);
    requestView = null;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
    landRequestView.setOnClickListener(null);
    landRequestView = null;
  }
}
