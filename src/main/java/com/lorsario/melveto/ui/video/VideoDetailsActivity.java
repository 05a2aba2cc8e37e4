/*
 * Runs a video course detail screen: a player above a three-tab pager, with a purchase bar
 * underneath. initToolbar reads the "id" extra, builds the player and its controller components,
 * and registers a screen on/off receiver and this activity as an EventBus subscriber. initData
 * then uses that id to request details from the presenter and build the tabs, so it depends on
 * initToolbar having run first. A successful result fills the purchase bar, posts the details bean
 * on EventBus and starts playback; later lesson picks arrive through onEvent and swap the stream.
 * Payment data coming back from the presenter either becomes an in-app pay request or is handed to
 * a PayRunnable on a new thread.
 */
package com.lorsario.melveto.ui.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.AndroidMediaPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lorsario.melveto.App;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.MyFragmentPagerAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.pojo.VideoDetailsBean;
import com.lorsario.melveto.receiver.ScreenReceiver;
import com.lorsario.melveto.ui.main.mine.member.MemberActivity;
import com.lorsario.melveto.ui.video.fragment.CatalogueFragment;
import com.lorsario.melveto.ui.video.fragment.EvaluateFragment;
import com.lorsario.melveto.ui.video.fragment.IntroduceFragment;
import com.lorsario.melveto.utils.ContactUtils;
import com.lorsario.melveto.utils.PlayerFactoryUtil;
import com.lorsario.melveto.utils.PlayerUtils;
import com.lorsario.melveto.utils.ShareHelper;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.badge.BadgeView;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailsActivity extends BaseActivity<VideoDetailsPresenter> implements VideoDetailsView {

    @BindView(R.id.prepare_view)
    PrepareView prepareView;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.player_container)
    FrameLayout playerContainer;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_news)
    BadgeView ivNews;
    @BindView(R.id.buy_bottom)
    LinearLayout buyBottom;
    @BindView(R.id.tv_maverick_buy)
    TextView tvMaverickBuy;
    @BindView(R.id.tv_buy_free)
    TextView tvBuyFree;
    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;

    /**
     * Created in initToolbar but only attached to playerContainer in videoDetailsSuccess; the
     * lifecycle callbacks below call it without a null check.
     */
    private VideoView videoView;
    /**
     * Stays 0 when there is no intent; Bundle.getInt also returns 0 for a missing "id" key.
     */
    private int videoId;
    private VideoDetailsBean videoDetails;
    private List<Fragment> mFragments;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Titles are matched to mFragments by index, so both lists must keep the same order and
     * length.
     */
    private String[] tabTitles = new String[]{"介绍", "目录", "评价"};
    private StandardVideoController videoController;
    private TitleView titleView;
    private ScreenReceiver screenReceiver;
    @SuppressLint("HandlerLeak")
    Handler handler = new VideoDetailsHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_details;
    }

    @Override
    protected VideoDetailsPresenter createPresenter() {
        return new VideoPresenter(this);
    }

    @Override
    protected void setStatusBar() {
        // Light (not dark) status bar icons, set through ImmersionBar.
        ImmersionBar with = ImmersionBar.with(this);
        with.statusBarDarkFont(false);
        with.init();
    }

    @Override
    protected void initData() {
        // The request is sent before the tabs exist; its answer arrives later in
        // videoDetailsSuccess or videoDetailsField.
        mPresenter.videoDetail(videoId);
        mFragments = new ArrayList<>();
        mFragments.add(IntroduceFragment.newInstance());
        mFragments.add(CatalogueFragment.newInstance());
        // Only the third tab receives videoId, and it gets whatever value initToolbar read.
        mFragments.add(EvaluateFragment.newInstance(videoId));
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        //设置toolbar
        setSupportActionBar(toolbar);
        // The player is released before finish so playback stops at once instead of waiting for
        // onDestroy.
        toolbar.setNavigationOnClickListener(v -> {
            if (videoView != null) videoView.release();
            finish();
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Only starts the runtime storage-permission request; no grant or denial callback is
        // attached here.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .start();

        //检查播放器内核类型（结果未使用）
        Object playerFactory = PlayerFactoryUtil.getPlayerFactory();
        if (!(playerFactory instanceof ExoMediaPlayerFactory) && !(playerFactory instanceof IjkPlayerFactory)) {
            boolean isMediaPlayerFactory = playerFactory instanceof AndroidMediaPlayerFactory;
        }

        //注册锁屏广播
        screenReceiver = new ScreenReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(screenReceiver, intentFilter);

        // Checked first so this activity is never registered twice if this method runs again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        if (getIntent() != null)
            videoId = getIntent().getExtras().getInt("id");

        // Built without a URL; the URL is set and playback started only once details arrive.
        videoView = new VideoView(this);

        // prepareView is not added here; it is added each time a new URL is set, in
        // videoDetailsSuccess and onEvent.
        videoController = new StandardVideoController(this);

        ErrorView errorView = new ErrorView(this);
        videoController.addControlComponent(errorView);

        CompleteView completeView = new CompleteView(this);
        videoController.addControlComponent(completeView);

        GestureView gestureView = new GestureView(this);
        videoController.addControlComponent(gestureView);

        titleView = new TitleView(this);
        videoController.addControlComponent(titleView);

        VodControlView vodControlView = new VodControlView(this);
        videoController.addControlComponent(vodControlView);

        videoController.setEnableOrientation(true);
        videoView.setVideoController(videoController);
    }

    @Override
    public void onBackPressed() {
        Log.w(TAG, "onBackPressed");
        // The player returns true when it consumed Back itself, for example by leaving fullscreen,
        // and in that case the activity stays open.
        if (videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //监听切换横竖屏幕，切换toolbar是否显示
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
        // The manager entry under "change" is removed only if it still points at this instance, so
        // an entry stored by a later screen stays in place.
        if (VideoViewManager.instance().get("change") == videoView) {
            VideoViewManager.instance().remove("change");
        }
        //解绑eventbus
        EventBus.getDefault().unregister(this);
        Log.i(TAG, "onDestroy");
        unregisterReceiver(screenReceiver);
    }

    /**
     * 接收eventbus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoDetailsBean.VideoCurriculumDetailsListBean video) {
        videoView.release();
        videoView.setUrl(video.getVideoUrl());
        titleView.setTitle(video.getName());
        videoController.addControlComponent(prepareView, true);
        videoView.start();
        mPresenter.updateWatch(video.getVideoCurriculumId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pause in onPause and resume in onResume work as a pair on the same player instance.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @OnClick({R.id.iv_share, R.id.tv_buy_free, R.id.player_container, R.id.tv_maverick_buy, R.id.iv_news})
    public void onViewClicked(View view) {
        // player_container is bound to this handler but falls through to default, so clicking it
        // does nothing here.
        switch (view.getId()) {
            case R.id.iv_news:
                ContactUtils.openOnlineService(VideoDetailsActivity.this);
                break;
            case R.id.iv_share:
                // The share icon opens the presenter's payment popup for this video.
                mPresenter.showPaymentPopup(this, layoutRoot, videoId);
                break;
            case R.id.tv_buy_free:
                startActivity(MemberActivity.class);
                break;
            case R.id.tv_maverick_buy:
                mPresenter.showPopupWindow(this, layoutRoot, videoId);
                break;
            default:
                break;
        }
    }


    /**
     * 视频详细信息获取数据失败
     */
    @Override
    public void videoDetailsField() {
        // Failure to load details closes the screen; nothing is retried.
        finish();
    }

    /**
     * 视频详细信息获取数据成功
     */
    @Override
    public void videoDetailsSuccess(VideoDetailsBean video) {
        videoDetails = video;

        // The bar shows only when both checks pass. For example, bugTag 0 with a stored isMember
        // of false gives VISIBLE. bugTag 0 with isMember true gives GONE. Any non-zero bugTag
        // gives GONE whatever the flag is.
        buyBottom.setVisibility(video.getBugTag() == 0 ? !sp.getBoolean("isMember",false)?View.VISIBLE :View.GONE : View.GONE);

        // The curriculum's current price is formatted into the maverick_buying string resource.
        tvMaverickBuy.setText(getResources().getString(R.string.maverick_buying, video.getVideoCurriculum().getCurrentPrice()));

        // Loads the cover into the prepare overlay's thumb, showing dark gray until the image
        // arrives.
        Glide.with(this)
                .load(video.getVideoCurriculum().getVideoCoverImage())
                .placeholder(android.R.color.darker_gray)
                .into((ImageView) prepareView.getView().findViewById(R.id.thumb));

        // The whole bean is posted; onEvent in this class takes a different type, so it does not
        // receive this post.
        EventBus.getDefault().post(video);

        // resetPlayer runs before the new URL is set, so no stream or fullscreen state carries
        // over.
        resetPlayer();

        videoView.setUrl(videoDetails.getVideoCurriculum().getVideoUrl()); //设置视频地址
        titleView.setTitle(videoDetails.getVideoCurriculum().getName()); //设置视频标题
        videoController.addControlComponent(prepareView, true);

        // addView throws if a view already has a parent, so the player is detached first. Index 0
        // places it beneath the container's other children.
        PlayerUtils.removeViewFromParent(videoView);

        playerContainer.addView(videoView, 0);
        // Registered under "change"; onDestroy removes that entry only if it still points here.
        VideoViewManager.instance().add(videoView,"change");
        videoView.start(); //开始播放
    }

    /**
     * 视频支付回调
     */
    @Override
    public void videoPaymentSuccess(PaymentBean payment, int type) {
        // Type 1 builds a chat-app pay request from the server's fields, with the fixed package
        // value "Sign=WXPay". Any other type hands the payment to PayRunnable on a new thread,
        // away from the main thread.
        if (type == 1) {
            // Without the client installed, a toast is shown and no request is sent.
            if (!ShareHelper.isWechatInstalled(this)) {
                ToastUtil.showShortCenter("未安装客户端");
                return;
            }
            // The app id is registered with the API before the request is sent.
            App.wxapi.registerApp(payment.getAppid());
            PayReq payReq = new PayReq();
            payReq.appId = payment.getAppid();
            payReq.partnerId = payment.getPartnerid();
            payReq.prepayId = payment.getPrepayid();
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = payment.getNoncestr();
            payReq.timeStamp = payment.getTimestamp();
            payReq.sign = payment.getSign();
            App.wxapi.sendReq(payReq);
        } else {
            PayRunnable payRunnable = new PayRunnable(this, payment);
            //启动支付线程
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Release, then leave fullscreen, then force portrait, so every new video starts from the same
     * state.
     */
    private void resetPlayer() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
