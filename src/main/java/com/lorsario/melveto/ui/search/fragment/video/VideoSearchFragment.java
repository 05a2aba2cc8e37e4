/*
 * Shows video search results in a two-column grid and pages through them with pull-to-refresh. One
 * parameter map is built in initToolbar from the search name and grade, then edited in place by
 * header pulls, footer pulls and incoming SearchEvents before each call to the presenter. Each
 * response comes back through videoListSuccess, which replaces or extends the list according to
 * the loadingMore flag set by whichever action sent the request. Pull requests wait one second on
 * a handler whose pending work is dropped in onDestroy.
 */
package com.lorsario.melveto.ui.search.fragment.video;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.VideoAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.SearchEvent;
import com.lorsario.melveto.pojo.VideoBean;
import com.lorsario.melveto.ui.video.VideoDetailsActivity;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoSearchFragment extends BaseFragment<VideoSearchPresenter> implements VideoSearchView{
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    /**
     * This is the same list instance the adapter shows, so edits here followed by
     * notifyDataSetChanged redraw the grid.
     */
    private List<VideoBean.VideoCurriculumListBean> videoList=new ArrayList<>();
    private  VideoAdapter adapter;
    private Map<String, Object> params;
    /**
     * Set by the action that sends a request; tells videoListSuccess to append (true) or replace
     * (false).
     */
    private boolean loadingMore=false;
    /**
     * Total pages reported by the latest response; footer pulls stop once the next page would go
     * past it.
     */
    private int pageCount;
    /**
     * Last page successfully loaded; it only advances when an appended page arrives, so a failed
     * footer load retries the same page.
     */
    private int currentPage= BaseContent.pageIndex ;
    private Handler handler = new Handler();
    private String searchName;
    private int gradeId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lesson_calendar;
    }

    @Override
    protected void initData(View view) {
        adapter = new VideoAdapter(mContext,videoList);
        GridLayoutManager manager=new GridLayoutManager(mContext,2);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        // Every loaded item gets span size 1, so with two grid columns the items sit two per row.
        adapter.setSpanSizeLookup((manager1, i) -> videoList.get(i).getSpanSize());
        adapter.setOnItemChildClickListener((adapter1, view1, i) -> {
            LinearLayout layoutRoot = view1.findViewById(R.id.layout_root);
            VideoBean.VideoCurriculumListBean item = (VideoBean.VideoCurriculumListBean) adapter1.getItem(i);
            Bundle bundle=new Bundle();
            // Only taps on the item's root layout open the details screen, which receives the item
            // id.
            if (view1.getId()==R.id.layout_root) {
                bundle.putInt("id",item.getId());
                startActivity(VideoDetailsActivity.class,bundle);
            }
        });
        //加载更多
        refreshLayout.setOnFooterRefreshListener(view1 -> handler.postDelayed(() -> {
            // Example: with pageCount 3 and currentPage 3, page 4 is past the end, so the footer
            // just closes without a request.
            if (currentPage+1>pageCount){
                refreshLayout.onFooterRefreshComplete();
                return;
            }
            // Set before the request so that its response is appended rather than replacing the
            // list.
            loadingMore = true;
            //设置参数
            params.put("pageNo",currentPage+1);
            //请求服务器
            mPresenter.videoList(params);
        }, 1000));
        //刷新
        refreshLayout.setOnHeaderRefreshListener(view1 -> {
            loadingMore = false;
            handler.postDelayed(() -> {
                currentPage=1;
                params.put("pageNo",currentPage);
                //请求服务器
                mPresenter.videoList(params);
            }, 1000);
        });
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        params = new HashMap<>();
        params.put("gradeId", gradeId);
        params.put("pageNo", currentPage);
        params.put("name", searchName);
        // Twenty items per page; the first request starts at BaseContent.pageIndex with
        // loadingMore false, so it fills the list.
        params.put("pageSize", 20);
        mPresenter.videoList(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them the search name stays null and the grade stays 0.
        if (this.getArguments() != null) {
            searchName = getArguments().getString("name");
            gradeId = getArguments().getInt("gradeId");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed pull requests so none reach the presenter after the fragment is
        // gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchEvent event) {
        searchName = event.getName();
        gradeId = event.getGradeId();
        loadingMore = false;
        currentPage = BaseContent.pageIndex;
        params.put("pageNo", BaseContent.pageIndex);
        params.put("name", searchName);
        params.put("gradeId", gradeId);
        mPresenter.videoList(params);
    }

    @Override
    protected VideoSearchPresenter createPresenter() {
        return new VideoSearchPresenterImpl(this);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void videoListSuccess(VideoBean data) {
        pageCount = data.getPagination();
        if (loadingMore){
            // Example: page 2 holding 20 items, after 20 already shown, gives 40 rows and
            // currentPage 2.
            currentPage++;
            List<VideoBean.VideoCurriculumListBean> pushList = data.getVideoCurriculumList();
            for (VideoBean.VideoCurriculumListBean model:pushList) {
                model.setItemType(1);
                model.setSpanSize(1);
                videoList.add(model);
            }
            refreshLayout.onFooterRefreshComplete();
        }else{
            // A refresh or a new search discards earlier pages before adding the first one.
            videoList.clear();
            List<VideoBean.VideoCurriculumListBean> iceVideoList = data.getVideoCurriculumList();
            for (VideoBean.VideoCurriculumListBean model:iceVideoList) {
                model.setItemType(1);
                model.setSpanSize(1);
                videoList.add(model);
            }
            refreshLayout.onHeaderRefreshComplete();
        }
        adapter.notifyDataSetChanged();
    }
}
