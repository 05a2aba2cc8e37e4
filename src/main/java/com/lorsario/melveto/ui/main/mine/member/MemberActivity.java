/*
 * Shows the member's tier, head image, upgrade minutes and accumulated class time above a list of
 * class-hour records that loads in pages of 20, with pull-down refresh and pull-up loading. Header
 * values come from sp, and the presenter's two requests report back through getClassHourSuccess
 * and getClassHourRecordSuccess. The pull listeners and the record callback share pageIndex,
 * totalPages and loadingMore, the last deciding whether a page replaces or extends courseList.
 * Pulls fire after a one-second delay on a Handler that is emptied in onDestroy.
 */
package com.lorsario.melveto.ui.main.mine.member;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.bumptech.glide.Glide;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CourseListAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.ClassHourBean;
import com.lorsario.melveto.pojo.Course;
import com.lorsario.melveto.ui.main.mine.invite.MemberRulesActivity;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends BaseActivity<MemberPresenter> implements MemberView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_up)
    ImageView iv_up;
    @BindView(R.id.tv_current_level)
    TextView tv_current_level;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_up_level)
    TextView tv_up_level;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_upgradeMember)
    TextView tv_upgradeMember;
    @BindView(R.id.ll_upgradeMember)
    LinearLayout ll_upgradeMember;
    @BindView(R.id.tv_accumulated_hours)
    TextView tv_accumulated_hours;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    private CourseListAdapter courseAdapter;
    private List<Course.PageInfoBean.CourseDetail> courseList = new ArrayList<>();
    /**
     * False for the first load and for pull-down refreshes, true for pull-up loads;
     * getClassHourRecordSuccess reads it to choose between replacing and appending.
     */
    private boolean loadingMore = false;
    private Handler handler = new Handler();
    /**
     * Last page shown in the list; reset to 1 on refresh and raised only when a further page
     * arrives with rows.
     */
    private int pageIndex = BaseContent.pageIndex;
    private int totalPages;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected MemberPresenter createPresenter() {
        return new MemberPresenterImpl(this);
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.member));
        if (getIntent() != null) {
            // Levels 1 to 4 name the current tier and the next one; level 5 is the top tier, so
            // the next-level texts and arrow are hidden. Any other value leaves the layout's texts
            // as they are.
            long memberLevel = sp.getLong("memberLevel");
            if (memberLevel==1){
                tv_current_level.setText("普通会员");
                tv_level.setText("普通会员");
                tv_up_level.setText("白银会员");
            }else if (memberLevel==2){
                tv_current_level.setText("白银会员");
                tv_level.setText("白银会员");
                tv_up_level.setText("黄金会员");
            }else if (memberLevel==3){
                tv_current_level.setText("黄金会员");
                tv_level.setText("黄金会员");
                tv_up_level.setText("铂金会员");
            }else if (memberLevel==4){
                tv_current_level.setText("铂金会员");
                tv_level.setText("铂金会员");
                tv_up_level.setText("钻石会员");
            }else if (memberLevel==5){
                tv_level.setVisibility(View.GONE);
                tv_up_level.setVisibility(View.GONE);
                tv_current_level.setText("钻石会员");
                iv_up.setVisibility(View.GONE);
            }
            String header = getIntent().getStringExtra("header");
            Glide.with(this).load(sp.getString("headPortrait")).circleCrop().into(iv_header);
            String upgradeMember = getIntent().getStringExtra("upgradeMember");
            // isEmpty also covers a null value and short-circuits before the equals calls; any
            // zero form hides the upgrade row, otherwise the stored value is shown followed by the
            // minutes label.
            if (StringUtils.isEmpty(sp.getString("upgradeMember"))|| sp.getString("upgradeMember").equals("0") || sp.getString("upgradeMember").equals("0.0") || sp.getString("upgradeMember").equals("0.00")){
                ll_upgradeMember.setVisibility(View.GONE);
            }else {
                String upgradeMember1 = StringUtils.substring(sp.getString("upgradeMember"), 0, sp.getString("upgradeMember").length() - 3);
                tv_upgradeMember.setText((sp.getString("upgradeMember"))+"分钟");
            }
        }
        // Asks for the accumulated hours and the first record page of 20 rows; loadingMore is
        // still false, so that page replaces the list.
        mPresenter.getCurriculumHours(1);
        mPresenter.getClassHourRecord(1,2,String.valueOf(pageIndex),
                String.valueOf(20));
    }

    @Override
    protected void initData() {
        // The adapter holds courseList itself, which getClassHourRecordSuccess clears and fills in
        // place before each notify call.
        courseAdapter = new CourseListAdapter(R.layout.item_lesson1, courseList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置布局管理器
        recycler.setLayoutManager(manager);
        recycler.setHasFixedSize(true);
        // 设置Adapter
        recycler.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
        courseAdapter.setEmptyView(R.layout.view_nodata, recycler);

        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorF7F7F7, 2));
        // 初始化上拉加载的Footer和下拉刷新的Header
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        // Pull-up: after one second, either ends the footer when the next page would pass
        // totalPages or requests pageIndex + 1 as an append. With totalPages 3 and pageIndex 3, 4
        // > 3 stops the pull.
        refreshLayout.setOnFooterRefreshListener(ultimateRefreshView -> // 上拉回调
                handler.postDelayed(() -> {
                    if (pageIndex + 1 > totalPages) {
                        // 当 已到最后一页时用户还在往上拉需停止刷新
                        refreshLayout.onFooterRefreshComplete();
                        return;
                    }
                    // Set before the request so its response is appended; pageIndex is not
                    // advanced here but in the success callback.
                    loadingMore = true;
                    mPresenter.getClassHourRecord(1,2,String.valueOf(pageIndex + 1),
                            String.valueOf(20));
                }, (long) 1000));
        // Pull-down: clears loadingMore at once, so a response arriving during the delay is
        // treated as a refresh, then asks for page 1 after one second.
        refreshLayout.setOnHeaderRefreshListener(ultimateRefreshView -> {
            // 下拉回调
            loadingMore = false;
            handler.postDelayed(() -> {
                pageIndex = 1;
                mPresenter.getClassHourRecord(1,2,String.valueOf(pageIndex),
                        String.valueOf(20));

            }, (long) 1000);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pull request still waiting on its one-second delay, so none runs after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getClassHourSuccess(ClassHourBean bean) {
        if (bean.getAccumulativeHour().equals("0") && bean.getAccumulativeHour().equals("0.0")&&bean.getAccumulativeHour().equals("0.00")){
            tv_accumulated_hours.setText("0.00h");
        }else {
            // 分钟换算为小时，保留两位小数
            double rawHours = Double.parseDouble(bean.getAccumulativeHour())/60;
            // parseDouble throws if the value is not numeric. Example: "125" minutes gives 2.0833
            // hours; times 100 is 208.33, rounded to 208, and divided by 100 is 2.08.
            double rounded =Math.round(rawHours*100);
            double hours = rounded/100;
            Log.e("bean.getUpgradeMember()",hours+"");
            // The label shows the raw minute value from the response, while the two-decimal hour
            // figure is stored in sp under "our".
            tv_accumulated_hours.setText(bean.getAccumulativeHour()+"分钟");
            sp.saveValues(new PrefsHelper.KeyValue("our",hours+""));
        }
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void getClassHourRecordSuccess(Course course) {
        // Stored before the empty check, so the footer guard always sees the page count of the
        // latest response.
        totalPages = course.getPageInfo().getPages();
        // An empty page ends the footer spinner; on a refresh it also clears the list and ends the header spinner.
        if (course.getPageInfo().getList().size() == 0) {
            if (!loadingMore) {
                courseList.clear();
                courseAdapter.notifyDataSetChanged();
                refreshLayout.onHeaderRefreshComplete();
            }
            refreshLayout.onFooterRefreshComplete();
        } else {
            // First load or refresh: the new page replaces the list and ends the header spinner.
            if (!loadingMore) {
                // The cast needs the RecyclerView's parent to be a LinearLayout; the list is
                // stretched to fill it whenever it has rows.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recycler.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                recycler.setLayoutParams(layoutParams);
                courseList.clear();
                courseList.addAll(course.getPageInfo().getList());
                refreshLayout.onHeaderRefreshComplete();
                courseAdapter.notifyDataSetChanged();
            } else {
                // Counted only once a later page has arrived with rows, so an empty or failed load
                // leaves pageIndex unchanged and the next pull asks for the same page again.
                pageIndex++;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recycler.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                recycler.setLayoutParams(layoutParams);
                courseList.addAll(course.getPageInfo().getList());
                courseAdapter.notifyDataSetChanged();
                refreshLayout.onFooterRefreshComplete();
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_member_rules})
    public void onViewClicked(View view) {
        // Reached through the two debouncing listeners set by the view binding: iv_left closes the
        // screen, and tv_member_rules opens MemberRulesActivity.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_member_rules:
                startActivity(MemberRulesActivity.class);
                break;
        }
    }
}
