/*
 * Shows paged course search results for the keyword passed in the "name" extra, and sends taps on
 * an item's live button to a live room, a rating screen or a replay player. initToolbar runs the
 * first search, and the keyboard's search key runs new ones. initData builds the adapter and wires
 * pull-to-refresh and load-more, which call the presenter with load type 1 or 2. Results come back
 * through getCurriculumListSuccess, which reads the loadingMore flag set by whichever action
 * asked, to choose between replacing courseList and appending to it. pageIndex, totalPages and
 * loadingMore are shared by those listeners and the callback; the Handler delays both pulls by
 * 1000 ms and is emptied in onDestroy.
 */
package com.lorsario.melveto.ui.search;

import com.orhanobut.logger.Logger;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.livecore.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CourseListAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.Course;
import com.lorsario.melveto.ui.main.home.hot.EvaluateStarActivity;
import com.lorsario.melveto.utils.DateUtil;
import com.lorsario.melveto.utils.StatusBarUtils;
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
 * 课程搜索界面
 */
public class CompilationSearchActivity extends BaseActivity<CompilationSearchPresenter> implements CompilationSearchView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.center_edt)
    EditText centerEdt;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    private CourseListAdapter courseAdapter;
    /**
     * Search text from the intent extra or the last keyboard search; every page request sends it,
     * including refresh and load-more.
     */
    private String keyword;
    /**
     * Starts at BaseContent.pageIndex, grows one page per successful load-more and is reset by a
     * new search or a refresh.
     */
    private int pageIndex = BaseContent.pageIndex;
    /**
     * Page count from the last response; load-more stops asking once pageIndex + 1 would exceed
     * it. It stays 0 until a response arrives.
     */
    private int totalPages;
    /**
     * Set true by a load-more request and cleared only by a refresh or a keyboard search, so it
     * stays true across several load-more replies.
     */
    private boolean loadingMore = false;
    /**
     * Created with the activity, so its delayed pull requests run on that thread; onDestroy
     * removes any still pending.
     */
    private Handler handler = new Handler();
    /**
     * Handed to the adapter in initData and never reassigned; results are cleared from and added
     * to this same list, each time followed by notifyDataSetChanged.
     */
    private List<Course.PageInfoBean.CourseDetail> courseList = new ArrayList<>();

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void getCurriculumListSuccess(Course responseBean) {
        // Read before the empty check, so the next load-more compares against the newest page
        // count even when this page had no rows.
        totalPages = responseBean.getPageInfo().getPages();
        // An empty page clears courseList on a refresh or search and completes the header; on
        // load-more it leaves the list as it is. The footer is completed either way.
        if (responseBean.getPageInfo().getList().size() == 0) {
            if (!loadingMore) {
                courseList.clear();
                courseAdapter.notifyDataSetChanged();
                refreshLayout.onHeaderRefreshComplete();
            }
            refreshLayout.onFooterRefreshComplete();
        } else {
            if (loadingMore) {
                // Advances only when a load-more page actually had rows, so an empty page is asked
                // for again on the next pull. Example: pageIndex 1 and totalPages 3 request page
                // 2; on success pageIndex becomes 2.
                pageIndex += 1;
                // The cast holds only while the recycler's parent gives it LinearLayout params,
                // otherwise it throws ClassCastException; the list is stretched to fill its parent
                // before rows are added.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) recycler.getLayoutParams();
                linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                recycler.setLayoutParams(linearParams);
                courseList.addAll(responseBean.getPageInfo().getList());
                courseAdapter.notifyDataSetChanged();
                refreshLayout.onFooterRefreshComplete();
            } else {
                // A refresh or search replaces the whole list with the returned first page.
                courseList.clear();
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) recycler.getLayoutParams();
                linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                recycler.setLayoutParams(linearParams);
                courseList.addAll(responseBean.getPageInfo().getList());
                refreshLayout.onHeaderRefreshComplete();
                courseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void updateCurriculumSuccess(String msg) {
    }

    @Override
    protected CompilationSearchPresenter createPresenter() {
        // CurriculumPresenter is the implementation the activity reaches through mPresenter.
        return new CurriculumPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compilation_search;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.parseColor("#FFFFFF"));
        if (getIntent() != null) {
            // Reads the "name" extra that SearchActivity puts in its bundle for both a typed
            // search and a tapped history tag.
            keyword = getIntent().getExtras().getString("name");
            // 设置默认值
            centerEdt.setText(keyword);
            // Load type 1, no teacher id, page "1" of 20 rows; the reply replaces the list because
            // loadingMore starts false.
            mPresenter.getCurriculumList(1, "", keyword, "1", String.valueOf(20));
        }
        // 软键盘搜索事件
        centerEdt.setOnEditorActionListener((view, actionId, event) -> {
            // The search key searches again with the new keyword; the answer replaces the list.
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    keyword = centerEdt.getText().toString();
                    Logger.d("edt:%s", keyword);
                    loadingMore = false;
                    // Resetting the page and the flag first makes the reply replace the list
                    // instead of being appended to the previous keyword's results.
                    pageIndex = BaseContent.pageIndex;
                    mPresenter.getCurriculumList(1, "", keyword, "1", String.valueOf(20));
                    return true;
            }
            // Other editor actions are left unconsumed.
            return false;
        });
    }

    @Override
    protected void initData() {
        //设置适配器
        courseAdapter = new CourseListAdapter(R.layout.item_lesson, courseList);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        //设置固定大小
        recycler.setHasFixedSize(true);
        // From here on, courseList changes appear only after notifyDataSetChanged.
        recycler.setAdapter(courseAdapter);
        //数据刷新 (适配器中需要操作添加、删除调用)
        courseAdapter.notifyDataSetChanged();
        //设置无数据视图
        courseAdapter.setEmptyView(R.layout.view_nodata, recycler);
        //设置分割线
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorF7F7F7, 20));
        //设置上拉下拉适配器
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        //添加上拉加载监听
        refreshLayout.setOnFooterRefreshListener(view -> handler.postDelayed(() -> {
            // Runs 1000 ms after the pull. With pageIndex 3 and totalPages 3, page 4 does not
            // exist, so the footer is closed without a request.
            if ((pageIndex + 1) > totalPages) {
                //没有更多数据
                refreshLayout.onFooterRefreshComplete();
            } else {
                // Set before the request so the success callback appends the page instead of
                // replacing the list.
                loadingMore = true;
                // Load type 2 asks for the page after pageIndex; pageIndex itself moves only when
                // that page arrives with rows.
                mPresenter.getCurriculumList(2, "", keyword, String.valueOf(pageIndex + 1), String.valueOf(20));
            }
        }, 1000));
        // 添加下拉刷新监听
        refreshLayout.setOnHeaderRefreshListener(view -> {
            loadingMore = false;
            pageIndex = BaseContent.pageIndex;
            // Uses load type 1 and the first page. The result replaces the list
            // because loadingMore is now false.
            handler.postDelayed(() -> mPresenter.getCurriculumList(1, "", keyword, "1", String.valueOf(20)), 1000);
        });
        // 直播按钮点击
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Item at the tapped position; only taps on the tv_live child do anything below.
            Course.PageInfoBean.CourseDetail courseInfo = (Course.PageInfoBean.CourseDetail) adapter.getItem(position);
            if (view.getId() == R.id.tv_live) {
                Bundle bundle = new Bundle();
                // Both the current time from DateUtil and the course start date must match this
                // pattern; otherwise parse throws ParseException, the catch below takes it, and
                // the tap does nothing.
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // Minutes from the scheduled start to now: negative before the start, positive
                    // after. Example: start 10:00:00 and now 09:49:30 gives -630000 / 60000, which
                    // truncates toward zero to -10 and still passes the window check.
                    long difference = (Objects.requireNonNull(simpleDateFormat.parse(DateUtil.getCurrentDateTime())).getTime() - Objects.requireNonNull(simpleDateFormat.parse(courseInfo.getTeacherCurriculumStartDate())).getTime()) / 60000;
                    // 校验能否进入直播间，距离上课时间不超过10分钟
                    if (courseInfo.getTeacherCurriculumLiveStatus() == 0 && difference >= -10L && difference <= 10L) {
                        // This check stands apart from the if/else chain below, which is still
                        // evaluated for a status-0 course.
                        InteractiveClassUI.enterRoom(mContext, new LPJoinCodeEnterRoomModel(courseInfo.getStudentCode(), sp.getString("nickName")));
                    }
                    // Status 1 enters the room only when a nickname is stored, then reports the
                    // course through updateCurriculum(1, id, 0, 1); with no nickname a toast is
                    // shown instead.
                    if (courseInfo.getTeacherCurriculumLiveStatus() == 1) {
                        if (StringUtils.isNotEmpty(sp.getString("nickName"))) {
                            InteractiveClassUI.enterRoom(mContext, new LPJoinCodeEnterRoomModel(courseInfo.getStudentCode(), sp.getString("nickName")));
                            mPresenter.updateCurriculum(1, courseInfo.getTeacherCurriculumId(), 0, 1);
                        } else {
                            ToastUtil.showShort("课程未开始，请稍候...");
                        }
                    } else if (courseInfo.getTeacherCurriculumLiveStatus() == 2 && (courseInfo.getStudentEvaluateStatus() == 0) &&
                            (courseInfo.getStudentAbsentStatus() == 0) && StringUtils.isNotEmpty(courseInfo.getStudentAbsentStatus() + "")) {
                        // Status 2 with both evaluate and absent flags at 0 opens the rating
                        // screen with the teacher's name, portrait and curriculum id.
                        bundle.putString("teacherName", courseInfo.getTeacherName());
                        bundle.putString("teacherHeadPortrait", courseInfo.getTeacherHeadPortrait());
                        bundle.putString("teacherCurriculumId", courseInfo.getTeacherCurriculumId());
                        startActivity(EvaluateStarActivity.class, bundle);
                    }
                    // 进入回放界面
                    else if (StringUtils.isNotEmpty(courseInfo.getTeacherCurriculumBackAddress())) {
                        // Any other item with a replay address plays it, but only an http or https
                        // address; anything else shows the no-replay toast.
                        String playUrl = courseInfo.getTeacherCurriculumBackAddress();
                        if (TextUtils.isEmpty(playUrl) || !playUrl.startsWith("http://") && !playUrl.startsWith("https://")) {
                            ToastUtil.showShort("暂无回放");
                            return;
                        }

                        // 1. 解析回放 url 中的参数
                        //  1.1 区分是直播回放还是点播
                        String host = Uri.parse(playUrl).getHost();
                        // An address without a host returns with no message.
                        if (TextUtils.isEmpty(host)) {
                            return;
                        }
                        // Any address containing "playback" is treated as a live replay; anything
                        // else as on-demand video.
                        boolean isPlayback = playUrl.contains("playback");
                        Logger.d("host:%s, isPlayback:%b", host, isPlayback);

                        // 2. 根据类型进入不同的界面播放
                        if (isPlayback) {
                            //  2.1 直播回放解析，进入直播回播房间界面，并传入相应的参数
                            String classId = Uri.parse(playUrl).getQueryParameter("classid");
                            String session_id = Uri.parse(playUrl).getQueryParameter("session_id");
                            String token = Uri.parse(playUrl).getQueryParameter("token");
                            // classid and token are both required; if either is missing, this
                            // returns with no message.
                            if (TextUtils.isEmpty(classId) || TextUtils.isEmpty(token)) {
                                return;
                            }
                            // A missing session_id falls back to "0" before the replay room is
                            // entered.
                            if (TextUtils.isEmpty(session_id)) {
                                session_id = "0";
                            }
                            PBRoomUI.enterPBRoom(mContext, classId, token, session_id, null);
                        } else {
                            // 2.2 点播解析，进入点播播放界面，并传入相应的参数
                            String vodId = Uri.parse(playUrl).getQueryParameter("vid");
                            String token = Uri.parse(playUrl).getQueryParameter("token");
                            // vid and token are both required for on-demand playback.
                            if (TextUtils.isEmpty(vodId) || TextUtils.isEmpty(token)) {
                                return;
                            }
                            // vid is passed to the player as a long.
                            PBRoomUI.startPlayVideo(mContext, Long.parseLong(vodId), token, null);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace(); // 解析出错或者格式的问题 导致崩溃的 捕获
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops delayed pull requests still queued, so none reach the presenter after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.iv_left, R.id.tv_grade})
    public void onViewClicked(View view) {
        // Only iv_left is handled here, and it closes the screen.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
