/*
 * Builds the course overview header: a rounded image banner, accumulated and remaining class
 * hours, and tabs of OrderFragment pages whose titles carry per-status counts. Each onResume asks
 * AllLessonPresenterImpl for class hours, the banner list and the curriculum list, and their
 * observers answer through getClassHourSuccess, bannerListSuccess and getCurriculumListSuccess,
 * each filling its own views. The fragment registers with EventBus in initToolbar and unregisters
 * in onDestroy. A tap on the accumulated-hours row opens MemberActivity.
 */
package com.lorsario.melveto.ui.main.course.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CountTitleFragmentPagerAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.BannerBean;
import com.lorsario.melveto.pojo.ClassHourBean;
import com.lorsario.melveto.pojo.Course;
import com.lorsario.melveto.pojo.CourseBean;
import com.lorsario.melveto.pojo.ScreenMsg;
import com.lorsario.melveto.ui.main.mine.member.MemberActivity;
import com.lorsario.melveto.ui.main.order.OrderFragment;
import com.lorsario.melveto.utils.DeviceUtils;
import com.lorsario.melveto.widget.GlideImageLoader;
import com.melveto.refresh.UltimateRefreshView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllLessonFragment extends BaseFragment<AllLessonPresenter> implements AllLessonView{

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_accumulated_hours)
    TextView tv_accumulated;
    @BindView(R.id.tv_remaining_hours)
    TextView tv_remaining;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    private String[] titles;
    private List<Fragment> fragments;
    private CountTitleFragmentPagerAdapter pagerAdapter;
    private int[] statusCounts;
    private String[] countLabels;
    private int[] orderIds;//状态id
    private int noLiveCount;
    private int liveCount;
    private int finishLiveCount;

    private List<CourseBean.VideoCurriculumListBean> courseList = new ArrayList<>();

    private Map<String, Object> params = new HashMap<>();
    private int currentPage = BaseContent.pageIndex;


    private boolean loadingMore = false;
    private Handler handler = new Handler();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_lesson;
    }

    @Override
    protected void initData(View view) {
        //拿到AppBarLayout的LayoutParams
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar_layout.getLayoutParams();
        // The casts assume the app bar sits in a CoordinatorLayout with an AppBarLayout.Behavior;
        // the callback then lets the bar be dragged in every state.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        //设置拖拽监听
        behavior.setDragCallback(new AppBarDragCallback(this));
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initToolbar(Bundle arg) {
        // The check stops EventBus from throwing when this instance would be registered a second
        // time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public AllLessonFragment() {
    }

    public static AllLessonFragment newInstance() {
        AllLessonFragment fragment =
                new AllLessonFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void bannerListSuccess(List<BannerBean.BannerListBean> bannersList) {
        // Collects just the cover image of each entry, in the order received.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < bannersList.size(); i++) {
            images.add(bannersList.get(i).getCoverImage());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        // Clipping to the outline gives the rounded corners; this and ViewOutlineProvider need API
        // 21, hence the RequiresApi.
        banner.setClipToOutline(true);
        //设置圆角角度
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect();
                // The outline size comes from the part of the banner visible on screen, moved to
                // start at 0,0: a visible rect from (20,100) to (1060,500) gives a 1040 by 400
                // outline with 40 px corners.
                view.getGlobalVisibleRect(rect);
                int leftMargin = 0;
                int topMargin = 0;

                Rect selfRect = new Rect(leftMargin, topMargin,
                        rect.right - rect.left - leftMargin,
                        rect.bottom - rect.top - topMargin);

                outline.setRoundRect(selfRect, 40);
            }
        });
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // start comes after all the settings so the banner runs with them.
        banner.start();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getClassHourSuccess(ClassHourBean bean) {

        // Exactly "0", "0.0" or "0.00" shows a bare "0.00h" without the label; any other value is
        // parsed, so a non-numeric string makes parseDouble throw and a null value fails on
        // equals.
        if (bean.getAccumulativeHour().equals("0") || bean.getAccumulativeHour().equals("0.0") || bean.getAccumulativeHour().equals("0.00")) {
            tv_accumulated.setText("0.00h");
        } else {
            // Divides by 60 and rounds to two decimals: "135" gives 135/60 = 2.25, times 100 is
            // 225, and divided by 100 is 2.25; "100" gives 1.6667, then 166.67, rounded to 167, so
            // 1.67.
            double value = (double) Math.round(Double.parseDouble(bean.getAccumulativeHour()) / 60 * 100) / 100;
            tv_accumulated.setText("累计课时:" + value + "h");
        }
        if (bean.getSurplusHours().equals("0") || bean.getSurplusHours().equals("0.0") || bean.getSurplusHours().equals("0.00")) {
            tv_remaining.setText("0.00h");
        } else {
            // Same zero check and conversion as above, for the remaining hours.
            double value1 = (double) Math.round(Double.parseDouble(bean.getSurplusHours()) / 60 * 100) / 100;
            tv_remaining.setText("剩余课时:" + value1 + "h");
        }
    }

    @Override
    public void getCurriculumListSuccess(Course course) {
        noLiveCount = course.getStatusCount().getNoLiveCount();
        liveCount = course.getStatusCount().getLiveingCount();
        finishLiveCount = course.getStatusCount().getFinishLiveCount();

        // Counts are read in the order not-live, live, finished-live, and countLabels gives each
        // one a closing parenthesis.
        statusCounts = new int[]{noLiveCount, liveCount, finishLiveCount};
        countLabels = new String[]{")", ")", ")"};

        titles = getResources().getStringArray(R.array.array_order);
        orderIds = getResources().getIntArray(R.array.array_order_id);
        fragments = new ArrayList<>();

        // titles and orderIds are read by the same index, so array_order_id needs at least as many
        // entries as array_order. Each OrderFragment gets the bare title, because the opening
        // parenthesis is appended only after newInstance.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(OrderFragment.newInstance(titles[i], orderIds[i]));
            titles[i] += "(";
            Log.e("PAY_STATUS>>>", "" + orderIds[i]);
        }

        // A new adapter and a new set of fragments are built on every successful response, and
        // onResume requests this data each time, so the tabs are rebuilt on each return to the
        // screen.
        pagerAdapter = new CountTitleFragmentPagerAdapter(getChildFragmentManager(), fragments, titles, statusCounts, countLabels);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScreenMsg msg) {
        String flag = msg.getFlag();

    }

    @Override
    protected AllLessonPresenter createPresenter() {
        return new AllLessonPresenterImpl(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // All three requests run on every resume, so the header data is refreshed each time the
        // fragment comes back.
        mPresenter.loadClassHours(1);
        if(DeviceUtils.isTablet(mContext)){
            // Asks for banner type "2" when DeviceUtils.isTablet is true, and "1" otherwise.
            mPresenter.bannerList(String.valueOf(2));
        }else {
            mPresenter.bannerList(String.valueOf(1));
        }
        // Passed by position to getCurriculumListAll; the interface and the implementation name
        // these parameters differently.
        mPresenter.loadCurriculumList(1, "", "", String.valueOf(1), String.valueOf(20));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initToolbar.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.ll_accumulated_hours)
    public void onViewClicked() {
        // Reached through AllLessonClickListener, which the view binding attaches to
        // ll_accumulated_hours.
        startActivity(MemberActivity.class);
    }

}
