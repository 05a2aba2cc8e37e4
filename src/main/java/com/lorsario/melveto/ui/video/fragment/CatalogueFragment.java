/*
 * Shows a video course's chapter list and lets the user pick which chapter plays. The chapters
 * arrive as a VideoDetailsBean over EventBus. Each event replaces the held items and marks the
 * first one as playing. When a row's child view is tapped, the row's item is posted back on
 * EventBus and becomes the only playing row, but only if the member flag is set or the row's
 * status is 0. Pull-down reloads nothing; it only shows the header for one second.
 */
package com.lorsario.melveto.ui.video.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CatalogueAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.VideoDetailsBean;
import com.lorsario.melveto.utils.ToastUtil;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CatalogueFragment extends BaseFragment<IntroducePresenter> implements IntroduceView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    /**
     * Wraps catalogueList itself, so changing that list in place and then calling
     * notifyDataSetChanged is what refreshes the rows.
     */
    private CatalogueAdapter catalogueAdapter;
    //刷新和加载更多必要条件
    private boolean refreshing = false;
    private Handler handler = new Handler();
    private int pageIndex = BaseContent.pageIndex;
    private List<VideoDetailsBean.VideoCurriculumDetailsListBean> catalogueList = new ArrayList<>();
    /**
     * Set from getBugTag() == 1 on each event and false until the first one, so until then only
     * rows with status 0 can be played.
     */
    private boolean isMember;
    public static CatalogueFragment newInstance() {
        CatalogueFragment fragment = new CatalogueFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lesson_calendar;
    }

    @Override
    protected void initData(View view) {

        catalogueAdapter = new CatalogueAdapter(R.layout.item_catalogue_chapter, catalogueList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(catalogueAdapter);
        catalogueAdapter.bindToRecyclerView(recycler);
        catalogueAdapter.setEmptyView(R.layout.view_nodata, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));

        // Fetches nothing: it only closes the header after 1000 ms, so the list keeps whatever the
        // last event delivered.
        refreshLayout.setOnHeaderRefreshListener(refreshView -> {
            refreshing = false;
            handler.postDelayed(() -> refreshLayout.onHeaderRefreshComplete(), 1000);
        });


        // Example: a non-member taps row 1 of items whose statuses are [0, 1, 0]; status 1 fails
        // both checks, so only the toast shows and the playing row stays as it was.
        catalogueAdapter.setOnItemChildClickListener((adapter, view1, position) -> {

            VideoDetailsBean.VideoCurriculumDetailsListBean videoCurriculumDetailsListBean = (VideoDetailsBean.VideoCurriculumDetailsListBean) adapter.getItem(position);
            if (isMember) {
                EventBus.getDefault().post(videoCurriculumDetailsListBean);
                selectPlayItem(position);
            } else if (videoCurriculumDetailsListBean.getStatus() == 0) {
                EventBus.getDefault().post(videoCurriculumDetailsListBean);
                selectPlayItem(position);
            } else {
                ToastUtil.showShort("购买会员后才可以观看哦");
            }

        });
    }

    /**
     * Guarded because EventBus throws when a subscriber that is already registered registers
     * again.
     */
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Unregistering together with the view means onEvent never runs when there are no views to
     * update.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Drops any still-pending header completion so it cannot run on a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoDetailsBean videoDetails) {
        if (videoDetails != null) {
            isMember = videoDetails.getBugTag() == 1;
            // Clearing before addAll makes each event replace the chapters instead of appending to
            // them.
            catalogueList.clear();
            catalogueList.addAll(videoDetails.getVideoCurriculumDetailsList());

            // Guarded so an empty chapter list causes no index error; in that case no row is
            // marked as playing.
            if (!catalogueList.isEmpty())
                catalogueList.get(0).setPlay(true);

            catalogueAdapter.notifyDataSetChanged();

        }
    }


    @Override
    protected IntroducePresenter createPresenter() {
        return new IntroducePresenterImpl(this);
    }

    /**
     * Marks exactly one row as playing. Example: with 3 rows and positon 2, the play flags become
     * false, false, true. A positon outside 0..size-1 clears every flag.
     */
    private void selectPlayItem(int positon) {
        for (int i = 0; i < catalogueList.size(); i++) {
            if (i == positon) {
                catalogueList.get(positon).setPlay(true);
            } else {
                catalogueList.get(i).setPlay(false);
            }
        }
        catalogueAdapter.notifyDataSetChanged();
    }
}
