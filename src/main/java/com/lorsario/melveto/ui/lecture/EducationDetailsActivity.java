/*
 * Shows the details of one education lecture and lets the user play, collect or buy it.
 * initToolbar reads the "id" extra and builds a video player with its control components, and
 * initData then asks the presenter for that lecture's details. educationDetailsSuccess stores the
 * returned bean and the collection state, and fills in the prices, teacher, HTML content and
 * countdown; the click handlers read that stored state later. Clicks go to the presenter, which
 * calls back through collectSuccess or educationPaymentSuccess. The video view is paused, resumed
 * and released along with the activity.
 */
package com.lorsario.melveto.ui.lecture;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lorsario.melveto.App;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.EducationDatailsBean;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.ui.lecture.home.LecturerHomepageActivity;
import com.lorsario.melveto.ui.main.mine.member.MemberActivity;
import com.lorsario.melveto.utils.DateUtil;
import com.lorsario.melveto.utils.PlayerUtils;
import com.lorsario.melveto.utils.ShareHelper;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.GlideApp;
import com.lorsario.melveto.widget.RushBuyCountDownTimerView;
import com.lorsario.melveto.widget.badge.BadgeView;
import com.yanzhenjie.permission.AndPermission;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EducationDetailsActivity extends BaseActivity<EducationDetailsPresenter> implements EducationDetailsView {
    @BindView(R.id.prepare_view)
    PrepareView prepareView;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.tv_time)
    RushBuyCountDownTimerView tvTime;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_lesson)
    RelativeLayout rlLesson;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_present_price)
    TextView tvPresentPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_quota)
    TextView tvQuota;
    @BindView(R.id.iv_teacher_header)
    ImageView ivTeacherHeader;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_position)
    TextView tvTeacherPosition;
    @BindView(R.id.tv_teacher_info)
    TextView tvTeacherInfo;
    @BindView(R.id.cl_home)
    ConstraintLayout clHome;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_news)
    BadgeView ivNews;
    @BindView(R.id.tv_maverick_buy)
    TextView tvMaverickBuy;
    @BindView(R.id.tv_buy_free)
    TextView tvBuyFree;
    @BindView(R.id.buy_bottom)
    LinearLayout buyBottom;
    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;
    /**
     * Set only in educationDetailsSuccess; the title, collection and home click branches
     * dereference it, so they need the details to have arrived first.
     */
    private EducationDatailsBean detailsBean;
    /**
     * Collection count kept as a decimal string so collectSuccess can adjust it with BigDecimal,
     * e.g. "12" becomes "13" when collecting.
     */
    private String collectNum;
    /**
     * Starts from collectTag == 1 and is flipped by each collectSuccess; it decides whether the
     * next success subtracts or adds one.
     */
    private boolean collected;
    /**
     * Lecture id from the launching intent's "id" extra; 0 if the key is absent.
     */
    private int educationId;

    /**
     * Created in initToolbar but only placed into flTitle when a buyer taps the title area.
     */
    private VideoView videoView;
    private StandardVideoController videoController;
    /**
     * Kept as a field so the title click can put the lecture name on the player overlay.
     */
    private TitleView titleView;
    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);

    @Override
    protected EducationDetailsPresenter createPresenter() {
        // LecturePresenterImpl serves as the EducationDetailsPresenter, with this activity as its
        // view callback.
        return new LecturePresenterImpl(this);
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_lecture_details;
    }

    @Override
    protected void initData() {
        // Relies on educationId having been set in initToolbar; the result comes back through
        // educationDetailsSuccess.
        mPresenter.educationDetails(educationId);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Starts the runtime request for storage write permission without waiting for the answer;
        // setup continues either way.
        AndPermission.with(this).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).start();
        tvTitle.setText(getResources().getString(R.string.education_lecture));
        if (getIntent() != null) {
            // Assumes the intent carries an extras bundle; if the bundle exists but has no "id"
            // key, getInt returns 0.
            educationId = getIntent().getExtras().getInt("id");
        }

        videoView = new VideoView<>(this);
        videoController = new StandardVideoController(this);

        // Error, completion, gesture, title and on-demand control views are added one by one to
        // form the player overlay; the prepare view is added later, on the title click.
        ErrorView errorView = new ErrorView(this);
        videoController.addControlComponent(new IControlComponent[]{errorView});

        CompleteView completeView = new CompleteView(this);
        videoController.addControlComponent(new IControlComponent[]{completeView});

        GestureView gestureView = new GestureView(this);
        videoController.addControlComponent(new IControlComponent[]{gestureView});

        titleView = new TitleView(this);
        videoController.addControlComponent(new IControlComponent[]{titleView});

        VodControlView vodControlView = new VodControlView(this);
        videoController.addControlComponent(new IControlComponent[]{vodControlView});

        videoController.setEnableOrientation(true);

        videoView.setVideoController(videoController);
        setSupportActionBar(toolbar);
        // Releases the player before finishing so playback stops at once; onDestroy releases it
        // again.
        toolbar.setNavigationOnClickListener(v -> {
            if (videoView != null)
                videoView.release();
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        Log.w(TAG, "onBackPressed");
        // The player gets the first chance to handle back, for example to leave fullscreen; the
        // activity closes only when the player does not consume it.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * 竖屏横屏切换时会走这个方法
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the current configuration rather than newConfig; landscape hides the toolbar,
        // portrait shows it, and any other value leaves it as it was.
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
        } else if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release, the "change" entry is removed only if it still points to this view, so an
        // entry registered by another screen is left alone.
        videoView.release();
        if (VideoViewManager.instance().get("change") == videoView) {
            VideoViewManager.instance().remove("change");
        }
        Log.i(TAG, "onDestroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @OnClick({R.id.iv_share, R.id.fl_title, R.id.iv_collection, R.id.cl_home, R.id.tv_maverick_buy, R.id.tv_buy_free})
    public void onViewClicked(View view) {
        // Filled only by the cl_home branch.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_share:
                mPresenter.payDirect(this, layoutRoot, educationId);
                break;
            case R.id.fl_title:
                // A nonzero bugTag allows playback. The steps are: set the URL and title, add the
                // prepare view, detach the video view from any parent, and insert it at index 0 so
                // it is drawn beneath flTitle's other children. It is then registered under
                // "change", which onDestroy removes, and started.
                if (detailsBean.getBugTag() != 0) {
                    videoView.setUrl(detailsBean.getEducationChair().getVideoUrl());
                    titleView.setTitle(detailsBean.getEducationChair().getName());
                    videoController.addControlComponent(prepareView, true);
                    PlayerUtils.removeViewFromParent(videoView);
                    flTitle.addView(videoView, 0);
                    VideoViewManager.instance().add(videoView, "change");
                    videoView.start();
                } else {
                    ToastUtil.showShort("购买后才能观看哦");
                }

                break;
            case R.id.iv_collection:
                // Passes the lecture id with the fixed arguments 3 and ""; the count and icon
                // update only when the presenter calls collectSuccess.
                mPresenter.collect(detailsBean.getEducationChair().getId(), 3, "");
                break;
            case R.id.cl_home:
                // The teacher id, isEvaluate false and the lecture id go to the lecturer homepage.
                bundle.putInt("id", detailsBean.getTeacher().getId());
                bundle.putBoolean("isEvaluate", false);
                bundle.putInt("lessonId", detailsBean.getEducationChair().getId());
                startActivity(LecturerHomepageActivity.class, bundle);
                break;
            case R.id.tv_maverick_buy:
                // The presenter reports back through educationPaymentSuccess together with a
                // payType.
                mPresenter.pay(this,layoutRoot,educationId);
                break;
            case R.id.tv_buy_free:
                startActivity(MemberActivity.class);
                break;
        }
    }

    @Override
    public void collectSuccess() {
        // The count is adjusted from the old state before the flag flips: collected "12" becomes
        // "11", uncollected "12" becomes "13". A non-numeric collectNum makes the BigDecimal
        // constructor throw NumberFormatException.
        if (collected) {
            BigDecimal collectNumBig = new BigDecimal(collectNum);
            BigDecimal oneBig = new BigDecimal(1);
            collectNum = collectNumBig.subtract(oneBig).toString();
            tvCollection.setText(getResources().getString(R.string.collect_num, collectNum));
        } else {
            BigDecimal collectNumBig = new BigDecimal(collectNum);
            BigDecimal oneBig = new BigDecimal(1);
            collectNum = collectNumBig.add(oneBig).toString();
            tvCollection.setText(getResources().getString(R.string.collect_num, collectNum));
        }
        collected = !collected;
        // The icon follows the new state with the same mapping as educationDetailsSuccess:
        // collected shows icon_star_write.
        GlideApp
                .with(this)
                .load(collected ? R.mipmap.icon_star_write : R.mipmap.icon_star_black)
                .into(ivCollection);
    }

    @Override
    public void educationDetailsSuccess(EducationDatailsBean bean) {
        // Bean, flag and count are stored first because later clicks and collectSuccess read them.
        detailsBean = bean;
        collected = bean.getCollectTag() == 1;
        collectNum = bean.getCollectNum();
        tvTitle.setText(bean.getEducationChair().getName());
        // A current price of 0 shows the free label; any other price goes through the money string
        // resource.
        tvPresentPrice.setText(bean.getEducationChair().getCurrentPrice() == 0 ? "免费" : getResources().getString(R.string.money, bean.getEducationChair().getCurrentPrice()));
        tvOriginalPrice.setText(getResources().getString(R.string.money, bean.getEducationChair().getOriginalPrice()));
        tvCollection.setText(getResources().getString(R.string.collect_num, bean.getCollectNum()));
        GlideApp
                .with(this)
                .load(bean.getCollectTag() == 0 ? R.mipmap.icon_star_black : R.mipmap.icon_star_write)
                .into(ivCollection);
        GlideApp
                .with(this)
                .load(bean.getTeacher().getThumb())
                .circleCrop()
                .into(ivTeacherHeader);
        tvTeacherName.setText(bean.getTeacher().getName());
        tvTeacherInfo.setText(bean.getTeacher().getTitle());
        // JavaScript is enabled, the page fits the screen without a wide viewport, the minimum
        // font is 30 and scrollbars are hidden. The lecture's HTML is then loaded as inline UTF-8
        // data, and single-column layout is set after the load call.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setMinimumFontSize(30);// 设置最小的字体
        webView.setHorizontalScrollBarEnabled(false); //水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.loadData(bean.getEducationChair().getContent(), "text/html; charset=UTF-8", null);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The buy bar shows only when bugTag is 0, the same flag that blocks playback on the title
        // click.
        buyBottom.setVisibility(bean.getBugTag() == 0 ? View.VISIBLE : View.GONE);
        tvMaverickBuy.setText(getResources().getString(R.string.maverick_buying, bean.getEducationChair().getCurrentPrice()));
        // Tag picks the countdown: 0 and 3 hide it, 1 counts from now to the seckill end, and 2
        // spans seckill start to end; any other value leaves its visibility unchanged.
        switch (bean.getEducationChair().getTag()) {
            case 0:
                tvTime.setVisibility(View.GONE);
                break;
            case 1:
                tvTime.setVisibility(View.VISIBLE);
                // Inserts "T" at index 10, just after a yyyy-MM-dd date, appends a fixed fraction
                // and +08:00 offset, and strips spaces. So "yyyy-MM-dd HH:mm:ss" becomes
                // "yyyy-MM-ddTHH:mm:ss.45425+08:00". A string shorter than 10 characters throws
                // here, outside the try.
                String formatStartDate = DateUtil.getCurrentDateTimeGmt8();
                StringBuffer sbStartTimeStamp = new StringBuffer(formatStartDate);
                sbStartTimeStamp.insert(10, "T").append(".45425+08:00");
                String stampStartTime = String.valueOf(sbStartTimeStamp).replaceAll(" ", "");
                Log.e(TAG, stampStartTime);

                String formatEndDate = bean.getEducationChair().getSeckillEndDate();
                StringBuffer sbEndTimeStamp = new StringBuffer(formatEndDate);
                sbEndTimeStamp.insert(10, "T").append(".45425+08:00");
                String stampEndTime = String.valueOf(sbEndTimeStamp).replaceAll(" ", "");
                Log.e(TAG, stampEndTime);
                // formatIsoDate turns both stamps back into text for the "yyyy-MM-dd HH:mm:ss"
                // parser; a parse failure is caught and the countdown is not started.
                String TimeStart = DateUtil.formatIsoDate(String.valueOf(stampStartTime));
                String TimeEnd = DateUtil.formatIsoDate(String.valueOf(stampEndTime));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date d1 = simpleDateFormat.parse(TimeStart);

                    Date d2 = simpleDateFormat.parse(TimeEnd);

                    // The millisecond difference is split into parts, e.g. 90,061,000 ms gives 1
                    // day, 1 hour, 1 minute, 1 second. An end before the start gives negative
                    // parts, since long division truncates toward zero.
                    long diff = d2.getTime() - d1.getTime();//这样得到的差值是毫秒级别

                    long days = diff / (1000 * 60 * 60 * 24);

                    long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);

                    long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

                    long seconds = diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60;

                    tvTime.setTime(days + "", hours + "", minutes + "", seconds + "");
                    tvTime.start();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 2:
                tvTime.setVisibility(View.VISIBLE);

                // Same conversion as case 1, but measured from the seckill start date, so the
                // countdown shows the whole start-to-end span.
                String formatStartDate2 = bean.getEducationChair().getSeckillStartDate();
                StringBuffer sbStartTimeStamp2 = new StringBuffer(formatStartDate2);
                sbStartTimeStamp2.insert(10, "T").append(".45425+08:00");
                String stampStartTime2 = String.valueOf(sbStartTimeStamp2).replaceAll(" ", "");
                Log.e(TAG, stampStartTime2);

                String formatEndDate2 = bean.getEducationChair().getSeckillEndDate();
                StringBuffer sbEndTimeStamp2 = new StringBuffer(formatEndDate2);
                sbEndTimeStamp2.insert(10, "T").append(".45425+08:00");
                String stampEndTime2 = String.valueOf(sbEndTimeStamp2).replaceAll(" ", "");
                Log.e(TAG, stampEndTime2);

                String TimeStart2 = DateUtil.formatIsoDate(String.valueOf(stampStartTime2));
                String TimeEnd2 = DateUtil.formatIsoDate(String.valueOf(stampEndTime2));
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date d1 = simpleDateFormat2.parse(TimeStart2);

                    Date d2 = simpleDateFormat2.parse(TimeEnd2);

                    long diff2 = d2.getTime() - d1.getTime();//这样得到的差值是毫秒级别

                    long days = diff2 / (1000 * 60 * 60 * 24);

                    long hours = (diff2 - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);

                    long minutes = (diff2 - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

                    long seconds = diff2 / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60;

                    tvTime.setTime(days + "", hours + "", minutes + "", seconds + "");
                    tvTime.start();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                tvTime.setVisibility(View.GONE);
                break;
        }
        // Loads the cover into the prepare view's thumb image, with a gray placeholder until it
        // arrives; it is shown before playback starts.
        RequestBuilder<Drawable> thumb = Glide.with(this)
                .load(bean.getEducationChair().getVideoCoverImage())
                .placeholder(android.R.color.darker_gray);
        thumb.into((ImageView) prepareView.getView().findViewById(R.id.thumb));//封面图

    }


    @Override
    public void educationPaymentSuccess(PaymentBean bean, int payType) {
        // payType 1 first checks that the payment client is installed, showing a toast and
        // returning if not. It registers the app id and builds a PayReq from the bean's fields;
        // sendReq's result is only logged.
        if (payType == 1) {
            if (!ShareHelper.isWechatInstalled(this)) {
                ToastUtil.showShortCenter("未安装客户端");
                return;
            }
            App.wxapi.registerApp(bean.getAppid());
            PayReq request = new PayReq();
            request.appId = bean.getAppid();
            request.partnerId = bean.getPartnerid();
            request.prepayId = bean.getPrepayid();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = bean.getNoncestr();
            request.timeStamp = bean.getTimestamp();
            request.sign = bean.getSign();
            boolean sendResult = App.wxapi.sendReq(request);
            Log.w("支付结果:", sendResult + "");
        } else {

            // Any other payType runs PayRunnable on a new thread so the work stays off the UI
            // thread; what it does with the result lives in PayRunnable.
            Runnable payRunnable = new PayRunnable(this, bean);
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }
}
