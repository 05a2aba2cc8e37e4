/*
 * Shows a student's schedule: class-hour totals, an image banner, a month calendar that marks days
 * with lessons, and a paged list of today's lessons. initToolbar sends the four presenter
 * requests, and onResume sends them again. The answers arrive through the LessonView callbacks,
 * which fill the views; the calendar adapter is built only when the lesson counts arrive.
 * pageIndex, totalPages and loadingMore are shared by the pull listeners and
 * getCurriculumListSuccess: a header pull reloads page one, while a footer pull asks for the next
 * page, which the callback then appends. A lesson's live button enters the live room, opens
 * evaluation or starts a replay, depending on the lesson's status.
 */
package com.lorsario.melveto.ui.main.course.direct;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.livecore.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.MonthPager;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.Week;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CourseListAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.pojo.BannerBean;
import com.lorsario.melveto.pojo.ClassHourBean;
import com.lorsario.melveto.pojo.Course;
import com.lorsario.melveto.pojo.CurriculumCount;
import com.lorsario.melveto.pojo.ScreenMsg;
import com.lorsario.melveto.ui.main.home.hot.EvaluateStarActivity;
import com.lorsario.melveto.ui.main.mine.member.MemberActivity;
import com.lorsario.melveto.utils.DateUtil;
import com.lorsario.melveto.utils.DensityUtils;
import com.lorsario.melveto.utils.DeviceUtils;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.lorsario.melveto.widget.GlideImageLoader;
import com.lorsario.melveto.widget.calendar.CustomDayView;
import com.melveto.refresh.UltimateRefreshView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import org.apache.commons.lang3.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程表
 */
@SuppressLint("SetTextI18n,SimpleDateFormat")
public class LessonCalendarFragment extends BaseFragment<LessonPresenter> implements LessonView {

    @BindView(R.id.tv_remaining_hours)
    TextView tv_remaining;
    @BindView(R.id.tv_accumulated_hours)
    TextView tv_accumulated;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    @BindView(R.id.iv_previous)
    ImageView ivPrevious;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_forward)
    ImageView ivForward;
    @BindView(R.id.iv_calendar_up)
    ImageView iv_calendar_up;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.tv_date)
    TextView tv_date;
    CalendarDate currentDate;//当前日期
    CalendarViewAdapter calendarAdapter;

    @BindView(R.id.monthPager)
    MonthPager monthPager;

    private CourseListAdapter courseAdapter;

    private int totalPages;//总页数

    /**
     * Rebuilt on every count response by initListener and handed to the new calendar adapter.
     */
    private OnSelectDateListener calendarListener;

    private Week[] calendarViews = new Week[6];

    ArrayList<Calendar> calendarViewList = new ArrayList<>();

    /**
     * Page that initMonthPager shows first on each rebuilt pager.
     */
    int initPosition = MonthPager.CURRENT_DAY_INDEX;

    /**
     * Static, so the state is shared by every instance; initData resets it when a new view is built.
     */
    public static int calendarExpanded;// 0为展开，1为收起

    private List<Course.PageInfoBean.CourseDetail> courseDetails = new ArrayList<>();

    private Map<String, Object> params = new HashMap<>();

    /**
     * True while a footer request for the next page is pending; getCurriculumListSuccess uses it
     * to choose between appending and replacing.
     */
    private boolean loadingMore = false;

    /**
     * Runs the pull-triggered requests one second late; onDestroy clears its pending callbacks.
     */
    private Handler handler = new Handler();

    /**
     * Number of the last page loaded. It starts at BaseContent.pageIndex and returns there on a
     * header pull and on onResume.
     */
    int pageIndex = BaseContent.pageIndex;

    public static LessonCalendarFragment newInstance() {
        LessonCalendarFragment fragment = new LessonCalendarFragment();
        // An empty argument bundle is attached.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getClassHourSuccess(ClassHourBean data) {
        // The values are read as minutes and shown as hours to two decimals. Only the strings "0",
        // "0.0" and "0.00" take the short "0.00h" form, which has no label.
        if (data.getAccumulativeHour().equals("0") || data.getAccumulativeHour().equals("0.0") || data.getAccumulativeHour().equals("0.00")) {
            tv_accumulated.setText("0.00h");
        } else {
            // Rounds minutes/60 to hundredths, for example "95" gives 95/60*100 = 158.33, which
            // rounds to 158 and shows 1.58h. String.valueOf drops trailing zeros, so "90" shows
            // 1.5h.
            double municipality = (double) Math.round(Double.parseDouble(data.getAccumulativeHour()) / 60 * 100);
            String accumulatedhours = String.valueOf(municipality / 100);
            tv_accumulated.setText("累计课时:" + accumulatedhours + "h");
        }
        if (data.getSurplusHours().equals("0") || data.getSurplusHours().equals("0.0") || data.getSurplusHours().equals("0.00")) {
            tv_remaining.setText("0.00h");
        } else {
            // Same rounding as above, applied to the remaining minutes.
            double municipality = (double) Math.round(Double.parseDouble(data.getSurplusHours()) / 60 * 100);
            String accumulatedhours = String.valueOf(municipality / 100);
            tv_remaining.setText("剩余课时:" + accumulatedhours + "h");
        }
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    /**
     * 获取每天的课程单信息
     */
    @Override
    public void getCurriculumListSuccess(Course data) {
        // Kept for the footer listener, which stops asking once the next page number would pass
        // it.
        totalPages = data.getPageInfo().getPages();
        // An empty page clears the backing list and shrinks the recycler to its content, centered.
        // It ends the footer refresh.
        if (data.getPageInfo().getList().size() == 0) {
            courseDetails.clear();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recycler.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            recycler.setLayoutParams(lp);
            refreshLayout.onFooterRefreshComplete();
        } else if (loadingMore) {
            pageIndex++;
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recycler.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            recycler.setLayoutParams(lp);
            courseDetails.addAll(data.getPageInfo().getList());
            courseAdapter.notifyDataSetChanged();
            refreshLayout.onFooterRefreshComplete();
        } else {
            // Any other answer is a first page: it replaces the list and ends the header refresh.
            courseDetails.clear();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recycler.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            recycler.setLayoutParams(lp);
            courseDetails.addAll(data.getPageInfo().getList());
            refreshLayout.onHeaderRefreshComplete();
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected LessonPresenter createPresenter() {
        return new LessonPresenterImpl(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceStates) {
        // EventBus throws when an object registers twice, so registration is skipped if it was
        // already done; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter.getClassHour(1);
        // Tablets ask for banner type 2 and phones for type 1.
        if (DeviceUtils.isTablet(mContext)) {
            mPresenter.bannerList(String.valueOf(2));
        } else {
            mPresenter.bannerList(String.valueOf(1));
        }
        mPresenter.getCurriculumCount(DateUtil.getCurrentMonth(), 1);
        // Requests today's lessons, page 1 with 20 per page.
        mPresenter.getDayCurriculumList(1, DateUtil.getToday(), "", String.valueOf(1), String.valueOf(20));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paging is reset before the same four requests are resent, so each return to the fragment
        // reloads the totals, banner, calendar counts and first page. The answer replaces the list
        // instead of being appended to it.
        loadingMore = false;
        pageIndex = BaseContent.pageIndex;
        mPresenter.getClassHour(1);
        if (DeviceUtils.isTablet(mContext)) {
            mPresenter.bannerList(String.valueOf(2));
        } else {
            mPresenter.bannerList(String.valueOf(1));
        }
        mPresenter.getCurriculumCount(DateUtil.getCurrentMonth(), 1);
        mPresenter.getDayCurriculumList(1, DateUtil.getToday(), "", String.valueOf(1), String.valueOf(20));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lesson_calendar;
    }

    @Override
    protected void initData(View savedInstanceState) {
        // Makes the banner, the hours row, the date row and the calendar area visible.
        for (View part : new View[]{banner, (View) tv_accumulated.getParent(), ll_date, coordinator}) {
            part.setVisibility(View.VISIBLE);
        }
        // Each new view starts in the expanded state, which the iv_calendar_up handler toggles.
        calendarExpanded = 0;
        courseAdapter = new CourseListAdapter(R.layout.item_lesson, courseDetails);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(mLayoutManager);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
        // The adapter's empty view is shown while courseDetails has no items.
        courseAdapter.setEmptyView(R.layout.view_nodata1, recycler);
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorF7F7F7, 20));
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        // A header pull resets paging first, so its answer replaces the list. It then reloads this
        // month's counts and page one after a one-second delay.
        refreshLayout.setOnHeaderRefreshListener(v -> {
            loadingMore = false;
            pageIndex = BaseContent.pageIndex;
            handler.postDelayed(() -> {
                mPresenter.getCurriculumCount(DateUtil.getCurrentMonth(), 1);
                mPresenter.getDayCurriculumList(1, DateUtil.getToday(), "", String.valueOf(pageIndex), String.valueOf(20));
            }, 1000);
        });
        // A footer pull stops at the last page, for example pageIndex 3 with totalPages 3 gives 4
        // > 3 and only ends the refresh. Otherwise it flags loadingMore and requests the next page
        // without advancing pageIndex yet.
        refreshLayout.setOnFooterRefreshListener(v -> handler.postDelayed(() -> {
            if (pageIndex + 1 > totalPages) {
                refreshLayout.onFooterRefreshComplete();
                return;
            }
            loadingMore = true;
            mPresenter.getDayCurriculumList(1, DateUtil.getToday(), "", String.valueOf(pageIndex + 1), String.valueOf(20));
        }, 1000));

        // Only the tv_live child of a lesson row is handled.
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Course.PageInfoBean.CourseDetail curriculumListBean = (Course.PageInfoBean.CourseDetail) adapter.getItem(position);
            if (view.getId() == R.id.tv_live) {
                Bundle bundle = new Bundle();
                // Both the current time and the lesson start must parse in this pattern; a
                // ParseException skips all branches and is only printed.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // Minutes from lesson start to now, negative before the start. For example,
                    // start 10:00 and now 10:08 gives 8; now 9:30 gives -30.
                    long diff = (Objects.requireNonNull(sdf.parse(DateUtil.getCurrentDateTime())).getTime() - Objects.requireNonNull(sdf.parse(curriculumListBean.getTeacherCurriculumStartDate())).getTime()) / 60000;
                    // Status 0 lets the student enter from ten minutes before until ten minutes
                    // after the start. This check does not stop the status checks below.
                    if (curriculumListBean.getTeacherCurriculumLiveStatus() == 0 && diff >= -10 && diff <= 10) {
                        InteractiveClassUI.enterRoom(mContext, new LPJoinCodeEnterRoomModel(curriculumListBean.getStudentCode(), sp.getString("nickName")));
                    }

                    // Status 1 enters the room and reports the join through updateCurriculum when
                    // a nickname is stored; otherwise it shows a "course not started, please wait"
                    // toast.
                    if (curriculumListBean.getTeacherCurriculumLiveStatus() == 1) {
                        if (StringUtils.isNotEmpty(sp.getString("nickName"))) {
                            InteractiveClassUI.enterRoom(mContext, new LPJoinCodeEnterRoomModel(curriculumListBean.getStudentCode(), sp.getString("nickName")));
                            mPresenter.updateCurriculum(1, curriculumListBean.getTeacherCurriculumId(), 0, 1);
                        } else {
                            ToastUtil.showShort("课程未开始，请稍候...");
                        }
                    } else if (curriculumListBean.getTeacherCurriculumLiveStatus() == 2 && curriculumListBean.getStudentEvaluateStatus() == 0 && curriculumListBean.getStudentAbsentStatus() == 0
                            && StringUtils.isNotEmpty(curriculumListBean.getStudentAbsentStatus() + "")) {
                        // Status 2, not yet evaluated and not absent: opens the star evaluation
                        // screen with the teacher's name, portrait and lesson id.
                        bundle.putString("teacherName", curriculumListBean.getTeacherName());
                        bundle.putString("teacherHeadPortrait", curriculumListBean.getTeacherHeadPortrait());
                        bundle.putString("teacherCurriculumId", curriculumListBean.getTeacherCurriculumId());
                        startActivity(EvaluateStarActivity.class, bundle);
                    } else {
                        // Every other status tries a replay, but only when the lesson has a replay
                        // address.
                        if (StringUtils.isNotEmpty(curriculumListBean.getTeacherCurriculumBackAddress())) {
                            String courseLink = curriculumListBean.getTeacherCurriculumBackAddress();
                            // Only http and https links are accepted; any other link shows a "no
                            // replay" toast.
                            if (TextUtils.isEmpty(courseLink)
                                    || !courseLink.startsWith("http://") && !courseLink.startsWith("https://")) {
                                ToastUtil.showShort("暂无回放");
                                return;
                            }
                            String host = Uri.parse(courseLink).getHost();
                            if (TextUtils.isEmpty(host)) {
                                return;
                            }
                            // A link containing "playback" opens a playback room from classid,
                            // token and session_id; other links play a single video from vid and
                            // token.
                            boolean isPlayback = courseLink.contains("playback");
                            Logger.d("host:%s, isPlayback:%b", host, isPlayback);
                            if (isPlayback) {
                                String classId = Uri.parse(courseLink).getQueryParameter("classid");
                                String sessionId = Uri.parse(courseLink).getQueryParameter("session_id");
                                String token = Uri.parse(courseLink).getQueryParameter("token");
                                // A missing classid or token ends the tap silently; a missing
                                // session_id falls back to "0".
                                if (TextUtils.isEmpty(classId) || TextUtils.isEmpty(token)) {
                                    return;
                                }
                                if (TextUtils.isEmpty(sessionId)) {
                                    sessionId = "0";
                                }
                                PBRoomUI.enterPBRoom(mContext, classId, token, sessionId, null);
                            } else {
                                String vid = Uri.parse(courseLink).getQueryParameter("vid");
                                String token = Uri.parse(courseLink).getQueryParameter("token");
                                // A missing vid or token ends the tap silently; vid is parsed as a
                                // long.
                                if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(token)) {
                                    return;
                                }
                                PBRoomUI.startPlayVideo(mContext, Long.parseLong(vid), token, null);
                            }
                        }
                    }


                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        });

        // Fills only the date labels here; the calendar itself is built when the count answer
        // reaches showCurriculumCountList.
        initCurrentDate();
        initEmptyHook();
    }

    private void initEmptyHook() {
    }

    /**
     * 接收通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScreenMsg msg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pull request still waiting in the handler, so none of them reach the presenter
        // or the views after destroy.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 当前日历广告实现
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void bannerListSuccess(List<BannerBean.BannerListBean> data) {
        // Collects each banner's cover image, in the order of the answer.
        List voList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            voList.add(data.get(i).getCoverImage());
        }
        //加载图片
        banner.setImageLoader(new GlideImageLoader());//自定义图片加载器
        banner.setImages(voList);//设置图片
        banner.setBannerAnimation(Transformer.DepthPage);//动画
        banner.isAutoPlay(true);//是否自动轮播
        banner.setDelayTime(2000);//轮播间隔时间
        banner.setIndicatorGravity(6);//指示器位置
        banner.setClipToOutline(true);//裁切轮廓，让banner轮播图有圆角
        // With clipping on, the banner is cut to the outline that BannerOutlineProvider supplies.
        banner.setOutlineProvider(new BannerOutlineProvider(LessonCalendarFragment.this));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // start must come after all the settings above, which configure the banner before it
        // displays.
        banner.start();
    }

    /**
     * 初始化当前日期
     */
    @SuppressLint("SetTextI18n")
    private void initCurrentDate() {
        // The header shows the year with a trailing dash, the month, and a day line with the week
        // text.
        currentDate = new CalendarDate();
        tvYear.setText(currentDate.getYear() + "-");
        tvMonth.setText(currentDate.getMonth() + "");
        tv_date.setText(currentDate.getMonth() + "月" + currentDate.getDay() + "日   " + currentDate.getWeek());
    }

    /**
     * Marks the answer's days that have lessons. Keys use the answer's unpadded year-month-day form,
     * with "0" (an enabled marker) as value.
     */
    private void initDayStatus(List<CurriculumCount.CurriculumBean> data) {
        HashMap<String, String> markView = new HashMap<>();
        for (CurriculumCount.CurriculumBean day : data) {
            // Days with a count of zero get no entry, so they stay unmarked.
            if (day.getCurriculumCount() > 0) {
                markView.put(day.getDays(), "0");
            }
        }
        calendarAdapter.setMarkData(markView);
    }

    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(initPosition);
        // Fades pages as they slide, alpha = sqrt(1 - |offset|): offset 0 gives 1, and offset 0.5
        // gives about 0.71.
        monthPager.setPageTransformer(false, (page, positionOffset) -> page.setAlpha((float) Math.sqrt(1 - Math.abs(positionOffset))));
        // Page changes are reported to CalendarPageListener, which holds this fragment.
        monthPager.addOnPageChangeListener(new CalendarPageListener(this));
    }

    /**
     * 监听
     */
    private void initListener() {
        // CalendarDateListener gets this fragment.
        calendarListener = new CalendarDateListener(this);
    }


    @OnClick({R.id.iv_forward, R.id.iv_previous, R.id.iv_calendar_up, R.id.ll_accumulated_hours})
    @SuppressLint("ClickableViewAccessibility")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_accumulated_hours:
                startActivity(MemberActivity.class);
                break;
            //日历展开与收起
            case R.id.iv_calendar_up:
                CoordinatorLayout.LayoutParams layoutParams;
                // Collapsing saves the selected date through CalendarViewAdapter.saveSelectedDate
                // and shrinks the pager to 60dp; expanding restores 300dp and flips the arrow
                // back.
                if (calendarExpanded == 0) {
                    CalendarViewAdapter.saveSelectedDate(currentDate);
                    layoutParams = (CoordinatorLayout.LayoutParams) monthPager.getLayoutParams();
                    layoutParams.height = DensityUtils.dp2px(mContext, 60);
                    monthPager.setLayoutParams(layoutParams);
                    iv_calendar_up.setBackgroundResource(R.mipmap.iv_down);
                    calendarExpanded = 1;
                } else {
                    layoutParams = (CoordinatorLayout.LayoutParams) monthPager.getLayoutParams();
                    layoutParams.height = DensityUtils.dp2px(mContext, 300);
                    monthPager.setLayoutParams(layoutParams);
                    iv_calendar_up.setBackgroundResource(R.mipmap.iv_up);
                    calendarExpanded = 0;
                }
                // While collapsed this listener consumes every touch, so the pager ignores swipes;
                // expanding removes it. The arrow buttons still change month through
                // setCurrentItem.
                monthPager.setOnTouchListener(calendarExpanded == 1 ? (v, event) -> true : null);
                break;
            case R.id.iv_previous:
                // The arrows move the pager one month back or forward from its current position.
                monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
                break;
            case R.id.iv_forward:
                monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
                break;
            default:
                break;
        }
    }

    /**
     * Updates currentDate and the year and month labels; the day line set by initCurrentDate is
     * left unchanged.
     */
    void setCurrentDate(CalendarDate date) {
        currentDate = date;
        tvYear.setText(date.getYear() + "-");
        tvMonth.setText(date.getMonth() + "");
    }

    /**
     * Rebuilds the listener, adapter and pager on every count response, keeping the month shown.
     * initListener must run before the adapter is built, because the adapter takes
     * calendarListener; the day view takes the counts before it too, so its copies carry them.
     * initDayStatus and initMonthPager need the new adapter.
     */
    @Override
    public void showCurriculumCountList(List<CurriculumCount.CurriculumBean> data) {
        /**
         监听
         */
        initListener();
        CustomDayView customDayView = new CustomDayView(mContext, R.layout.custom_day);
        customDayView.renderTodayNew(data);
        calendarAdapter = new CalendarViewAdapter(
                mContext,
                calendarListener,
                CalendarAttr.WeekArrayType.Monday,
                customDayView);
        // A change of calendar type scrolls the lesson list back to its first item.
        calendarAdapter.setOnCalendarTypeChangedListener(type -> recycler.scrollToPosition(0));
        // Each rebuilt adapter starts in month view.
        calendarAdapter.switchToMonth();
        initDayStatus(data);
        initMonthPager();
    }

    @Override
    public void updateCurriculumSuccess(String data) {

    }

}
