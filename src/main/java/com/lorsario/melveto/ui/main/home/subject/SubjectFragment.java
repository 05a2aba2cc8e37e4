/*
 * Shows one subject's lesson list with paging. onCreate reads the curriculum id from the
 * arguments, initToolbar fetches the first page, and showLessonList either replaces the list or
 * appends a page, depending on loadingMore. A pull-up asks for pageNo + 1 only while that stays
 * within totalPages, and pageNo advances only when that page arrives. A pull-down reloads page 1,
 * and both pulls wait one second on the shared handler, which onDestroy empties.
 */
package com.lorsario.melveto.ui.main.home.subject;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.DirectRecommendAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.ui.direct.DirectDetailsActivity;
import com.lorsario.melveto.ui.main.home.HomeFragment;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

public class SubjectFragment extends BaseFragment<SubjectPresenter> implements SubjectView{

    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private String title;//列表单元名称

    /**
     * Stays 0 when there are no arguments, and is sent as curriculumId in every request.
     */
    private int curriculumId;//请求的列表Id
    private String deviceId;
    /**
     * Page count from the latest response; it is 0 until the first page arrives, so an early
     * pull-up loads nothing.
     */
    private int totalPages;
    private  DirectRecommendAdapter adapter;
    private List<DirectRecommendBean.LiveCurriculumListBean> lessons;

    /**
     * Chooses between append and replace in showLessonList. A pull-up that requests a page sets it
     * to true, and only a pull-down resets it.
     */
    private boolean loadingMore;
    private Handler handler;
    private int pageNo;

    public SubjectFragment() {
        lessons = new ArrayList<>();
        loadingMore = false;
        handler = new Handler();
        pageNo = BaseContent.pageIndex;
    }

    public static SubjectFragment newInstance(String title,int id){
        SubjectFragment fragment=new SubjectFragment();
        Bundle bundle=new Bundle();
        bundle.putString("title",title);
        bundle.putInt("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(View view) {
        adapter = new DirectRecommendAdapter(R.layout.item_subject_lesson,lessons);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);

        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata, recycler);

        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        // Both root ids open the lesson details with the lesson id and isClick false; clicks on
        // any other child do nothing.
        adapter.setOnItemChildClickListener((adapter,view1,position) -> {
            DirectRecommendBean.LiveCurriculumListBean bean = (DirectRecommendBean.LiveCurriculumListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view1.getId()) {
                case R.id.layout_root:
                case R.id.rl_root:
                    bundle.putInt("id", bean.getId());
                    bundle.putBoolean("isClick",false);
                    startActivity(DirectDetailsActivity.class,bundle);
                    break;

                default:
                    break;
            }
        });

        refreshLayout.setOnFooterRefreshListener(footer -> {
            handler.postDelayed(() -> {
                // Example: with pageNo 2 and totalPages 2, 3 > 2, so the footer just closes. With
                // totalPages 3, page 3 is requested and the footer stays open until showLessonList
                // or showError closes it.
                if ((pageNo + 1) > totalPages) {
                    refreshLayout.onFooterRefreshComplete();
                } else {
                    loadingMore = true;
                    mPresenter.loadLessonList(HomeFragment.currentGradeId,curriculumId,deviceId,pageNo + 1, 20);
                }
            }, 1000);
        });

        refreshLayout.setOnHeaderRefreshListener(header -> {
            // Cleared at once, before the delay, so the page 1 answer replaces the list; any
            // answer that arrives during the delay is also treated as a replacement.
            loadingMore = false;
            handler.postDelayed(() -> {
                pageNo = 1;
                mPresenter.loadLessonList(HomeFragment.currentGradeId,curriculumId,deviceId,pageNo, 20);
            }, 1000);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lesson_calendar;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        this.deviceId = "";
        // loadingMore is still false here, so this first page replaces the list.
        mPresenter.loadLessonList(HomeFragment.currentGradeId, curriculumId, deviceId, pageNo, 20);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            title = getArguments().getString("title");
            curriculumId = getArguments().getInt("id");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected SubjectPresenter createPresenter() {
        return new SubjectPresenterImpl(this);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void showLessonList(DirectRecommendBean bean) {
        // Read on every answer, so the pull-up limit follows the latest response.
        totalPages = bean.getPagination();//总页数
        if (loadingMore){
            // The page number advances only here, so a failed page leaves pageNo unchanged and the
            // next pull-up asks for the same page again.
            pageNo = pageNo + 1;
            for (DirectRecommendBean.LiveCurriculumListBean course: bean.getLiveCurriculumList()){
                lessons.add(course);
            }
            refreshLayout.onFooterRefreshComplete();
        }else {
            // Example: after pages 1 and 2 have been loaded, a pull-down answer leaves only the
            // lessons of page 1.
            lessons.clear();
            for (DirectRecommendBean.LiveCurriculumListBean course: bean.getLiveCurriculumList()){
                lessons.add(course);
            }
            refreshLayout.onHeaderRefreshComplete();
        }
        adapter.notifyDataSetChanged();
    }
}
