/*
 * Shows one tab's paged course list for the live status passed to newInstance. initToolbar loads
 * page 1 with 20 items per page. A pull-down reloads page 1 and a pull-up asks for the next page,
 * each one second later through handler. Replies reach getCurriculumListSuccess, which replaces or
 * appends rows depending on loadingMore and advances pageIndex. Tapping a row's live button enters
 * a live room, opens the evaluation screen or plays a replay, chosen by the course's status
 * fields.
 */
package com.lorsario.melveto.ui.main.order;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import org.apache.commons.lang3.StringUtils;

import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.livecore.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.google.android.material.appbar.AppBarLayout;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CourseListAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.Course;
import com.lorsario.melveto.ui.main.home.hot.EvaluateStarActivity;
import com.lorsario.melveto.utils.DateUtil;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 订单
 */

public class OrderFragment extends BaseFragment<CurriculumPresenterApi> implements CurriculumView, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    private String title;
    /**
     * Sent with every list request as the status filter.
     */
    private int liveStatus;//课程状态
    private List<Course.PageInfoBean.CourseDetail> courses = new ArrayList<>();
    private CourseListAdapter courseAdapter;
    /**
     * True only from a footer request until its reply; it decides between appending and replacing
     * rows.
     */
    private boolean loadingMore = false;
    private Handler handler = new Handler();
    /**
     * Last page number already shown; the footer asks for pageIndex + 1.
     */
    private int pageIndex = BaseContent.pageIndex;
    /**
     * Stays 0 until the first reply sets it.
     */
    private int totalPages;
    private boolean firstLoad = true;

    public static OrderFragment newInstance(String title, int liveStatus) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // Stored under "teacherCurriculumLiveStatus" and read back in onCreate.
        bundle.putInt("teacherCurriculumLiveStatus", liveStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            liveStatus = getArguments().getInt("teacherCurriculumLiveStatus");
        }
    }

    @Override
    protected CurriculumPresenterApi createPresenter() {
        return new CurriculumPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_fragment_recycler;
    }

    @Override
    protected void initData(View v) {
        courseAdapter = new CourseListAdapter(R.layout.item_lesson, courses);
        //垂直布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(courseAdapter);
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorF7F7F7, 20));
        //绑定视图
        courseAdapter.bindToRecyclerView(recycler);
        //无数据
        courseAdapter.setEmptyView(R.layout.view_nodata, recycler);
        //下拉刷新
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        //上拉加载更多
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Course.PageInfoBean.CourseDetail courseDetail = (Course.PageInfoBean.CourseDetail) adapter.getItem(position);
            if (view.getId() == R.id.tv_live) {
                Bundle bundle = new Bundle();
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // l is whole minutes from the start time to now, negative before the start.
                    // For example, now 14:55:00 and start 15:00:00 give -300000 ms / 60000 = -5.
                    // Integer division truncates toward zero, so 10 min 59 s after the start still
                    // gives 10. A ParseException from either date is caught below.
                    long l = (Objects.requireNonNull(simpleDateFormat.parse(DateUtil.getCurrentDateTime())).getTime() - Objects.requireNonNull(simpleDateFormat.parse(courseDetail.getTeacherCurriculumStartDate())).getTime()) / (60 * 1000);
                    if (courseDetail.getTeacherCurriculumLiveStatus() == 0) {
                        // For status 0 the room opens from 10 whole minutes before the start up to
                        // 10 whole minutes after it.
                        if (l >= -10 && l <= 10) {
                            InteractiveClassUI.enterRoom(mContext, new LPJoinCodeEnterRoomModel(courseDetail.getStudentCode(), sp.getString("nickName")));
                        }
                    }
                    // Status 1 needs a stored nickName. It enters the room and then reports the
                    // join through updateCurriculum.
                    if (courseDetail.getTeacherCurriculumLiveStatus() == 1) {
                        if (StringUtils.isNotEmpty(sp.getString("nickName"))) {
                            InteractiveClassUI.enterRoom(mContext, new LPJoinCodeEnterRoomModel(courseDetail.getStudentCode(), sp.getString("nickName")));
                            mPresenter.updateCurriculum(1, courseDetail.getTeacherCurriculumId(), 0, 1);
                        } else {
                            ToastUtil.showShort("课程未开始，请稍候...");
                        }
                    } else if (courseDetail.getTeacherCurriculumLiveStatus() == 2 && (courseDetail.getStudentEvaluateStatus() == 0 && courseDetail.getStudentAbsentStatus() == 0 && StringUtils.isNotEmpty(courseDetail.getStudentAbsentStatus() + ""))) {
                        bundle.putString("teacherName", courseDetail.getTeacherName());
                        bundle.putString("teacherHeadPortrait", courseDetail.getTeacherHeadPortrait());
                        bundle.putString("teacherCurriculumId", courseDetail.getTeacherCurriculumId());
                        startActivity(EvaluateStarActivity.class, bundle);
                    } else if (StringUtils.isNotEmpty(courseDetail.getTeacherCurriculumBackAddress())) {
                        String url = courseDetail.getTeacherCurriculumBackAddress();
                        if (TextUtils.isEmpty(url) || (!url.startsWith("http://") && !url.startsWith("https://"))) {
                            ToastUtil.showShort("暂无回放");
                            return;
                        }
                        Uri uri = Uri.parse(url);
                        String host = uri.getHost();
                        if (TextUtils.isEmpty(host)) {
                            return;
                        }
                        // An address containing "playback" is treated as a class replay. Anything
                        // else is treated as a single video.
                        boolean isPlayback = url.contains("playback");
                        com.orhanobut.logger.Logger.d("host:%s, isPlayback:%b", host, isPlayback);
                        if (isPlayback) {

                            String roomIdStr = uri.getQueryParameter("classid");
                            String sessionId = uri.getQueryParameter("session_id");
                            String token = uri.getQueryParameter("token");
                            if (TextUtils.isEmpty(roomIdStr) || TextUtils.isEmpty(token)) {
                                return;
                            }
                            if (TextUtils.isEmpty(sessionId)) {
                                // A missing session_id defaults to "0"; a missing classid or token
                                // stops here.
                                sessionId = "0";
                            }

                            PBRoomUI.enterPBRoom(mContext, roomIdStr, token, sessionId, null);

                        } else {
                            String vidStr = uri.getQueryParameter("vid");
                            String token = uri.getQueryParameter("token");
                            if (TextUtils.isEmpty(vidStr) || TextUtils.isEmpty(token)) {
                                return;
                            }
                            // vid must be decimal digits for Long.parseLong.
                            PBRoomUI.startPlayVideo(mContext, Long.parseLong(vidStr), token, null);
                        }
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        //上拉加载监听
        refreshLayout.setOnFooterRefreshListener(refreshView -> handler.postDelayed(() -> {
            // No further request is made once the pages run out. For example, pageIndex 2 and
            // totalPages 2 give 3 > 2, so only the footer animation ends.
            if (pageIndex + 1 > totalPages) {
                refreshLayout.onFooterRefreshComplete();
            } else {
                // Set before the request so that its reply appends rows.
                loadingMore = true;
                mPresenter.getCurriculumList(1, liveStatus, "", "", String.valueOf(pageIndex + 1), String.valueOf(20));
            }
        }, 1000));
        //下拉加载监听
        refreshLayout.setOnHeaderRefreshListener(
                refreshView -> {
                    // Cleared at once, but pageIndex is reset only when the delayed load runs.
                    loadingMore = false;
                    handler.postDelayed(() -> {
                        pageIndex = 1;
                        mPresenter.getCurriculumList(1, liveStatus, "", "", String.valueOf(pageIndex), String.valueOf(20));
                    }, 1000);
                }
        );
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The first load asks for page 1. loadingMore starts false, so its reply replaces the
        // list.
        mPresenter.getCurriculumList(1, liveStatus, "", "", String.valueOf(1), String.valueOf(20));
        Log.e("PAY_STATUS", "" + liveStatus);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start treats the next reply as a replacement.
        loadingMore = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed load, so none runs after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //禁用下拉刷新
        if (verticalOffset >= 0) {
            // Pull-to-refresh works only while the app bar is fully expanded (offset 0).
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    /**
     * totalPages is refreshed from every response and drives the footer's next-page check. An
     * empty page ends the footer animation; when not loading more it also clears the list and
     * ends the header refresh.
     */
    @Override
    public void getCurriculumListSuccess(Course course) {
        //获取页码
        totalPages = course.getPageInfo().getPages();

        if (course.getPageInfo().getList().size() == 0) {
            if (!loadingMore) {
                courses.clear();
                courseAdapter.notifyDataSetChanged();
                refreshLayout.onHeaderRefreshComplete();
            }
            // Called on both paths, so a pull-up that finds nothing also stops its animation.
            refreshLayout.onFooterRefreshComplete();
        } else {
            if (loadingMore) {
                // Advanced only when the next page actually returned items, so an empty or failed
                // page is asked for again on the next pull.
                pageIndex++;
                // The cast needs the list's parent to be a LinearLayout; otherwise it throws
                // ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recycler.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                recycler.setLayoutParams(layoutParams);
                courses.addAll(course.getPageInfo().getList());
                courseAdapter.notifyDataSetChanged();
                refreshLayout.onFooterRefreshComplete();
            } else {
                // The replace path discards old rows before adding page 1.
                courses.clear();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recycler.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                recycler.setLayoutParams(layoutParams);
                courses.addAll(course.getPageInfo().getList());
                refreshLayout.onHeaderRefreshComplete();
                courseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void updateCurriculumSuccess(String msg) {
    }
}
