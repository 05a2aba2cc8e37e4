/*
 * Shows a video course summary: title, current price and struck-through original price, collection
 * count with a star icon, teacher avatar and names, and an HTML description in a WebView. In
 * initData it also shows a sale time line chosen by the course tag. Course data arrives as a
 * VideoDetailsBean over EventBus; onEvent stores it, seeds the collected flag and count, and fills
 * the views, while initData fills them only if a bean is already stored. Tapping the star or the
 * count asks the CollectPresenter to toggle collection, after which collectSuccess flips the flag
 * and adjusts the count. Tapping the teacher area opens the lecturer page.
 */
package com.lorsario.melveto.ui.video.fragment;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.pojo.VideoDetailsBean;
import com.lorsario.melveto.ui.lecture.home.LecturerHomepageActivity;
import com.lorsario.melveto.utils.DateUtil;
import com.lorsario.melveto.utils.ToastUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程 -> 概述
 */
public class IntroduceFragment extends BaseFragment<CollectPresenter> implements CollectView {
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_present_price)
    TextView tvPresentPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_quota)
    TextView tvQuota;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.iv_teacher_header)
    ImageView ivTeacherHeader;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_position)
    TextView tvTeacherPosition;
    @BindView(R.id.tv_teacher_info)
    TextView tvTeacherInfo;
    @BindView(R.id.rl_lesson)
    RelativeLayout rlLesson;
    @BindView(R.id.cl_home)
    ConstraintLayout clHome;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Null until the first event; initData and the click handler both check it before use.
     */
    private VideoDetailsBean videoDetails;
    /**
     * Holds the DateUtil result; only its first two entries are formatted into tvTime.
     */
    private long[] results;
    /**
     * True while the course counts as collected; set from getCollectTag() == 1 in onEvent and
     * flipped in collectSuccess.
     */
    private boolean collected;
    /**
     * Kept as the string the bean supplies; collectSuccess parses it with BigDecimal, steps it by
     * one and stores the result back as a string.
     */
    private String collectNum;

    public static IntroduceFragment newInstance() {
        IntroduceFragment fragment = new IntroduceFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * collected still holds the state from before the request, so it decides the direction.
     * Example: true with count 12 gives 11, then false and the black star; false with 12 gives 13,
     * then true and the white star.
     */
    @Override
    public void collectSuccess() {
        if (collected) {
            collectNum = new BigDecimal(collectNum).subtract(new BigDecimal(1)).toString();
            tvCollection.setText(getResources().getString(R.string.collect_num, collectNum));
        } else {
            collectNum = new BigDecimal(collectNum).add(new BigDecimal(1)).toString();
            tvCollection.setText(getResources().getString(R.string.collect_num, collectNum));
        }
        collected = !collected;
        GlideHelper.getRequestManager(mContext).load(collected ? R.mipmap.icon_star_write : R.mipmap.icon_star_black).into(ivCollection);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData(View view) {
        Logger.d("tab change is where");
        // Fills the views only when a bean was stored by an earlier event; otherwise onEvent fills
        // them once the event arrives.
        if (videoDetails != null) {
            tvTitle.setText(videoDetails.getVideoCurriculum().getName());
            // A current price of exactly 0 shows the literal free label instead of the money
            // format.
            tvPresentPrice.setText(videoDetails.getVideoCurriculum().getCurrentPrice() == 0 ? "免费" : getResources().getString(R.string.money, videoDetails.getVideoCurriculum().getCurrentPrice()));
            tvOriginalPrice.setText(getResources().getString(R.string.money, videoDetails.getVideoCurriculum().getOriginalPrice()));
            // setFlags replaces all of the paint's flags, so only strike-through and anti-aliasing
            // stay set.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvCollection.setText(getResources().getString(R.string.collect_num, videoDetails.getCollectNum()));
            GlideHelper.getRequestManager(mContext).load(videoDetails.getCollectTag() == 0 ? R.mipmap.icon_star_black : R.mipmap.icon_star_write).into(ivCollection);
            GlideHelper.getRequestManager(mContext).load(videoDetails.getTeacher().getThumb()).circleCrop().into(ivTeacherHeader);
            tvTeacherName.setText(videoDetails.getTeacher().getName());
            tvTeacherInfo.setText(videoDetails.getTeacher().getTitle());
            // These settings match onEvent's, except that the wide viewport is enabled here and
            // disabled there.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
            webView.getSettings().setTextZoom(90);
            webView.getSettings().setMinimumFontSize(40);
            webView.setHorizontalScrollBarEnabled(false);//水平不显示
            webView.setVerticalScrollBarEnabled(false); //垂直不显示
            webView.loadData(videoDetails.getVideoCurriculum().getContent(), "text/html; charset=UTF-8", null);//这种写法可以正常解析中文
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
            Logger.d("商品 Tag:%d", videoDetails.getVideoCurriculum().getTag());
            // Tag 1 measures from now to the sale end, tag 2 spans the sale start to its end, and
            // tags 0 and 3 hide the line. Any other tag leaves tvTime as the layout set it.
            switch (videoDetails.getVideoCurriculum().getTag()) {
                case 1://限时活动 倒计时
                    // Built with the default locale and time zone, so DateUtil receives now as a
                    // string, just as it receives the end date.
                    String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                    results = DateUtil.timeDifferenceParts(currentTime, videoDetails.getVideoCurriculum().getSeckillEndDate());
                    tvTime.setText(getResources().getString(R.string.active_end_time, results[0], results[1]));
                    tvTime.setVisibility(View.VISIBLE);
                    break;
                case 2://未开始 时间区间
                    results = DateUtil.timeDifferenceParts(videoDetails.getVideoCurriculum().getSeckillStartDate(), videoDetails.getVideoCurriculum().getSeckillEndDate());
                    tvTime.setText(getResources().getString(R.string.active_end_time, results[0], results[1]));
                    tvTime.setVisibility(View.VISIBLE);
                    break;
                case 3://已结束 不显示
                case 0:
                    tvTime.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Guarded because EventBus throws when a subscriber that is already registered registers
        // again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered together with the view, so onEvent, which writes to the bound views, runs
        // only while those views exist.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it writes to views. Unlike initData, it never touches
     * tvTime, and it seeds collected and collectNum, which initData never sets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetJavaScriptEnabled")
    public void onEvent(VideoDetailsBean videoDetails) {
        if (videoDetails != null) {
            this.videoDetails = videoDetails;
            collected = videoDetails.getCollectTag() == 1;
            collectNum = videoDetails.getCollectNum();
            tvTitle.setText(videoDetails.getVideoCurriculum().getName());
            tvPresentPrice.setText(videoDetails.getVideoCurriculum().getCurrentPrice() == 0 ? "免费" : getResources().getString(R.string.money, videoDetails.getVideoCurriculum().getCurrentPrice()));
            tvOriginalPrice.setText(getResources().getString(R.string.money, videoDetails.getVideoCurriculum().getOriginalPrice()));
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvCollection.setText(getResources().getString(R.string.collect_num, videoDetails.getCollectNum()));
            GlideHelper.getRequestManager(mContext).load(videoDetails.getCollectTag() == 0 ? R.mipmap.icon_star_black : R.mipmap.icon_star_write).into(ivCollection);
            GlideHelper.getRequestManager(mContext).load(videoDetails.getTeacher().getThumb()).circleCrop().into(ivTeacherHeader);
            tvTeacherName.setText(videoDetails.getTeacher().getName());
            tvTeacherInfo.setText(videoDetails.getTeacher().getTitle());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
            webView.getSettings().setTextZoom(90);
            webView.getSettings().setMinimumFontSize(40);
            webView.setHorizontalScrollBarEnabled(false);//水平不显示
            webView.setVerticalScrollBarEnabled(false); //垂直不显示
            webView.loadData(videoDetails.getVideoCurriculum().getContent(), "text/html; charset=UTF-8", null);//这种写法可以正常解析中文
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        }
    }

    @OnClick({R.id.iv_collection, R.id.tv_collection, R.id.cl_home})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // Both star views share one path. Without a stored bean, a collect tap is ignored, while a
        // teacher-area tap shows a toast.
        switch (view.getId()) {
            case R.id.iv_collection:
            case R.id.tv_collection://课程收藏
                if (videoDetails != null) {
                    mPresenter.collect(videoDetails.getVideoCurriculum().getId(), 2, "");
                }
                break;
            case R.id.cl_home://主页
                if (videoDetails != null) {
                    // Puts the teacher id under "id", alongside the course id and isEvaluate true,
                    // in the bundle given to LecturerHomepageActivity.
                    bundle.putInt("id", videoDetails.getTeacher().getId());
                    bundle.putInt("lessonId", videoDetails.getVideoCurriculum().getId());
                    bundle.putBoolean("isEvaluate", true);
                    startActivity(LecturerHomepageActivity.class, bundle);
                } else {
                    ToastUtil.showShort("获取老师信息失败!");
                }
                break;
        }
    }

    @Override
    protected CollectPresenter createPresenter() {
        return new CollectPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_introduce;
    }
}
